/*
 * Draws one bar row per label in a vertical LinearLayout. Each bar's length is set through layout
 * weights: the background row's weight sum is maxBarValue and the coloured bar's weight is its
 * rater count.
 */
package bd.com.evaly.merchant.reviewratings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import bd.com.evaly.merchant.databinding.BarBinding;

/**
 * A column of horizontal bars, one per label, each as long as its raters' share of maxBarValue.
 */
public class RatingReviews extends LinearLayout {

    public RatingReviews(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RatingReviews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * colors and raters are read at the same index as labels, so each must be at least as long as
     * labels or the loop throws ArrayIndexOutOfBoundsException.
     */
    public void createRatingBars(int maxBarValue, String[] labels, int[] colors, int[] raters) {
        // Clearing first makes a repeated call replace the bars instead of stacking a second set.
        removeAllViews();
        for (int i = 0; i < labels.length; i++) {
            BarBinding bar = BarBinding.inflate(LayoutInflater.from(getContext()), this, true);
            bar.textViewBarLabel.setText(labels[i]);
            bar.textViewRaters.setText(String.valueOf(raters[i]));
            bar.linearBarBg.setWeightSum(maxBarValue);
            // Width 0 with a weight lets the weight decide the length: with maxBarValue 100 and 25
            // raters, the bar fills a quarter of its background.
            bar.linearBar.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, raters[i]));
            bar.linearBar.setBackgroundColor(colors[i]);
        }
    }
}
