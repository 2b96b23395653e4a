/*
 * Each layout pass rebuilds the list of views tagged "sticky" by walking the scroll view's single
 * child. Each layout and each scroll then picks which tagged view sticks. dispatchDraw paints that
 * view a second time at the current scroll offset, over the normal content. The real view stays
 * where it is in the layout, so only its picture is pinned, and touches at the pinned spot reach
 * whatever lies beneath.
 */
package bd.com.evaly.merchant.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * NestedScrollView that keeps a child tagged "sticky" drawn at its top once scrolling has passed
 * it; the last such child scrolled past is the one shown.
 */
public class StickyScrollView extends NestedScrollView {

    private static final String STICKY_TAG = "sticky";

    private final List<View> stickyViews = new ArrayList<>();
    private View currentlySticking;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The list is cleared first so that views removed or re-tagged since the last layout drop
        // out.
        stickyViews.clear();
        if (getChildCount() > 0)
            findStickyViews(getChildAt(0));
        updateStickyView();
    }

    private void findStickyViews(View view) {
        // The walk stops at a tagged view, so a tagged view nested inside another tagged view is
        // never collected.
        if (STICKY_TAG.equals(view.getTag()))
            stickyViews.add(view);
        else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                findStickyViews(group.getChildAt(i));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyView();
    }

    private void updateStickyView() {
        View sticking = null;
        // The list is in depth-first tree order, and the loop keeps the last visible view whose
        // top has been scrolled past. Example: headers at content tops 0 and 800 give the first
        // one at scroll 500 and the second at scroll 900. This matches position only while tree
        // order follows vertical order.
        for (View view : stickyViews)
            if (view.getVisibility() == VISIBLE && topInContent(view) <= getScrollY())
                sticking = view;
        // A redraw is requested only when the choice changes, not on every scroll step.
        if (sticking != currentlySticking) {
            currentlySticking = sticking;
            invalidate();
        }
    }

    private int topInContent(View view) {
        int top = view.getTop();
        // Adds each ancestor's top up to, but not including, the scroll view's child, giving the
        // position within the scrolled content. The view must lie inside getChildAt(0), which
        // holds for every view findStickyViews collects.
        for (View parent = (View) view.getParent(); parent != getChildAt(0); parent = (View) parent.getParent())
            top += parent.getTop();
        return top;
    }

    private int leftInContent(View view) {
        int left = view.getLeft();
        for (View parent = (View) view.getParent(); parent != getChildAt(0); parent = (View) parent.getParent())
            left += parent.getLeft();
        return left;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentlySticking != null) {
            // save and restore keep the translation from affecting anything drawn after this.
            canvas.save();
            // The canvas here is in scrolled coordinates, so moving down by getScrollY puts the
            // copy at the visible top. The left padding is added so the copy lines up horizontally
            // with the original.
            canvas.translate(getPaddingLeft() + leftInContent(currentlySticking), getScrollY());
            currentlySticking.draw(canvas);
            canvas.restore();
        }
    }
}
