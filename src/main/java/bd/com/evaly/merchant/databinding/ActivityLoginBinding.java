/*
 * Binds the login layout, rooted at a RelativeLayout, to typed fields for the submit button, the
 * phone and password inputs, four OTP EditTexts, two LinearLayouts, an ImageView and two
 * TextViews. inflate builds the tree from the layout resource and passes it to bind, which
 * resolves twelve views in a fixed order and builds the binding only if all of them exist. The
 * first missing view stops the lookup and is reported by resource name in a NullPointerException.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

/**
 * All twelve view fields are final and non-null once built; they point at views inside the tree
 * returned by getRoot, so changing them changes what that tree shows.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView forgetpassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llOTP;

  @NonNull
  public final TextView tvSignUp;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout container, @NonNull EditText etOtp1, @NonNull EditText etOtp2,
      @NonNull EditText etOtp3, @NonNull EditText etOtp4, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull TextView forgetpassword,
      @NonNull ImageView ivShowPassword, @NonNull LinearLayout llOTP, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.forgetpassword = forgetpassword;
    this.ivShowPassword = ivShowPassword;
    this.llOTP = llOTP;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's RelativeLayout even when a
    // parent is given; the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump past the return to the shared throw, with id
    // left at the failing lookup's id.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Each of the four OTP inputs is required; if, say, etOtp3 is absent, the message names
      // etOtp3 and etOtp4 onwards are never searched.
      id = R.id.etOtp1;
      EditText etOtp1 = rootView.findViewById(id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.etOtp2;
      EditText etOtp2 = rootView.findViewById(id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.etOtp3;
      EditText etOtp3 = rootView.findViewById(id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.etOtp4;
      EditText etOtp4 = rootView.findViewById(id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.forgetpassword;
      TextView forgetpassword = rootView.findViewById(id);
      if (forgetpassword == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      ImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.llOTP;
      LinearLayout llOTP = rootView.findViewById(id);
      if (llOTP == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnSubmit, container, etOtp1,
          etOtp2, etOtp3, etOtp4, etPassword, etPhoneNumber, forgetpassword, ivShowPassword, llOTP,
          tvSignUp);
    }
    // getResourceName maps the numeric id back to its package:type/entry form so the message names
    // the view, such as one ending in id/llOTP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
