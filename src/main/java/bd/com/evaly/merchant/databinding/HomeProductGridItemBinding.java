/*
 * Holds six required views of a product grid item, found under a LinearLayout root: a
 * RelativeLayout, an ImageView, a ConstraintLayout and three TextViews. Both inflate overloads end
 * in bind. bind checks the six ids in a fixed order and builds the holder only when all are found;
 * otherwise it throws, naming the first one missing.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class HomeProductGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout androidCustomGridviewLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageHolder;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDiscount;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller; price, priceDiscount and title share the TextView type,
   * so their order must match the call in bind or the fields would point at the wrong views.
   */
  private HomeProductGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout androidCustomGridviewLayout, @NonNull ImageView image,
      @NonNull ConstraintLayout imageHolder, @NonNull TextView price,
      @NonNull TextView priceDiscount, @NonNull TextView title) {
    this.rootView = rootView;
    this.androidCustomGridviewLayout = androidCustomGridviewLayout;
    this.image = image;
    this.imageHolder = imageHolder;
    this.price = price;
    this.priceDiscount = priceDiscount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item root rather than parent and still applies
    // parent's layout params when parent is given; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.home_product_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProductGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If image_holder is absent, the image check passes and the next check breaks with id ==
      // R.id.image_holder; the exception names image_holder even when price, priceDiscount or
      // title are also absent.
      id = R.id.android_custom_gridview_layout;
      RelativeLayout androidCustomGridviewLayout = rootView.findViewById(id);
      if (androidCustomGridviewLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_holder;
      ConstraintLayout imageHolder = rootView.findViewById(id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceDiscount;
      TextView priceDiscount = rootView.findViewById(id);
      if (priceDiscount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // yields ClassCastException rather than the missing-view message.
      return new HomeProductGridItemBinding((LinearLayout) rootView,
          androidCustomGridviewLayout, image, imageHolder, price, priceDiscount, title);
    }
    // Reached only through a break, with id holding the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
