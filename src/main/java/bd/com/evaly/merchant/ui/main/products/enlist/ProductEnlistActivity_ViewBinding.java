/*
 * Connects ProductEnlistActivity's annotated fields and handlers to views found under a root view.
 * Each view is found by id, cast, and assigned to the target. The three radio buttons get check
 * listeners that forward to onRadioButtonCheckChanged, and the enlist button gets a click listener
 * that forwards to enlistProduct. The views carrying listeners are also kept here so unbind can
 * detach them. unbind clears every field and listener, and a second unbind throws.
 */
package bd.com.evaly.merchant.ui.main.products.enlist;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductEnlistActivity_ViewBinding implements Unbinder {
  private ProductEnlistActivity target;

  private View rbFlatView;

  private View rbPercentageView;

  private View rbNoneView;

  private View btnEnlistView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set. Otherwise
   * the required lookups below throw.
   */
  public ProductEnlistActivity_ViewBinding(ProductEnlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductEnlistActivity_ViewBinding(final ProductEnlistActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvVariants = Utils.findRequiredViewAsType(source, R.id.rvVariants, "field 'rvVariants'", RecyclerView.class);
    View view;
    // The description string appears in the exception thrown when the id is not found in the
    // layout.
    view = Utils.findRequiredView(source, R.id.rbFlat, "field 'rbFlat' and method 'onRadioButtonCheckChanged'");
    target.rbFlat = Utils.castView(view, R.id.rbFlat, "field 'rbFlat'", RadioButton.class);
    rbFlatView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // All three radio buttons share this handler and pass the button and its new state.
        target.onRadioButtonCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbPercentage, "field 'rbPercentage' and method 'onRadioButtonCheckChanged'");
    target.rbPercentage = Utils.castView(view, R.id.rbPercentage, "field 'rbPercentage'", RadioButton.class);
    rbPercentageView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheckChanged(p0, p1);
      }
    });
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.etDiscount, "field 'etDiscount'", EditText.class);
    target.etInStock = Utils.findRequiredViewAsType(source, R.id.etInStock, "field 'etInStock'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etMinimumWholeSale = Utils.findRequiredViewAsType(source, R.id.etMinimumWholeSale, "field 'etMinimumWholeSale'", EditText.class);
    target.etWholesalePrice = Utils.findRequiredViewAsType(source, R.id.etWholesalePrice, "field 'etWholesalePrice'", EditText.class);
    target.llVariantForm = Utils.findRequiredViewAsType(source, R.id.llVariantForm, "field 'llVariantForm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rbNone, "field 'rbNone' and method 'onRadioButtonCheckChanged'");
    target.rbNone = Utils.castView(view, R.id.rbNone, "field 'rbNone'", RadioButton.class);
    rbNoneView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEnlist, "method 'enlistProduct'");
    btnEnlistView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a quick double tap runs enlistProduct once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enlistProduct();
      }
    });
  }

  @Override
  public void unbind() {
    ProductEnlistActivity target = this.target;
    // Guards against a second unbind: the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first. The listeners are then detached through the view references kept
    // here, because the target's fields are already null at that point.
    target.toolbar = null;
    target.rvVariants = null;
    target.rbFlat = null;
    target.rbPercentage = null;
    target.etDiscount = null;
    target.etInStock = null;
    target.etPrice = null;
    target.etMinimumWholeSale = null;
    target.etWholesalePrice = null;
    target.llVariantForm = null;
    target.rbNone = null;

    ((CompoundButton) rbFlatView).setOnCheckedChangeListener(null);
    rbFlatView = null;
    ((CompoundButton) rbPercentageView).setOnCheckedChangeListener(null);
    rbPercentageView = null;
    ((CompoundButton) rbNoneView).setOnCheckedChangeListener(null);
    rbNoneView = null;
    btnEnlistView.setOnClickListener(null);
    btnEnlistView = null;
  }
}
