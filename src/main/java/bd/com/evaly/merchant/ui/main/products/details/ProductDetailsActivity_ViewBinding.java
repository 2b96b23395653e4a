/*
 * Connects ProductDetailsActivity to its layout. It finds each view the activity needs by id,
 * stores it in the activity's fields, and attaches click handlers that call the activity's edit,
 * remove, productEdit, share, back and enlistProduct methods. Clickable views are also kept in
 * fields of this class so that unbind can detach their listeners. unbind clears both the
 * activity's fields and these listeners, and may be called only once.
 */
package bd.com.evaly.merchant.ui.main.products.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.views.SliderViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ProductDetailsActivity target;

  /**
   * Held only so that unbind can remove the click listener later.
   */
  private View fabView;

  private View ivRemoveView;

  private View ivProductEditView;

  private View ivShareView;

  private View ivBackView;

  private View tvEnlistView;

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that holds the activity's ids, not only the decor view.
   */
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type. A layout
    // change that drops one of these ids therefore fails here, when the binding is constructed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.z_toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'rootView'", CoordinatorLayout.class);
    target.sliderPager = Utils.findRequiredViewAsType(source, R.id.sliderPager, "field 'sliderPager'", SliderViewPager.class);
    target.sliderIndicator = Utils.findRequiredViewAsType(source, R.id.sliderIndicator, "field 'sliderIndicator'", TabLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvColorName = Utils.findRequiredViewAsType(source, R.id.tvColorName, "field 'tvColorName'", TextView.class);
    target.tvProductDetails = Utils.findRequiredViewAsType(source, R.id.tvProductDetails, "field 'tvProductDetails'", TextView.class);
    target.rvColors = Utils.findRequiredViewAsType(source, R.id.rvColors, "field 'rvColors'", RecyclerView.class);
    target.llColorAttribute = Utils.findRequiredViewAsType(source, R.id.color_rel, "field 'llColorAttribute'", LinearLayout.class);
    target.rvSpecification = Utils.findRequiredViewAsType(source, R.id.rvSpecification, "field 'rvSpecification'", RecyclerView.class);
    // These two are kept as plain views, with no cast.
    target.spec_view = Utils.findRequiredView(source, R.id.spec_view, "field 'spec_view'");
    target.description_view = Utils.findRequiredView(source, R.id.description_view, "field 'description_view'");
    target.rlSpecification = Utils.findRequiredViewAsType(source, R.id.rlSpecification, "field 'rlSpecification'", RelativeLayout.class);
    target.rlDescription = Utils.findRequiredViewAsType(source, R.id.rlDescription, "field 'rlDescription'", RelativeLayout.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", LinearLayout.class);
    target.rvSize = Utils.findRequiredViewAsType(source, R.id.rvSize, "field 'rvSize'", RecyclerView.class);
    target.llEnlist = Utils.findRequiredViewAsType(source, R.id.llEnlist, "field 'llEnlist'", LinearLayout.class);
    View view;
    // Views that have both a field and a click method are found once, cast into the field,
    // remembered in this class, and then given a listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'edit'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener ignores a click that follows another too closely, so a rapid double
    // tap runs edit once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRemove, "field 'ivRemove' and method 'remove'");
    target.ivRemove = Utils.castView(view, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
    ivRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remove();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivProductEdit, "field 'ivProductEdit' and method 'productEdit'");
    target.ivProductEdit = Utils.castView(view, R.id.ivProductEdit, "field 'ivProductEdit'", ImageView.class);
    ivProductEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'ivShare' and method 'share'");
    target.ivShare = Utils.castView(view, R.id.share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.sku, "field 'tvSku'", TextView.class);
    target.enlistedReycler = Utils.findRequiredViewAsType(source, R.id.rvEnlist, "field 'enlistedReycler'", RecyclerView.class);
    // The back and enlist buttons have no field in the activity, so the reference kept here is the
    // only one this binding holds for them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnlist, "method 'enlistProduct'");
    tvEnlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enlistProduct();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call throw rather than
    // touch the activity again.
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding these views past this point.
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.rootView = null;
    target.sliderPager = null;
    target.sliderIndicator = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvColorName = null;
    target.tvProductDetails = null;
    target.rvColors = null;
    target.llColorAttribute = null;
    target.rvSpecification = null;
    target.spec_view = null;
    target.description_view = null;
    target.rlSpecification = null;
    target.rlDescription = null;
    target.llSize = null;
    target.rvSize = null;
    target.llEnlist = null;
    target.fab = null;
    target.ivRemove = null;
    target.ivProductEdit = null;
    target.ivShare = null;
    target.tvSku = null;
    target.enlistedReycler = null;

    // Listeners are removed so the views no longer hold handlers that point back at the activity.
    fabView.setOnClickListener(null);
    fabView = null;
    ivRemoveView.setOnClickListener(null);
    ivRemoveView = null;
    ivProductEditView.setOnClickListener(null);
    ivProductEditView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvEnlistView.setOnClickListener(null);
    tvEnlistView = null;
  }
}
