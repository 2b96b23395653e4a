/*
 * Binds the fragment_browse_product layout, rooted in a CoordinatorLayout, to eight typed fields,
 * among them this project's WrapContentHeightViewPager, a TabLayout and a TabItem. The inflate
 * overloads produce the view detached, optionally add it to the parent, then call bind. bind looks
 * up seven child ids in a fixed order and builds the holder only if all are found. The root stands
 * in for rootCoordinator without a lookup.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.views.WrapContentHeightViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBrowseProductBinding implements ViewBinding {
  /**
   * Same reference as rootCoordinator, returned through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final WrapContentHeightViewPager pagerSub;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the root by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final NestedScrollView stickyScrollView;

  @NonNull
  public final TabItem tabItem;

  @NonNull
  public final TabLayout tabLayoutSub;

  private FragmentBrowseProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView filterBtn, @NonNull WrapContentHeightViewPager pagerSub,
      @NonNull RecyclerView products, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout rootCoordinator, @NonNull NestedScrollView stickyScrollView,
      @NonNull TabItem tabItem, @NonNull TabLayout tabLayoutSub) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.pagerSub = pagerSub;
    this.products = products;
    this.progressBar = progressBar;
    this.rootCoordinator = rootCoordinator;
    this.stickyScrollView = stickyScrollView;
    this.tabItem = tabItem;
    this.tabLayoutSub = tabLayoutSub;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gets the view only after inflation, so bind works on the layout root, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_browse_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterBtn;
      // Each result is cast to the declared type on assignment, so an id bound to a different view
      // class raises ClassCastException instead of the missing-view error.
      TextView filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      // pagerSub is filled from the snake_case id pager_sub and must be a
      // WrapContentHeightViewPager.
      id = R.id.pager_sub;
      WrapContentHeightViewPager pagerSub = rootView.findViewById(id);
      if (pagerSub == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here: the root is reused, and a root that is not a coordinator fails the cast
      // before stickyScrollView is searched.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.stickyScrollView;
      NestedScrollView stickyScrollView = rootView.findViewById(id);
      if (stickyScrollView == null) {
        break missingId;
      }

      // Like every other step, the id is stored before the search so a null result is reported
      // under tabItem's id.
      id = R.id.tabItem;
      TabItem tabItem = rootView.findViewById(id);
      if (tabItem == null) {
        break missingId;
      }

      // The field tabLayoutSub is filled from the snake_case id tab_layout_sub.
      id = R.id.tab_layout_sub;
      TabLayout tabLayoutSub = rootView.findViewById(id);
      if (tabLayoutSub == null) {
        break missingId;
      }

      // All seven lookups succeeded, so each @NonNull field gets a view and the root is cast once
      // more for rootView.
      return new FragmentBrowseProductBinding((CoordinatorLayout) rootView, filterBtn, pagerSub,
          products, progressBar, rootCoordinator, stickyScrollView, tabItem, tabLayoutSub);
    }
    // The first id that came back null is named in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
