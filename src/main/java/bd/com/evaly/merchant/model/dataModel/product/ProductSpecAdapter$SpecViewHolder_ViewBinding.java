/*
 * Connects a SpecViewHolder to the two TextViews in its row layout and later clears those links.
 * The constructor finds each view by id in the source view and writes it straight into the
 * holder's package-private fields, which needs this class to be in the same package. After unbind,
 * the holder's fields are null again.
 */
package bd.com.evaly.merchant.model.dataModel.product;

import android.view.View;
import android.widget.TextView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductSpecAdapter$SpecViewHolder_ViewBinding implements Unbinder {
  private ProductSpecAdapter.SpecViewHolder target;

  public ProductSpecAdapter$SpecViewHolder_ViewBinding(ProductSpecAdapter.SpecViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id; the quoted text names the field in that error
    // message.
    target.tvSpecTitle = Utils.findRequiredViewAsType(source, R.id.tvSpecTitle, "field 'tvSpecTitle'", TextView.class);
    target.tvSpecValue = Utils.findRequiredViewAsType(source, R.id.tvSpecValue, "field 'tvSpecValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductSpecAdapter.SpecViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecTitle = null;
    target.tvSpecValue = null;
  }
}
