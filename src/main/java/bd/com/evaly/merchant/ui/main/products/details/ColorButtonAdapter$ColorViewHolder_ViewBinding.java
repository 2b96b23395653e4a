/*
 * Finds the circular colour image in a colour button row and assigns it to the holder's field.
 * unbind clears it and refuses to run a second time.
 */
package bd.com.evaly.merchant.ui.main.products.details;

import android.view.View;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColorButtonAdapter$ColorViewHolder_ViewBinding implements Unbinder {
  private ColorButtonAdapter.ColorViewHolder target;

  public ColorButtonAdapter$ColorViewHolder_ViewBinding(ColorButtonAdapter.ColorViewHolder target,
      View source) {
    this.target = target;

    target.ivColor = Utils.findRequiredViewAsType(source, R.id.ivColor, "field 'ivColor'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ColorButtonAdapter.ColorViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColor = null;
  }
}
