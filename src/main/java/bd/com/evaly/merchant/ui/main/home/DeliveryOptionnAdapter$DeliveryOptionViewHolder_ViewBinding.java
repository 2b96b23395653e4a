/*
 * Connects the two text views of a DeliveryOptionViewHolder row to the holder's fields by resource
 * id, and clears those fields on unbind. The description strings name the target field, so a
 * lookup failure can point to it.
 */
package bd.com.evaly.merchant.ui.main.home;

import android.view.View;
import android.widget.TextView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliveryOptionnAdapter$DeliveryOptionViewHolder_ViewBinding implements Unbinder {
  private DeliveryOptionnAdapter.DeliveryOptionViewHolder target;

  public DeliveryOptionnAdapter$DeliveryOptionViewHolder_ViewBinding(
      DeliveryOptionnAdapter.DeliveryOptionViewHolder target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the row layout lacks this id or the view is not
    // a TextView.
    target.tvDeliveryOption = Utils.findRequiredViewAsType(source, R.id.tvDeliveryOption, "field 'tvDeliveryOption'", TextView.class);
    target.tvDeliveryOptionDesc = Utils.findRequiredViewAsType(source, R.id.tvDeliveryOptionDesc, "field 'tvDeliveryOptionDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryOptionnAdapter.DeliveryOptionViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliveryOption = null;
    target.tvDeliveryOptionDesc = null;
  }
}
