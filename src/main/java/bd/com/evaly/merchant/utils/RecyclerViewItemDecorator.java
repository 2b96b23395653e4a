/*
 * Works out each item's offsets from its adapter position and column. Every gap is split between
 * the two neighbouring items so that all columns get the same width. This assumes each item takes
 * one span and the items fill the rows left to right.
 */
package bd.com.evaly.merchant.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the items of a grid (or a list, with spanCount 1); includeEdge adds the
 * spacing around the outer edges too.
 */
public class RecyclerViewItemDecorator extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public RecyclerViewItemDecorator(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // Example with spanCount 3, spacing 30 and includeEdge: column 0 gets left 30 and
            // right 10, column 1 gets 20 and 20, and column 2 gets 10 and 30. Every inner gap and
            // both outer edges add up to 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets top spacing; later rows are spaced by the bottom of the row
            // above.
            if (position < spanCount)
                outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // Example with spanCount 3 and spacing 30 without edges: columns get left/right of
            // 0/20, 10/10 and 20/0. The outer edges stay flush and each inner gap is 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // The first row gets no top offset, so the grid starts flush against the top.
            if (position >= spanCount)
                outRect.top = spacing;
        }
    }

    /**
     * Rounds to whole pixels; 8 dp at density 2.0 gives 16.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
