/*
 * Looks up the activity's toolbar, progress bar, scroll view, swipe layout and product list by id
 * and stores them in its fields, and routes fab taps to addProduct. Construction must happen
 * before those fields are read. unbind nulls the fields and detaches the fab listener, and it may
 * run only once.
 */
package bd.com.evaly.merchant.ui.main.products;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductsActivity_ViewBinding implements Unbinder {
  private ProductsActivity target;

  private View fabView;

  public ProductsActivity_ViewBinding(ProductsActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout. Every
    // required lookup throws if its id is absent, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductsActivity_ViewBinding(final ProductsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab, "method 'addProduct'");
    // Held only so unbind can remove the click listener, since the activity keeps no field for the
    // fab.
    fabView = view;
    // The debouncing listener ignores further clicks until the next frame, so a quick double tap
    // calls addProduct once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
  }

  @Override
  public void unbind() {
    ProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails the null check above.
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.nestedScrollView = null;
    target.swipeRefreshLayout = null;
    target.rvProducts = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
