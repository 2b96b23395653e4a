/*
 * Looks up the attribute list, toolbar and container of CreateVariantActivity by id and routes
 * btnCreateVariant taps to createVariant through a debouncing listener. A missing id throws, so
 * binding must follow setting the layout. unbind nulls the fields, removes the click listener, and
 * may run only once.
 */
package bd.com.evaly.merchant.ui.main.products.create.variant;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateVariantActivity_ViewBinding implements Unbinder {
  private CreateVariantActivity target;

  private View btnCreateVariantView;

  public CreateVariantActivity_ViewBinding(CreateVariantActivity target) {
    // Uses the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CreateVariantActivity_ViewBinding(final CreateVariantActivity target, View source) {
    this.target = target;

    target.rvAttributes = Utils.findRequiredViewAsType(source, R.id.rvAttributes, "field 'rvAttributes'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCreateVariant, "method 'createVariant'");
    // Kept only so unbind can reach the button, since the activity has no field for it.
    btnCreateVariantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createVariant();
      }
    });
  }

  @Override
  public void unbind() {
    CreateVariantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails the check above.
    this.target = null;

    target.rvAttributes = null;
    target.toolbar = null;
    target.llContainer = null;

    btnCreateVariantView.setOnClickListener(null);
    btnCreateVariantView = null;
  }
}
