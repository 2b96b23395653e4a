/*
 * Finds the seven row views of one variant item by id in the item view and assigns them to the
 * holder's annotated fields. unbind sets them all back to null, and a second unbind throws.
 */
package bd.com.evaly.merchant.ui.main.products.enlist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductEnlistAdapter$ProductEnlistViewHolder_ViewBinding implements Unbinder {
  private ProductEnlistAdapter.ProductEnlistViewHolder target;

  /**
   * source is the inflated item view. Each lookup throws if the row layout lacks that id, so all
   * seven views are required.
   */
  public ProductEnlistAdapter$ProductEnlistViewHolder_ViewBinding(
      ProductEnlistAdapter.ProductEnlistViewHolder target, View source) {
    this.target = target;

    target.cbVariant = Utils.findRequiredViewAsType(source, R.id.cbVariant, "field 'cbVariant'", CheckBox.class);
    target.tvVariantTitle = Utils.findRequiredViewAsType(source, R.id.tvVariantTitle, "field 'tvVariantTitle'", TextView.class);
    target.tvVariantColor = Utils.findRequiredViewAsType(source, R.id.tvVariantColor, "field 'tvVariantColor'", TextView.class);
    target.tvVariantSize = Utils.findRequiredViewAsType(source, R.id.tvVariantSize, "field 'tvVariantSize'", TextView.class);
    target.llVariantColor = Utils.findRequiredViewAsType(source, R.id.llVariantColor, "field 'llVariantColor'", LinearLayout.class);
    target.llVariantSize = Utils.findRequiredViewAsType(source, R.id.llVariantSize, "field 'llVariantSize'", LinearLayout.class);
    target.llVariant = Utils.findRequiredViewAsType(source, R.id.llVariant, "field 'llVariant'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductEnlistAdapter.ProductEnlistViewHolder target = this.target;
    // The target is cleared on the first unbind; calling again hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbVariant = null;
    target.tvVariantTitle = null;
    target.tvVariantColor = null;
    target.tvVariantSize = null;
    target.llVariantColor = null;
    target.llVariantSize = null;
    target.llVariant = null;
  }
}
