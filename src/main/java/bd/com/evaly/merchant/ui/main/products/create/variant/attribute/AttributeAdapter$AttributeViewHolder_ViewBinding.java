/*
 * Finds the attribute name text and the nested values list in an attribute row, and stores them in
 * the view holder's fields. unbind clears them again and may run only once for each binding.
 */
package bd.com.evaly.merchant.ui.main.products.create.variant.attribute;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AttributeAdapter$AttributeViewHolder_ViewBinding implements Unbinder {
  private AttributeAdapter.AttributeViewHolder target;

  public AttributeAdapter$AttributeViewHolder_ViewBinding(AttributeAdapter.AttributeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or if the view is not of the
    // requested type.
    target.tvAttributeName = Utils.findRequiredViewAsType(source, R.id.tvAttributeName, "field 'tvAttributeName'", TextView.class);
    target.rvColors = Utils.findRequiredViewAsType(source, R.id.rvColors, "field 'rvColors'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttributeAdapter.AttributeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttributeName = null;
    target.rvColors = null;
  }
}
