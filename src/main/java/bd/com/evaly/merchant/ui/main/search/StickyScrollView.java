/*
 * Passes each of the three standard view constructors straight to the parent scroll view and adds
 * no behavior of its own.
 */
package bd.com.evaly.merchant.ui.main.search;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as views.StickyScrollView, under the name bottom_sheet_issue_details uses.
 */
public class StickyScrollView extends bd.com.evaly.merchant.views.StickyScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
