/*
 * Binds the item_home_brands layout. Its LinearLayout root is also exposed as categoryItem and
 * holds an ImageView named image and a TextView named text. bind casts the root, then looks up the
 * two children by id and throws NullPointerException naming the first one missing. inflate creates
 * the layout and passes its root to bind.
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

public final class ItemHomeBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * categoryItem is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout categoryItem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ItemHomeBrandsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryItem, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.categoryItem = categoryItem;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item root itself, which bind requires; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_home_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrandsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the missing-id checks run.
      LinearLayout categoryItem = (LinearLayout) rootView;
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      // If both children are missing, image is reported because it is checked first.
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as the root and once as categoryItem.
      return new ItemHomeBrandsBinding((LinearLayout) rootView, categoryItem, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
