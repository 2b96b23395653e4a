/*
 * Assigns CreatedProductFragment's product list, swipe layout, empty-state layout and two progress
 * bars from the view passed in. unbind nulls all five fields and refuses a second call.
 */
package bd.com.evaly.merchant.ui.main.products.myProduct;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreatedProductFragment_ViewBinding implements Unbinder {
  private CreatedProductFragment target;

  /**
   * Each lookup throws if its id is absent from source, so source must be the fragment's inflated
   * layout. The field tvNoItem receives the view with id llNot.
   */
  public CreatedProductFragment_ViewBinding(final CreatedProductFragment target, View source) {
    this.target = target;

    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.llNot, "field 'tvNoItem'", LinearLayout.class);
    target.progressBarMain = Utils.findRequiredViewAsType(source, R.id.progressBarMain, "field 'progressBarMain'", ProgressBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CreatedProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeat call fails the check above. After unbind the fragment's
    // view fields are null, so any later use of them throws.
    this.target = null;

    target.rvProducts = null;
    target.swipeRefreshLayout = null;
    target.tvNoItem = null;
    target.progressBarMain = null;
    target.progressBar = null;
  }
}
