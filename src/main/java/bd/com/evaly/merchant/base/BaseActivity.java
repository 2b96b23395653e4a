/*
 * Shared screen base. It ties the EventBus subscription to the started state and creates each of
 * its two dialogs lazily on first show, reusing them afterwards.
 */
package bd.com.evaly.merchant.base;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.merchant.event.AppEvent;
import bd.com.evaly.merchant.utils.ViewDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: a blocking loading dialog, a no-internet dialog, and an EventBus
 * registration while the screen is started. Screens that want AppEvents override onMessageEvent.
 */
public class BaseActivity extends AppCompatActivity {

    private ViewDialog loadingDialog;
    private AlertDialog internetDialog;

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check guards repeated
        // onStart calls.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregistering before super.onStop stops MAIN-thread events from reaching a stopped
        // screen.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
    }

    public void showLoading() {
        // Built once and reused; hideLoading before any showLoading does nothing.
        if (loadingDialog == null)
            loadingDialog = new ViewDialog(this);
        loadingDialog.showDialog();
    }

    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.hideDialog();
    }

    public void showInternetDialog() {
        // Built once; the OK button has no listener, so tapping it only dismisses the dialog.
        if (internetDialog == null)
            internetDialog = new AlertDialog.Builder(this)
                    .setTitle("No internet connection")
                    .setMessage("Please check your internet connection and try again.")
                    .setPositiveButton("OK", null)
                    .create();
        internetDialog.show();
    }

    public void hideInternetDialog() {
        if (internetDialog != null)
            internetDialog.dismiss();
    }
}
