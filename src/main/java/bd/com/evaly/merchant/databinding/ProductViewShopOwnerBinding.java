/*
 * Binds the product_view_shop_owner layout, a CardView that shows a product image inside a
 * ConstraintLayout holder, a title, a price, and a status row with status and enlisted text.
 * inflate creates the card and passes it to bind, which fetches the seven child views by ID in
 * field order. bind fails fast with the resource name of the first view it cannot find. The holder
 * keeps these references as long as it exists, so a caller can fill the card without further
 * lookups.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ProductViewShopOwnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field name differs from the view ID: bind finds this view under R.id.image_holder, so a
   * rename on either side must keep bind in step.
   */
  @NonNull
  public final ConstraintLayout imageHolder;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvEnlisted;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ProductViewShopOwnerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout imageHolder, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llStatus, @NonNull TextView tvEnlisted, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageHolder = imageHolder;
    this.ivProductImage = ivProductImage;
    this.llStatus = llStatus;
    this.tvEnlisted = tvEnlisted;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductViewShopOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductViewShopOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.product_view_shop_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductViewShopOwnerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_holder;
      ConstraintLayout imageHolder = rootView.findViewById(id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvEnlisted;
      TextView tvEnlisted = rootView.findViewById(id);
      if (tvEnlisted == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookups above do not check the root's class. A root that is not a CardView fails here
      // with ClassCastException even when every child exists.
      return new ProductViewShopOwnerBinding((CardView) rootView, imageHolder, ivProductImage,
          llStatus, tvEnlisted, tvPrice, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
