/*
 * Connects ForgotPasswordActivity's annotated fields and click handlers to views in its layout.
 * The constructor looks up each required view by id. It wires reloadCaptcha to initCaptcha and
 * btnResetPassword to resetPassword through debouncing listeners. unbind undoes all of this.
 */
package bd.com.evaly.merchant.ui.auth.forgotPassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Click-source views are kept so unbind can detach their listeners.
   */
  private View reloadCaptchaView;

  private View btnResetPasswordView;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.captchaImage = Utils.findRequiredViewAsType(source, R.id.captchaImage, "field 'captchaImage'", ImageView.class);
    target.captchaInput = Utils.findRequiredViewAsType(source, R.id.captchaInput, "field 'captchaInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reloadCaptcha, "method 'initCaptcha'");
    reloadCaptchaView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not start two
    // captcha loads or reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initCaptcha();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResetPassword, "method 'resetPassword'");
    btnResetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhoneNumber = null;
    target.captchaImage = null;
    target.captchaInput = null;

    reloadCaptchaView.setOnClickListener(null);
    reloadCaptchaView = null;
    btnResetPasswordView.setOnClickListener(null);
    btnResetPasswordView = null;
  }
}
