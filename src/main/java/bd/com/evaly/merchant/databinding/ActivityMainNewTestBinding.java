/*
 * Holds direct references to the views of the activity_main_new_test layout that screen code reads
 * or updates, so callers use typed fields instead of repeated lookups. A caller either calls
 * inflate, which inflates the layout and passes the resulting root to bind, or calls bind on a
 * view tree it already has. bind looks up each required view by id and stops at the first absent
 * one with an exception that names it. Only when every view is present does it build the binding
 * through the private constructor. getRoot then returns the top CoordinatorLayout for use as the
 * content view.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.views.StickyScrollView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * All fields are final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from. If the views are inflated again, the caller must call bind or inflate
 * again to get fresh references.
 */
public final class ActivityMainNewTestBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is returned by getRoot. bind gets it by casting the
   * passed view, so the layout's root must be a CoordinatorLayout or the cast fails.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout coverHolder;

  /**
   * The chart fields hold MPAndroidChart views; the binding only stores them, and their data and
   * styling are set by the code that uses the binding.
   */
  @NonNull
  public final LineChart growthChart;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView ivRevTitle;

  @NonNull
  public final ImageView ivShopBanner;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout layoutBills;

  @NonNull
  public final LinearLayout layoutDateSelector;

  @NonNull
  public final LinearLayout layoutGrowthYearSelector;

  @NonNull
  public final LinearLayout layoutMessages;

  @NonNull
  public final LinearLayout layoutMyProducts;

  @NonNull
  public final LinearLayout layoutNewsfeed;

  @NonNull
  public final LinearLayout layoutNotifications;

  @NonNull
  public final LinearLayout layoutOrders;

  @NonNull
  public final LinearLayout layoutReviews;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSettings;

  /**
   * This refers to the same object as rootView, because bind assigns the cast root to both rather
   * than finding a nested view by id.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final BarChart orderChart;

  @NonNull
  public final HorizontalBarChart ratingChart;

  @NonNull
  public final PieChart revenueChart;

  @NonNull
  public final RelativeLayout searchBg;

  @NonNull
  public final ImageView shopSwitch;

  @NonNull
  public final LinearLayout shopTitleHolder;

  @NonNull
  public final StickyScrollView stickyScrollView;

  @NonNull
  public final TextView tvAvgRatings;

  @NonNull
  public final TextView tvCancelledCount;

  @NonNull
  public final TextView tvConfirmedCount;

  @NonNull
  public final TextView tvDeliveredCount;

  @NonNull
  public final TextView tvGrowthYear;

  @NonNull
  public final TextView tvPendingCount;

  @NonNull
  public final TextView tvPickedCount;

  @NonNull
  public final TextView tvProcessingCount;

  @NonNull
  public final TextView tvShippedCount;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTotalRatings;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which passes
   * only views it actually found. The constructor itself only stores the references.
   */
  private ActivityMainNewTestBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout coverHolder,
      @NonNull LineChart growthChart, @NonNull CardView imageCard, @NonNull ImageView imageView2,
      @NonNull TextView ivRevTitle, @NonNull ImageView ivShopBanner, @NonNull ImageView ivShopLogo,
      @NonNull LinearLayout layoutBills, @NonNull LinearLayout layoutDateSelector,
      @NonNull LinearLayout layoutGrowthYearSelector, @NonNull LinearLayout layoutMessages,
      @NonNull LinearLayout layoutMyProducts, @NonNull LinearLayout layoutNewsfeed,
      @NonNull LinearLayout layoutNotifications, @NonNull LinearLayout layoutOrders,
      @NonNull LinearLayout layoutReviews, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutSettings, @NonNull CoordinatorLayout mainView,
      @NonNull BarChart orderChart, @NonNull HorizontalBarChart ratingChart,
      @NonNull PieChart revenueChart, @NonNull RelativeLayout searchBg, @NonNull ImageView shopSwitch,
      @NonNull LinearLayout shopTitleHolder, @NonNull StickyScrollView stickyScrollView,
      @NonNull TextView tvAvgRatings, @NonNull TextView tvCancelledCount,
      @NonNull TextView tvConfirmedCount, @NonNull TextView tvDeliveredCount,
      @NonNull TextView tvGrowthYear, @NonNull TextView tvPendingCount, @NonNull TextView tvPickedCount,
      @NonNull TextView tvProcessingCount, @NonNull TextView tvShippedCount,
      @NonNull TextView tvShopStatus, @NonNull TextView tvShopTitle, @NonNull TextView tvTotalRatings) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coverHolder = coverHolder;
    this.growthChart = growthChart;
    this.imageCard = imageCard;
    this.imageView2 = imageView2;
    this.ivRevTitle = ivRevTitle;
    this.ivShopBanner = ivShopBanner;
    this.ivShopLogo = ivShopLogo;
    this.layoutBills = layoutBills;
    this.layoutDateSelector = layoutDateSelector;
    this.layoutGrowthYearSelector = layoutGrowthYearSelector;
    this.layoutMessages = layoutMessages;
    this.layoutMyProducts = layoutMyProducts;
    this.layoutNewsfeed = layoutNewsfeed;
    this.layoutNotifications = layoutNotifications;
    this.layoutOrders = layoutOrders;
    this.layoutReviews = layoutReviews;
    this.layoutSearch = layoutSearch;
    this.layoutSettings = layoutSettings;
    this.mainView = mainView;
    this.orderChart = orderChart;
    this.ratingChart = ratingChart;
    this.revenueChart = revenueChart;
    this.searchBg = searchBg;
    this.shopSwitch = shopSwitch;
    this.shopTitleHolder = shopTitleHolder;
    this.stickyScrollView = stickyScrollView;
    this.tvAvgRatings = tvAvgRatings;
    this.tvCancelledCount = tvCancelledCount;
    this.tvConfirmedCount = tvConfirmedCount;
    this.tvDeliveredCount = tvDeliveredCount;
    this.tvGrowthYear = tvGrowthYear;
    this.tvPendingCount = tvPendingCount;
    this.tvPickedCount = tvPickedCount;
    this.tvProcessingCount = tvProcessingCount;
    this.tvShippedCount = tvShippedCount;
    this.tvShopStatus = tvShopStatus;
    this.tvShopTitle = tvShopTitle;
    this.tvTotalRatings = tvTotalRatings;
  }

  /**
   * This satisfies ViewBinding with the narrower CoordinatorLayout return type, so callers can use
   * the root as a CoordinatorLayout without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This is the form for an activity. It inflates with no parent and no attachment, so the caller
   * attaches the returned root itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMainNewTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This inflates the layout and then binds it. When attachToParent is true, parent must be
   * non-null, because the root is added to it directly.
   */
  @NonNull
  public static ActivityMainNewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching, so it returns the layout's own root
    // rather than the parent. Passing parent still lets the inflater build the root's layout
    // params for that parent type.
    View root = inflater.inflate(R.layout.activity_main_new_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as a tree supplied from outside, so
    // a layout that lacks any required id fails here.
    return bind(root);
  }

  /**
   * This works on any view whose subtree holds all the ids, and findViewById also matches the view
   * itself. Each result is assigned to a typed local, so a view of the wrong class at an id throws
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public static ActivityMainNewTestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every break jumps past the return to the error path below, with id still holding the value
    // set in the failed step; the block never falls through normally. For example, if appBar is
    // found but collapsingToolbar is absent, id is R.id.collapsingToolbar when the break runs, and
    // that name appears in the message. If several views are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coverHolder;
      RelativeLayout coverHolder = rootView.findViewById(id);
      if (coverHolder == null) {
        break missingId;
      }

      id = R.id.growthChart;
      LineChart growthChart = rootView.findViewById(id);
      if (growthChart == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivRevTitle;
      TextView ivRevTitle = rootView.findViewById(id);
      if (ivRevTitle == null) {
        break missingId;
      }

      id = R.id.ivShopBanner;
      ImageView ivShopBanner = rootView.findViewById(id);
      if (ivShopBanner == null) {
        break missingId;
      }

      id = R.id.ivShopLogo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.layoutBills;
      LinearLayout layoutBills = rootView.findViewById(id);
      if (layoutBills == null) {
        break missingId;
      }

      id = R.id.layoutDateSelector;
      LinearLayout layoutDateSelector = rootView.findViewById(id);
      if (layoutDateSelector == null) {
        break missingId;
      }

      id = R.id.layoutGrowthYearSelector;
      LinearLayout layoutGrowthYearSelector = rootView.findViewById(id);
      if (layoutGrowthYearSelector == null) {
        break missingId;
      }

      id = R.id.layoutMessages;
      LinearLayout layoutMessages = rootView.findViewById(id);
      if (layoutMessages == null) {
        break missingId;
      }

      id = R.id.layoutMyProducts;
      LinearLayout layoutMyProducts = rootView.findViewById(id);
      if (layoutMyProducts == null) {
        break missingId;
      }

      id = R.id.layoutNewsfeed;
      LinearLayout layoutNewsfeed = rootView.findViewById(id);
      if (layoutNewsfeed == null) {
        break missingId;
      }

      id = R.id.layoutNotifications;
      LinearLayout layoutNotifications = rootView.findViewById(id);
      if (layoutNotifications == null) {
        break missingId;
      }

      id = R.id.layoutOrders;
      LinearLayout layoutOrders = rootView.findViewById(id);
      if (layoutOrders == null) {
        break missingId;
      }

      id = R.id.layoutReviews;
      LinearLayout layoutReviews = rootView.findViewById(id);
      if (layoutReviews == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSettings;
      LinearLayout layoutSettings = rootView.findViewById(id);
      if (layoutSettings == null) {
        break missingId;
      }

      // mainView needs no lookup because the root itself is reused, so this step cannot fail on a
      // missing id and id still holds R.id.layoutSettings. A root that is not a CoordinatorLayout
      // throws ClassCastException here instead.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.orderChart;
      BarChart orderChart = rootView.findViewById(id);
      if (orderChart == null) {
        break missingId;
      }

      id = R.id.ratingChart;
      HorizontalBarChart ratingChart = rootView.findViewById(id);
      if (ratingChart == null) {
        break missingId;
      }

      id = R.id.revenueChart;
      PieChart revenueChart = rootView.findViewById(id);
      if (revenueChart == null) {
        break missingId;
      }

      id = R.id.searchBg;
      RelativeLayout searchBg = rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.shopSwitch;
      ImageView shopSwitch = rootView.findViewById(id);
      if (shopSwitch == null) {
        break missingId;
      }

      id = R.id.shopTitleHolder;
      LinearLayout shopTitleHolder = rootView.findViewById(id);
      if (shopTitleHolder == null) {
        break missingId;
      }

      id = R.id.stickyScrollView;
      StickyScrollView stickyScrollView = rootView.findViewById(id);
      if (stickyScrollView == null) {
        break missingId;
      }

      id = R.id.tvAvgRatings;
      TextView tvAvgRatings = rootView.findViewById(id);
      if (tvAvgRatings == null) {
        break missingId;
      }

      id = R.id.tvCancelledCount;
      TextView tvCancelledCount = rootView.findViewById(id);
      if (tvCancelledCount == null) {
        break missingId;
      }

      id = R.id.tvConfirmedCount;
      TextView tvConfirmedCount = rootView.findViewById(id);
      if (tvConfirmedCount == null) {
        break missingId;
      }

      id = R.id.tvDeliveredCount;
      TextView tvDeliveredCount = rootView.findViewById(id);
      if (tvDeliveredCount == null) {
        break missingId;
      }

      id = R.id.tvGrowthYear;
      TextView tvGrowthYear = rootView.findViewById(id);
      if (tvGrowthYear == null) {
        break missingId;
      }

      id = R.id.tvPendingCount;
      TextView tvPendingCount = rootView.findViewById(id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tvPickedCount;
      TextView tvPickedCount = rootView.findViewById(id);
      if (tvPickedCount == null) {
        break missingId;
      }

      id = R.id.tvProcessingCount;
      TextView tvProcessingCount = rootView.findViewById(id);
      if (tvProcessingCount == null) {
        break missingId;
      }

      id = R.id.tvShippedCount;
      TextView tvShippedCount = rootView.findViewById(id);
      if (tvShippedCount == null) {
        break missingId;
      }

      id = R.id.tvShopStatus;
      TextView tvShopStatus = rootView.findViewById(id);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = R.id.tvShopTitle;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalRatings;
      TextView tvTotalRatings = rootView.findViewById(id);
      if (tvTotalRatings == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded. The argument order must match the
      // constructor's parameter order, and since many arguments share a type such as TextView or
      // LinearLayout, swapping two would still compile but bind the wrong views.
      return new ActivityMainNewTestBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, coverHolder, growthChart, imageCard, imageView2, ivRevTitle,
          ivShopBanner, ivShopLogo, layoutBills, layoutDateSelector, layoutGrowthYearSelector,
          layoutMessages, layoutMyProducts, layoutNewsfeed, layoutNotifications, layoutOrders,
          layoutReviews, layoutSearch, layoutSettings, mainView, orderChart, ratingChart,
          revenueChart, searchBg, shopSwitch, shopTitleHolder, stickyScrollView, tvAvgRatings,
          tvCancelledCount, tvConfirmedCount, tvDeliveredCount, tvGrowthYear, tvPendingCount,
          tvPickedCount, tvProcessingCount, tvShippedCount, tvShopStatus, tvShopTitle,
          tvTotalRatings);
    }
    // This turns the numeric id into its full resource name, of the form package:id/entryName, so
    // the message points to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so the layout and the id list above must be
    // changed together whenever a view is renamed or removed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
