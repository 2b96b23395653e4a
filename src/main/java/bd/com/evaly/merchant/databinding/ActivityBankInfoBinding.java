/*
 * Holds typed references to the five EditText fields and the submit TextView of layout
 * activity_bank_info, under a LinearLayout root. inflate creates the layout and calls bind. bind
 * looks each view up by ID in field order. It builds the holder only if all six are found and
 * otherwise throws a NullPointerException that names the first missing ID.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivityBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBranch;

  @NonNull
  public final EditText etRouting;

  /**
   * A TextView rather than a Button; it reacts to clicks only after a caller sets a listener,
   * since binding attaches none.
   */
  @NonNull
  public final TextView submitBtn;

  /**
   * Private so that every instance comes from bind with all six views already checked.
   */
  private ActivityBankInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccountName, @NonNull EditText etAccountNumber,
      @NonNull EditText etBankName, @NonNull EditText etBranch, @NonNull EditText etRouting,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.etAccountName = etAccountName;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etBranch = etBranch;
    this.etRouting = etRouting;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. It is added to parent only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below reports which view was absent. For example,
    // when etBranch is absent the message ends in id/etBranch, and etRouting and submitBtn are
    // never looked up.
    int id;
    missingId: {
      id = R.id.etAccountName;
      EditText etAccountName = rootView.findViewById(id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBankName;
      EditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etBranch;
      EditText etBranch = rootView.findViewById(id);
      if (etBranch == null) {
        break missingId;
      }

      id = R.id.etRouting;
      EditText etRouting = rootView.findViewById(id);
      if (etRouting == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different root type fails with
      // ClassCastException.
      return new ActivityBankInfoBinding((LinearLayout) rootView, etAccountName, etAccountNumber,
          etBankName, etBranch, etRouting, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
