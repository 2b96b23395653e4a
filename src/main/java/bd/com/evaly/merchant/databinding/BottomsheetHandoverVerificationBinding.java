/*
 * Binds the bottomsheet_handover_verification layout: a RelativeLayout root holding an EditText
 * named code, an ImageView ivClose, and six TextViews (countDown, fn, otpExpireText, requestAdmin,
 * resendOtp, verify). inflate creates the tree and calls bind. bind resolves the eight children in
 * declaration order and constructs the binding only when all exist; otherwise it throws, naming
 * the first missing id. The binding does not change once built.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class BottomsheetHandoverVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, the only editable view in this binding; a view with id code of another type
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView fn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView otpExpireText;

  @NonNull
  public final TextView requestAdmin;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView verify;

  private BottomsheetHandoverVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText code, @NonNull TextView countDown, @NonNull TextView fn,
      @NonNull ImageView ivClose, @NonNull TextView otpExpireText, @NonNull TextView requestAdmin,
      @NonNull TextView resendOtp, @NonNull TextView verify) {
    this.rootView = rootView;
    this.code = code;
    this.countDown = countDown;
    this.fn = fn;
    this.ivClose = ivClose;
    this.otpExpireText = otpExpireText;
    this.requestAdmin = requestAdmin;
    this.resendOtp = resendOtp;
    this.verify = verify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetHandoverVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetHandoverVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_handover_verification, parent, false);
    // addView runs before bind, so the returned binding's root is already in the parent's
    // hierarchy; this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetHandoverVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null breaks out, so if both resendOtp and verify are
    // absent the error names resendOtp and verify is never queried.
    missingId: {
      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.countDown;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.fn;
      TextView fn = rootView.findViewById(id);
      if (fn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.otpExpireText;
      TextView otpExpireText = rootView.findViewById(id);
      if (otpExpireText == null) {
        break missingId;
      }

      id = R.id.requestAdmin;
      TextView requestAdmin = rootView.findViewById(id);
      if (requestAdmin == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = rootView.findViewById(id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }

      return new BottomsheetHandoverVerificationBinding((RelativeLayout) rootView, code, countDown,
          fn, ivClose, otpExpireText, requestAdmin, resendOtp, verify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
