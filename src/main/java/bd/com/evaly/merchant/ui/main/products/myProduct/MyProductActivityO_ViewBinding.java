/*
 * Connects MyProductActivityO's view fields to the views with matching ids under a root view, and
 * routes fab clicks to addProduct. unbind undoes this. The one-argument constructor uses the
 * window's decor view as the root. Each lookup fails if the id is missing or the view has another
 * type, so the layout must contain all six ids.
 */
package bd.com.evaly.merchant.ui.main.products.myProduct;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyProductActivityO_ViewBinding implements Unbinder {
  private MyProductActivityO target;

  /**
   * Held so that unbind can detach the click listener.
   */
  private View fabView;


  public MyProductActivityO_ViewBinding(MyProductActivityO target) {
    this(target, target.getWindow().getDecorView());
  }


  public MyProductActivityO_ViewBinding(final MyProductActivityO target, View source) {
    this.target = target;

    View view;
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tvNoItem, "field 'tvNoItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'addProduct'");
    fabView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap opens product
    // creation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
  }

  @Override
  public void unbind() {
    MyProductActivityO target = this.target;
    // A second unbind fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProducts = null;
    target.progressBar = null;
    target.nestedScrollView = null;
    target.swipeRefreshLayout = null;
    target.tvNoItem = null;

    // Removing the listener drops its reference to the activity along with the view references.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
