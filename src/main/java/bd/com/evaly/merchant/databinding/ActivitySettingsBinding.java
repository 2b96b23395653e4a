/*
 * Binds the seven child views of the activity_settings layout, six LinearLayouts and one TextView,
 * to final fields beneath a LinearLayout root. inflate builds the tree and delegates to bind,
 * which resolves each view by ID in declaration order and throws on the first one missing, so
 * callers only ever get a binding with every view present.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llEditProfile;

  @NonNull
  public final LinearLayout llEditShop;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final TextView textView10;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBankInfo,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llEditProfile, @NonNull LinearLayout llEditShop,
      @NonNull LinearLayout llLogout, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.llBankInfo = llBankInfo;
    this.llChangePassword = llChangePassword;
    this.llDelivery = llDelivery;
    this.llEditProfile = llEditProfile;
    this.llEditShop = llEditShop;
    this.llLogout = llLogout;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent; equivalent to passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the call yields the inflated root itself; the parent, if
    // given, only shapes its layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error path with id still
    // set to the ID that failed.
    missingId: {
      id = R.id.llBankInfo;
      LinearLayout llBankInfo = rootView.findViewById(id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.llChangePassword;
      LinearLayout llChangePassword = rootView.findViewById(id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.llDelivery;
      LinearLayout llDelivery = rootView.findViewById(id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.llEditProfile;
      LinearLayout llEditProfile = rootView.findViewById(id);
      if (llEditProfile == null) {
        break missingId;
      }

      id = R.id.llEditShop;
      LinearLayout llEditShop = rootView.findViewById(id);
      if (llEditShop == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      // The last lookup; only once it succeeds does control reach the constructor with all seven
      // views non-null.
      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, llBankInfo, llChangePassword,
          llDelivery, llEditProfile, llEditShop, llLogout, textView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a layout missing llDelivery yields a message
    // ending in id/llDelivery.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
