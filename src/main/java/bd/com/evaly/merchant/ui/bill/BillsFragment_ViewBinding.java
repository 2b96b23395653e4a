/*
 * Binds the bill screen's views into a BillsFragment and later clears them. The constructor looks
 * up four views under the given root by id and stores each in a fragment field. unbind nulls those
 * fields once, so the fragment stops holding views after its layout is gone.
 */
package bd.com.evaly.merchant.ui.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BillsFragment_ViewBinding implements Unbinder {
  private BillsFragment target;

  public BillsFragment_ViewBinding(final BillsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rvBill, "field 'rvBill'", RecyclerView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.llNot, "field 'llNot'", LinearLayout.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    BillsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.rvBill = null;
    target.llNot = null;
    target.nestedScroll = null;
  }
}
