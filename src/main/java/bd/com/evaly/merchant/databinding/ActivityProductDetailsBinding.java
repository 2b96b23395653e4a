/*
 * Holds typed references to the views of the activity_product_details layout, whose root is a
 * CoordinatorLayout. inflate builds the layout, optionally adds it to a parent, and hands the root
 * to bind. bind resolves twenty-six child views by id and also stores the root a second time as
 * mainView. Only when every lookup succeeds does bind call the private constructor, so each field
 * of a returned instance is set and never changes afterwards.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.views.SliderViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this; mainView holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrow2;

  /**
   * collapsingToolbar, fab and sliderIndicator come from the Material Components library, so their
   * layout elements must be those classes or subclasses.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * colorRel is resolved from the id color_rel. description_view, product_name, spec_view and
   * z_toolbar are likewise snake_case ids behind camelCase field names, so search the layout by
   * the id rather than the field name.
   */
  @NonNull
  public final LinearLayout colorRel;

  /**
   * descriptionView and specView are typed as plain View, so any widget under their ids satisfies
   * the lookup, and callers get only View methods without a cast.
   */
  @NonNull
  public final View descriptionView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProductEdit;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llEnlist;

  @NonNull
  public final LinearLayout llSize;

  /**
   * Not looked up by id: bind assigns the root itself, so mainView and getRoot() are always the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlSpecification;

  @NonNull
  public final RecyclerView rvEnlist;

  @NonNull
  public final RecyclerView rvSpecification;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sku;

  @NonNull
  public final TabLayout sliderIndicator;

  /**
   * Typed with the app's own SliderViewPager class, so the element under sliderPager in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final SliderViewPager sliderPager;

  @NonNull
  public final TextView spec;

  @NonNull
  public final View specView;

  @NonNull
  public final TextView tvEnlist;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDetails;

  @NonNull
  public final TextView vouchers;

  /**
   * This is the AndroidX Toolbar, not android.widget.Toolbar, and the view under z_toolbar must
   * match that class for the lookup to succeed.
   */
  @NonNull
  public final Toolbar zToolbar;

  /**
   * Private; bind has checked every argument for null before this runs, and mainView arrives as
   * the same object as rootView.
   */
  private ActivityProductDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrow2, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout colorRel, @NonNull View descriptionView,
      @NonNull FloatingActionButton fab, @NonNull ImageView ivBack,
      @NonNull ImageView ivProductEdit, @NonNull ImageView ivRemove, @NonNull LinearLayout llEnlist,
      @NonNull LinearLayout llSize, @NonNull CoordinatorLayout mainView,
      @NonNull TextView productName, @NonNull RelativeLayout rlDescription,
      @NonNull RelativeLayout rlSpecification, @NonNull RecyclerView rvEnlist,
      @NonNull RecyclerView rvSpecification, @NonNull ImageView share, @NonNull TextView sku,
      @NonNull TabLayout sliderIndicator, @NonNull SliderViewPager sliderPager,
      @NonNull TextView spec, @NonNull View specView, @NonNull TextView tvEnlist,
      @NonNull TextView tvPrice, @NonNull TextView tvProductDetails, @NonNull TextView vouchers,
      @NonNull Toolbar zToolbar) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.collapsingToolbar = collapsingToolbar;
    this.colorRel = colorRel;
    this.descriptionView = descriptionView;
    this.fab = fab;
    this.ivBack = ivBack;
    this.ivProductEdit = ivProductEdit;
    this.ivRemove = ivRemove;
    this.llEnlist = llEnlist;
    this.llSize = llSize;
    this.mainView = mainView;
    this.productName = productName;
    this.rlDescription = rlDescription;
    this.rlSpecification = rlSpecification;
    this.rvEnlist = rvEnlist;
    this.rvSpecification = rvSpecification;
    this.share = share;
    this.sku = sku;
    this.sliderIndicator = sliderIndicator;
    this.sliderPager = sliderPager;
    this.spec = spec;
    this.specView = specView;
    this.tvEnlist = tvEnlist;
    this.tvPrice = tvPrice;
    this.tvProductDetails = tvProductDetails;
    this.vouchers = vouchers;
    this.zToolbar = zToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing view throws after the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // Unlike the other lookups, the root cast for mainView sits midway through the sequence, which
    // affects which error a malformed tree produces.
    missingId: {
      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.color_rel;
      LinearLayout colorRel = rootView.findViewById(id);
      if (colorRel == null) {
        break missingId;
      }

      id = R.id.description_view;
      View descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProductEdit;
      ImageView ivProductEdit = rootView.findViewById(id);
      if (ivProductEdit == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.llEnlist;
      LinearLayout llEnlist = rootView.findViewById(id);
      if (llEnlist == null) {
        break missingId;
      }

      id = R.id.llSize;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException only if the
      // first ten lookups passed. A later missing view, such as product_name, then never gets
      // reported.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rlDescription;
      RelativeLayout rlDescription = rootView.findViewById(id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rlSpecification;
      RelativeLayout rlSpecification = rootView.findViewById(id);
      if (rlSpecification == null) {
        break missingId;
      }

      id = R.id.rvEnlist;
      RecyclerView rvEnlist = rootView.findViewById(id);
      if (rvEnlist == null) {
        break missingId;
      }

      id = R.id.rvSpecification;
      RecyclerView rvSpecification = rootView.findViewById(id);
      if (rvSpecification == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sku;
      TextView sku = rootView.findViewById(id);
      if (sku == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      TabLayout sliderIndicator = rootView.findViewById(id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.sliderPager;
      SliderViewPager sliderPager = rootView.findViewById(id);
      if (sliderPager == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = rootView.findViewById(id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.spec_view;
      View specView = rootView.findViewById(id);
      if (specView == null) {
        break missingId;
      }

      id = R.id.tvEnlist;
      TextView tvEnlist = rootView.findViewById(id);
      if (tvEnlist == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductDetails;
      TextView tvProductDetails = rootView.findViewById(id);
      if (tvProductDetails == null) {
        break missingId;
      }

      id = R.id.vouchers;
      TextView vouchers = rootView.findViewById(id);
      if (vouchers == null) {
        break missingId;
      }

      id = R.id.z_toolbar;
      Toolbar zToolbar = rootView.findViewById(id);
      if (zToolbar == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the earlier cast assigning mainView
      // already succeeded.
      return new ActivityProductDetailsBinding((CoordinatorLayout) rootView, arrow2,
          collapsingToolbar, colorRel, descriptionView, fab, ivBack, ivProductEdit, ivRemove,
          llEnlist, llSize, mainView, productName, rlDescription, rlSpecification, rvEnlist,
          rvSpecification, share, sku, sliderIndicator, sliderPager, spec, specView, tvEnlist,
          tvPrice, tvProductDetails, vouchers, zToolbar);
    }
    // The name comes from the id as written in the layout; for example, a missing zToolbar gives a
    // name ending in id/z_toolbar, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
