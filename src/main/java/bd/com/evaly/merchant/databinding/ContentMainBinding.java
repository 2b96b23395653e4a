/*
 * Binds content_main, whose root is a NestedScrollView holding an edit icon, a progress layout and
 * bar, two RecyclerViews and five TextViews. inflate creates the tree and calls bind. bind
 * resolves the children in field order, reuses the root as nestedScroll, and constructs the
 * binding only after every lookup succeeds. A missing child makes bind throw a
 * NullPointerException naming the first absent id; the binding holds no state beyond the view
 * references.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivDeliveryEdit;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * nestedScroll and getRoot return the same NestedScrollView; no separate child is looked up for
   * this field.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDeliveryOption;

  @NonNull
  public final RecyclerView rvProductGrid;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopArea;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final TextView viewAllReviews;

  private ContentMainBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivDeliveryEdit,
      @NonNull LinearLayout llProgress, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDeliveryOption,
      @NonNull RecyclerView rvProductGrid, @NonNull TextView tvContactNumber,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopArea, @NonNull TextView tvShopStatus,
      @NonNull TextView viewAllReviews) {
    this.rootView = rootView;
    this.ivDeliveryEdit = ivDeliveryEdit;
    this.llProgress = llProgress;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvDeliveryOption = rvDeliveryOption;
    this.rvProductGrid = rvProductGrid;
    this.tvContactNumber = tvContactNumber;
    this.tvShopAddress = tvShopAddress;
    this.tvShopArea = tvShopArea;
    this.tvShopStatus = tvShopStatus;
    this.viewAllReviews = viewAllReviews;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned NestedScrollView root has no
    // parent-derived layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // id is not updated for nestedScroll because that value is the root, not a lookup; id still
    // holds R.id.llProgress until progressBar's lookup, which is harmless since no break can
    // happen in between.
    missingId: {
      id = R.id.ivDeliveryEdit;
      ImageView ivDeliveryEdit = rootView.findViewById(id);
      if (ivDeliveryEdit == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      // The root view itself is the nestedScroll view
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      // The cast just above runs before any later lookup, so a root of another type throws
      // ClassCastException here even when the remaining children exist; unlike a missing id, this
      // failure gives no resource name.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDeliveryOption;
      RecyclerView rvDeliveryOption = rootView.findViewById(id);
      if (rvDeliveryOption == null) {
        break missingId;
      }

      id = R.id.rvProductGrid;
      RecyclerView rvProductGrid = rootView.findViewById(id);
      if (rvProductGrid == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = rootView.findViewById(id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      TextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopArea;
      TextView tvShopArea = rootView.findViewById(id);
      if (tvShopArea == null) {
        break missingId;
      }

      id = R.id.tvShopStatus;
      TextView tvShopStatus = rootView.findViewById(id);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = R.id.viewAllReviews;
      TextView viewAllReviews = rootView.findViewById(id);
      if (viewAllReviews == null) {
        break missingId;
      }

      // The root is cast again here; this cannot fail once the earlier nestedScroll cast has
      // passed.
      return new ContentMainBinding((NestedScrollView) rootView, ivDeliveryEdit, llProgress,
          nestedScroll, progressBar, rvDeliveryOption, rvProductGrid, tvContactNumber,
          tvShopAddress, tvShopArea, tvShopStatus, viewAllReviews);
    }
    // A layout lacking rvProductGrid but containing everything before it breaks out with id set to
    // R.id.rvProductGrid, so the message ends in id/rvProductGrid; later views such as tvShopArea
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
