/*
 * Looks up two LinearLayouts on HomeFragment by id and assigns them to its fields. Clicks on the
 * llCreateShop view are routed to the fragment's createShop method. Unbind clears the fields and
 * the click listener and forbids a second call.
 */
package bd.com.evaly.merchant.ui.main.home;

import android.view.View;
import android.widget.LinearLayout;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f0a01e1;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.llShopCreate = Utils.findRequiredViewAsType(source, R.id.llShopCreate, "field 'llShopCreate'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    view7f0a01e1 = Utils.findRequiredView(source, R.id.llCreateShop, "method 'createShop'");
    // The debouncing listener ignores taps that arrive too quickly after the previous one, so
    // createShop is not triggered twice by a double tap.
    view7f0a01e1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createShop();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShopCreate = null;
    target.llContainer = null;

    // Removing the listener drops the listener's reference to the fragment held by the view.
    view7f0a01e1.setOnClickListener(null);
    view7f0a01e1 = null;
  }
}
