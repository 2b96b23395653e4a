/*
 * Has the same shape as the product image binding, but for product_image_view_small, where the
 * product image is a CircleImageView from the circleimageview library rather than a plain
 * ImageView. Callers get the RelativeLayout root plus the cross image and the circular image. bind
 * checks the two IDs in order and throws naming the first one that is absent.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProductImageViewSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  /**
   * Typed as CircleImageView, so the view under R.id.ivProductImage in this layout must be of that
   * class. Otherwise the cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProductImage;

  private ProductImageViewSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCross,
      @NonNull CircleImageView ivProductImage) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivProductImage = ivProductImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation means the returned root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.product_image_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageViewSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      CircleImageView ivProductImage = rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }

      return new ProductImageViewSmallBinding((RelativeLayout) rootView, ivCross, ivProductImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
