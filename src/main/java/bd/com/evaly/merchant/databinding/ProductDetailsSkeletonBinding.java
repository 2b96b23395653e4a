/*
 * Wraps the product_details_skeleton layout, which has no bound children. bind only checks the
 * root for null and casts it to LinearLayout, and getRoot returns it. inflate creates the layout,
 * attaches it to a parent if asked, and passes the root to bind.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ProductDetailsSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProductDetailsSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the skeleton root, not the parent.
    View root = inflater.inflate(R.layout.product_details_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsSkeletonBinding bind(@NonNull View rootView) {
    // No child lookups run, so this check is the only guard; a null root gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ProductDetailsSkeletonBinding((LinearLayout) rootView);
  }
}
