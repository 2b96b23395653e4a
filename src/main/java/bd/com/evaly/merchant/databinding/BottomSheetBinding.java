/*
 * Holds typed references to the bottom_sheet layout's root LinearLayout and its two buttons,
 * btnAddVariant and btnNotNow. inflate builds the view tree and forwards it to bind, which looks
 * up both buttons and only then constructs the binding, which does not change afterwards.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddVariant;

  @NonNull
  public final Button btnNotNow;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddVariant,
      @NonNull Button btnNotNow) {
    this.rootView = rootView;
    this.btnAddVariant = btnAddVariant;
    this.btnNotNow = btnNotNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so if both buttons are absent only
    // btnAddVariant is reported. The final cast throws ClassCastException if the root is not a
    // LinearLayout.
    missingId: {
      id = R.id.btnAddVariant;
      Button btnAddVariant = rootView.findViewById(id);
      if (btnAddVariant == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = rootView.findViewById(id);
      if (btnNotNow == null) {
        break missingId;
      }

      return new BottomSheetBinding((LinearLayout) rootView, btnAddVariant, btnNotNow);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
