/*
 * Binds the attribute_values_add_item_view layout: a LinearLayout root with an add-image icon and
 * its container, a NestedScrollView, a RecyclerView for product images and a name label. inflate
 * builds the view tree and hands it to bind, which finds the five children in order, fails on the
 * first one missing and only then calls the private constructor. The resulting instance holds
 * non-null references to those views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class AttributeValuesAddItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvProductImage;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all five views already resolved.
   */
  private AttributeValuesAddItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddImage, @NonNull LinearLayout llAddImage,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvProductImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAddImage = ivAddImage;
    this.llAddImage = llAddImage;
    this.nestedScroll = nestedScroll;
    this.rvProductImage = rvProductImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeValuesAddItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeValuesAddItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, and only if
    // requested.
    View root = inflater.inflate(R.layout.attribute_values_add_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeValuesAddItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id names it for the error.
    int id;
    // A break jumps past the constructor call to the error path with id naming the view that was
    // not found.
    missingId: {
      id = R.id.ivAddImage;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayout llAddImage = rootView.findViewById(id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      // The search covers the whole tree under rootView, so views inside nestedScroll, such as
      // rvProductImage, are found from the root too.
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvProductImage;
      RecyclerView rvProductImage = rootView.findViewById(id);
      if (rvProductImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all five
      // children were found.
      return new AttributeValuesAddItemViewBinding((LinearLayout) rootView, ivAddImage, llAddImage,
          nestedScroll, rvProductImage, tvName);
    }
    // Builds the error text from the resource name of the last id tried, for example one ending in
    // id/rvProductImage when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
