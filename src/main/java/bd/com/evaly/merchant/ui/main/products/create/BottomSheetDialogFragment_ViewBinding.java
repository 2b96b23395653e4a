/*
 * Connects the bottom sheet's layout to the fragment. It finds the not-now and add-variant views
 * in the given root, stores the not-now button in the fragment's field, and routes both buttons'
 * clicks to notNow and addVariant through debouncing listeners. unbind undoes this once, clearing
 * the field and both listeners.
 */
package bd.com.evaly.merchant.ui.main.products.create;

import android.view.View;
import android.widget.Button;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BottomSheetDialogFragment_ViewBinding implements Unbinder {
  private BottomSheetDialogFragment target;

  private View btnNotNowView;

  private View btnAddVariantView;

  public BottomSheetDialogFragment_ViewBinding(final BottomSheetDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnNotNow, "field 'btnNotNow' and method 'notNow'");
    target.btnNotNow = Utils.castView(view, R.id.btnNotNow, "field 'btnNotNow'", Button.class);
    btnNotNowView = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so a double tap starts one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddVariant, "method 'addVariant'");
    btnAddVariantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVariant();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetDialogFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNotNow = null;

    btnNotNowView.setOnClickListener(null);
    btnNotNowView = null;
    btnAddVariantView.setOnClickListener(null);
    btnAddVariantView = null;
  }
}
