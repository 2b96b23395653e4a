/*
 * Binds and releases the two views of a size-list row holder. The constructor looks up tvSize and
 * cardSize in the row view by id and stores them on the holder, failing if either view is absent
 * or of the wrong type, and unbind clears them again.
 */
package bd.com.evaly.merchant.ui.main.products.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SizeButtonAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private SizeButtonAdapter.SizeViewHolder target;

  @UiThread
  public SizeButtonAdapter$SizeViewHolder_ViewBinding(SizeButtonAdapter.SizeViewHolder target,
      View source) {
    this.target = target;

    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.cardSize = Utils.findRequiredViewAsType(source, R.id.cardSize, "field 'cardSize'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SizeButtonAdapter.SizeViewHolder target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSize = null;
    target.cardSize = null;
  }
}
