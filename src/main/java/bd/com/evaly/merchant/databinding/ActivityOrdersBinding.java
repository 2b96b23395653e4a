/*
 * Binds the activity_orders layout, exposing its RelativeLayout root and six children: a
 * LinearLayout, a NestedScrollView, a ProgressBar, a RecyclerView, a SwipeRefreshLayout and a
 * TextView. Both inflate overloads end in bind. bind resolves the children by ID and either
 * returns a fully populated instance or throws, naming the first ID not found.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivityOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to RelativeLayout, so a view whose root is
   * another type fails at the constructor call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNot;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvNoItem;

  private ActivityOrdersBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNot,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvOrders, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvNoItem) {
    this.rootView = rootView;
    this.llNot = llNot;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvOrders = rvOrders;
    this.swipe = swipe;
    this.tvNoItem = tvNoItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent. The parent, when given, only
    // supplies layout params, and the add happens below.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order. If only rvOrders is missing, the first three succeed, id is
    // set to R.id.rvOrders, and the break skips swipe and tvNoItem entirely, going straight to the
    // exception.
    missingId: {
      id = R.id.llNot;
      LinearLayout llNot = rootView.findViewById(id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvNoItem;
      TextView tvNoItem = rootView.findViewById(id);
      if (tvNoItem == null) {
        break missingId;
      }

      // The root is not checked beyond the cast; only the six children were verified above.
      return new ActivityOrdersBinding((RelativeLayout) rootView, llNot, nestedScroll, progressBar,
          rvOrders, swipe, tvNoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
