/*
 * Binds the delivery_option_edit layout, which holds an update Button and a RecyclerView under a
 * LinearLayout root. inflate creates the tree and calls bind. bind resolves the button, then the
 * list, and returns an immutable holder, or throws a NullPointerException naming the first missing
 * ID.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class DeliveryOptionEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final RecyclerView rvDeliveryOptionEdit;

  private DeliveryOptionEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull RecyclerView rvDeliveryOptionEdit) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.rvDeliveryOptionEdit = rvDeliveryOptionEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryOptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view, so the caller decides where it goes and which layout params it
    // gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryOptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.delivery_option_edit, parent, false);
    // A null parent combined with true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryOptionEditBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried. For example, if the button exists but the list does not, it still
    // holds R.id.rvDeliveryOptionEdit when the block exits.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.rvDeliveryOptionEdit;
      RecyclerView rvDeliveryOptionEdit = rootView.findViewById(id);
      if (rvDeliveryOptionEdit == null) {
        break missingId;
      }

      // The root is cast, so a non-LinearLayout root fails with a ClassCastException.
      return new DeliveryOptionEditBinding((LinearLayout) rootView, btnUpdate,
          rvDeliveryOptionEdit);
    }
    // Runs only when a lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
