/*
 * Wraps the product_enlist_view layout, whose root is a LinearLayout, and hands out typed
 * references to its variant checkbox, its variant, colour and size rows, and their text views.
 * Both inflate overloads end in bind, which looks up each child by ID once, in field order, and
 * then either builds the holder or throws naming the first ID it could not find. The references
 * are fixed at construction, so callers read the public fields directly instead of calling
 * findViewById again.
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

public final class ProductEnlistViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbVariant;

  @NonNull
  public final LinearLayout llVariant;

  @NonNull
  public final LinearLayout llVariantColor;

  @NonNull
  public final LinearLayout llVariantSize;

  @NonNull
  public final TextView tvVariantColor;

  @NonNull
  public final TextView tvVariantSize;

  @NonNull
  public final TextView tvVariantTitle;

  private ProductEnlistViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbVariant,
      @NonNull LinearLayout llVariant, @NonNull LinearLayout llVariantColor,
      @NonNull LinearLayout llVariantSize, @NonNull TextView tvVariantColor,
      @NonNull TextView tvVariantSize, @NonNull TextView tvVariantTitle) {
    this.rootView = rootView;
    this.cbVariant = cbVariant;
    this.llVariant = llVariant;
    this.llVariantColor = llVariantColor;
    this.llVariantSize = llVariantSize;
    this.tvVariantColor = tvVariantColor;
    this.tvVariantSize = tvVariantSize;
    this.tvVariantTitle = tvVariantTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductEnlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductEnlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it. Attaching by hand below means bind
    // always gets the layout root, because inflate with attach true would return the parent
    // instead. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.product_enlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductEnlistViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbVariant;
      CheckBox cbVariant = rootView.findViewById(id);
      if (cbVariant == null) {
        break missingId;
      }

      id = R.id.llVariant;
      LinearLayout llVariant = rootView.findViewById(id);
      if (llVariant == null) {
        break missingId;
      }

      id = R.id.llVariantColor;
      LinearLayout llVariantColor = rootView.findViewById(id);
      if (llVariantColor == null) {
        break missingId;
      }

      id = R.id.llVariantSize;
      LinearLayout llVariantSize = rootView.findViewById(id);
      if (llVariantSize == null) {
        break missingId;
      }

      id = R.id.tvVariantColor;
      TextView tvVariantColor = rootView.findViewById(id);
      if (tvVariantColor == null) {
        break missingId;
      }

      id = R.id.tvVariantSize;
      TextView tvVariantSize = rootView.findViewById(id);
      if (tvVariantSize == null) {
        break missingId;
      }

      id = R.id.tvVariantTitle;
      TextView tvVariantTitle = rootView.findViewById(id);
      if (tvVariantTitle == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ProductEnlistViewBinding((LinearLayout) rootView, cbVariant, llVariant,
          llVariantColor, llVariantSize, tvVariantColor, tvVariantSize, tvVariantTitle);
    }
    // Example: if the layout lacks llVariantColor, the first two lookups succeed and id still
    // holds R.id.llVariantColor at the break, so the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
