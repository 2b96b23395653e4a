/*
 * The constructor registers a layout listener on the activity's decor view. After every layout
 * pass the listener compares the visible window frame with the screen height and sets
 * contentView's bottom padding to the gap. hideKeyboard is a separate static helper that needs no
 * instance.
 */
package bd.com.evaly.merchant.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Keeps a view (e.g. a bottom sheet) above the soft keyboard by padding its bottom by the
 * keyboard's height while the keyboard is shown.
 */
public class KeyboardUtil {

    private View decorView;
    private View contentView;

    public KeyboardUtil(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
        // The field initializer below runs before the constructor body, so the listener already
        // exists when it is registered here.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        int height = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
        // Example: with a screen height of 1920 and a visible bottom of 1200 while the keyboard
        // shows, the padding is 720. Once the keyboard hides and the bottom returns to 1920, the
        // padding is 0. The max keeps the padding from going negative.
        int diff = Math.max(height - r.bottom, 0);
        // Padding is set only on a change, because setPadding requests a layout that would fire
        // this listener again. Left, top and right padding are reset to 0.
        if (contentView.getPaddingBottom() != diff)
            contentView.setPadding(0, 0, 0, diff);
    };

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide from, so nothing is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
