/*
 * Holds one dialog built at construction. showDialog and hideDialog show and dismiss that same
 * instance, so a ViewDialog can be shown again after it is hidden.
 */
package bd.com.evaly.merchant.utils;

import android.app.Activity;
import android.app.Dialog;

/**
 * Blocking loading dialog (dialog_loading_layout) for one activity.
 */
public class ViewDialog {

    private Dialog dialog;

    public ViewDialog(Activity activity) {
        dialog = CommonUtils.showDialog(activity);
    }

    public void showDialog() {
        dialog.show();
    }

    public void hideDialog() {
        dialog.dismiss();
    }
}
