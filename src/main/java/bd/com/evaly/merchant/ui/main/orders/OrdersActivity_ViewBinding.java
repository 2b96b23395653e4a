/*
 * This binding finds OrdersActivity's list, toolbar, empty-state layout, progress bar, scroll view
 * and swipe-refresh layout by id and assigns them to its fields. unbind nulls them all.
 */
package bd.com.evaly.merchant.ui.main.orders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrdersActivity_ViewBinding implements Unbinder {
  private OrdersActivity target;

  public OrdersActivity_ViewBinding(OrdersActivity target) {
    // This overload uses the window's decor view as its root, so it only works after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public OrdersActivity_ViewBinding(final OrdersActivity target, View source) {
    this.target = target;

    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rvOrders, "field 'rvOrders'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field llNoItem is bound to the view id llNot. The names differ, and the error message
    // names the field.
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.llNot, "field 'llNoItem'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrdersActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrders = null;
    target.toolbar = null;
    target.llNoItem = null;
    target.progressBar = null;
    target.nestedScroll = null;
    target.swipeRefreshLayout = null;
  }
}
