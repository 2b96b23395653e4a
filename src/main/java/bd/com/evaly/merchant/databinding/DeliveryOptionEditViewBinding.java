/*
 * Binds one selectable delivery-option row of the delivery_option_edit_view layout: a CheckBox, a
 * label TextView and the LinearLayout that forms the row. inflate creates the row and calls bind.
 * bind finds the checkbox and the label by ID but takes the row container from the root itself, so
 * the container is never looked up and can never be reported missing. A missing checkbox or label
 * raises a NullPointerException that names the ID.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class DeliveryOptionEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llDeliveryOption;

  @NonNull
  public final TextView tvDeliveryOption;

  private DeliveryOptionEditViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout llDeliveryOption,
      @NonNull TextView tvDeliveryOption) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llDeliveryOption = llDeliveryOption;
    this.tvDeliveryOption = tvDeliveryOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryOptionEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryOptionEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row itself; the parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.delivery_option_edit_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryOptionEditViewBinding bind(@NonNull View rootView) {
    // Records the ID under test so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The root layout itself is the llDeliveryOption view
      LinearLayout llDeliveryOption = (LinearLayout) rootView;

      // If the root is not a LinearLayout, the cast above throws a ClassCastException before this
      // lookup runs.
      id = R.id.tvDeliveryOption;
      TextView tvDeliveryOption = rootView.findViewById(id);
      if (tvDeliveryOption == null) {
        break missingId;
      }

      // llDeliveryOption and getRoot() return the same LinearLayout object, so changes made
      // through either one affect the same view.
      return new DeliveryOptionEditViewBinding((LinearLayout) rootView, checkbox, llDeliveryOption,
          tvDeliveryOption);
    }
    // The label is looked up after the checkbox, so when both are missing only the checkbox is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
