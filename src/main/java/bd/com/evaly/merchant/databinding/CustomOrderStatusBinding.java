/*
 * Binds one order-status entry of the custom_order_status layout: a LinearLayout root holding two
 * plain Views and three TextViews. inflate builds the tree and calls bind, which resolves the five
 * children by ID in a fixed order. bind fails fast with a NullPointerException that names the
 * first ID it cannot find.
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

public final class CustomOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget carrying this ID satisfies the lookup; the same holds for
   * lineTop.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private CustomOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull TextView note, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.note = note;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the new entry rather than the parent, while the parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.custom_order_status, parent, false);
    // A true flag with a null parent throws here, before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOrderStatusBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it names the missing view.
    int id;
    missingId: {
      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a LinearLayout, matching the type of getRoot().
      return new CustomOrderStatusBinding((LinearLayout) rootView, lineBottom, lineTop, note,
          status, time);
    }
    // Only a break from the labeled block reaches this point; a complete lookup returns earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
