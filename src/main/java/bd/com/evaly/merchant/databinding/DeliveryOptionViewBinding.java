/*
 * Binds the delivery_option_view layout: two TextViews under a LinearLayout root. inflate creates
 * the tree and passes it to bind, which finds the two TextViews by ID in order. bind returns an
 * immutable holder, or throws a NullPointerException naming the first missing ID.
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

public final class DeliveryOptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeliveryOption;

  @NonNull
  public final TextView tvDeliveryOptionDesc;

  private DeliveryOptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeliveryOption, @NonNull TextView tvDeliveryOptionDesc) {
    this.rootView = rootView;
    this.tvDeliveryOption = tvDeliveryOption;
    this.tvDeliveryOptionDesc = tvDeliveryOptionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root instead of the parent, while a given
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.delivery_option_view, parent, false);
    // A null parent with attachToParent true throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryOptionViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always names the view whose check failed.
    int id;
    missingId: {
      id = R.id.tvDeliveryOption;
      TextView tvDeliveryOption = rootView.findViewById(id);
      if (tvDeliveryOption == null) {
        break missingId;
      }

      id = R.id.tvDeliveryOptionDesc;
      TextView tvDeliveryOptionDesc = rootView.findViewById(id);
      if (tvDeliveryOptionDesc == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws otherwise.
      return new DeliveryOptionViewBinding((LinearLayout) rootView, tvDeliveryOption,
          tvDeliveryOptionDesc);
    }
    // Only reached when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
