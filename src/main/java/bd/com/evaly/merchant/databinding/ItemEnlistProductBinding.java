/*
 * Binds the item_enlist_product layout: a LinearLayout root with eight children, three of them
 * ImageViews (deleteBtn, editBtn, image) and five TextViews, including enlistBtn. Inflating always
 * goes through bind, which resolves every child by id in a fixed order. It throws
 * NullPointerException naming the first id it cannot find. On success the references are final and
 * stay fixed for the life of the instance. Callers reach the root through getRoot and the children
 * through the public fields.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ItemEnlistProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView editBtn;

  /**
   * Typed as TextView, so the layout element with id enlistBtn must be a TextView or a subclass
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final TextView enlistBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceReal;

  @NonNull
  public final TextView variant;

  /**
   * Private; instances come only from bind, after each argument has been checked to be non-null.
   */
  private ItemEnlistProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull ImageView editBtn, @NonNull TextView enlistBtn, @NonNull TextView header,
      @NonNull ImageView image, @NonNull TextView price, @NonNull TextView priceReal,
      @NonNull TextView variant) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.enlistBtn = enlistBtn;
    this.header = header;
    this.image = image;
    this.price = price;
    this.priceReal = priceReal;
    this.variant = variant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnlistProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnlistProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, which bind needs; a given
    // parent only supplies layout params unless attachToParent adds the root to it next.
    View root = inflater.inflate(R.layout.item_enlist_product, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnlistProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookup order decides the error: with image and price both missing, the message names
    // image, because image is looked up first.
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.enlistBtn;
      TextView enlistBtn = rootView.findViewById(id);
      if (enlistBtn == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceReal;
      TextView priceReal = rootView.findViewById(id);
      if (priceReal == null) {
        break missingId;
      }

      id = R.id.variant;
      TextView variant = rootView.findViewById(id);
      if (variant == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root that contains all eight children still
      // fails here with ClassCastException.
      return new ItemEnlistProductBinding((LinearLayout) rootView, deleteBtn, editBtn, enlistBtn,
          header, image, price, priceReal, variant);
    }
    // The full resource name, for example bd.com.evaly.merchant:id/variant, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
