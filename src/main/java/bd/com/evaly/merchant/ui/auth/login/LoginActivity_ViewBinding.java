/*
 * Connects LoginActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view by id. It wires btnSubmit to submit, tvSignUp to signUp
 * and forgetpassword to forgotPassword, each through a debouncing listener. unbind sets every
 * bound field to null and detaches the three listeners. btnSubmit is both a field and a click
 * source, so it is found once and used for both.
 */
package bd.com.evaly.merchant.ui.auth.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Click-source views are kept so unbind can remove their listeners.
   */
  private View btnSubmitView;

  private View tvSignUpView;

  private View forgetPasswordView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etOtp1 = Utils.findRequiredViewAsType(source, R.id.etOtp1, "field 'etOtp1'", EditText.class);
    target.etOtp2 = Utils.findRequiredViewAsType(source, R.id.etOtp2, "field 'etOtp2'", EditText.class);
    target.etOtp3 = Utils.findRequiredViewAsType(source, R.id.etOtp3, "field 'etOtp3'", EditText.class);
    target.etOtp4 = Utils.findRequiredViewAsType(source, R.id.etOtp4, "field 'etOtp4'", EditText.class);
    target.llOTP = Utils.findRequiredViewAsType(source, R.id.llOTP, "field 'llOTP'", LinearLayout.class);
    View view;
    // The same view is cast into the btnSubmit field and given the submit listener, and the
    // description covers both uses for error messages.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not send two login
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The click listener for ivShowPassword is set in LoginActivity.onCreate, not here.
    target.ivShowPassword = Utils.findRequiredViewAsType(source, R.id.ivShowPassword, "field 'ivShowPassword'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSignUp, "method 'signUp'");
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    // The view with id forgetpassword calls forgotPassword.
    view = Utils.findRequiredView(source, R.id.forgetpassword, "method 'forgotPassword'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etOtp1 = null;
    target.etOtp2 = null;
    target.etOtp3 = null;
    target.etOtp4 = null;
    target.llOTP = null;
    target.btnSubmit = null;
    target.ivShowPassword = null;
    target.etPassword = null;
    target.container = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // referenced after unbind.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
