/*
 * Shows short or long Android toasts from a literal string or a string resource, using the context
 * held by AppController; every overload does nothing when that context is null.
 */
package bd.com.evaly.merchant.utils;

import android.widget.Toast;

import bd.com.evaly.merchant.appController.AppController;

public class ToastUtils {
    public static void show(String msg) {
        if (AppController.getmContext() != null)
            Toast.makeText(AppController.getmContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Always uses the long duration; the flag only selects this overload.
     */
    public static void show(String msg, boolean longLenth) {
        if (AppController.getmContext() != null)
            Toast.makeText(AppController.getmContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Resolves the resource to text first, then delegates to the string overload.
     */
    public static void show(int res) {
        if (AppController.getmContext() != null)
            show(AppController.getmContext().getText(res).toString());
    }

    public static void show(int res, boolean longLenth) {
        if (AppController.getmContext() != null)
            show(AppController.getmContext().getText(res).toString(), longLenth);
    }
}
