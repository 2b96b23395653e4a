/*
 * Wires ProductCreateActivity's layout into its view fields and click handlers using ButterKnife
 * helpers, and undoes that wiring on unbind. The constructor looks up each view in a source view,
 * casts it to the field's type and stores it on the target. For four clickable containers it also
 * attaches a debounced listener that calls a target method. Those four views are kept in their own
 * fields so that unbind can detach their listeners after the target fields are nulled. Every
 * lookup is required, so a view missing from source makes the constructor fail.
 */
package bd.com.evaly.merchant.ui.main.products.create;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductCreateActivity_ViewBinding implements Unbinder {
    private ProductCreateActivity target;

    /**
     * These clickable views are held only so unbind can remove their listeners; the target has a
     * field for just one of them.
     */
    private View view7f0a01f2;
    private View view7f0a01d7;
    private View view7f0a01d8;
    private View view7f0a01ea;

    /**
     * Binds against the window's decor view, so the whole activity hierarchy is searched.
     */
    public ProductCreateActivity_ViewBinding(ProductCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductCreateActivity_ViewBinding(final ProductCreateActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvProductImage = Utils.findRequiredViewAsType(source, R.id.rvProductImage, "field 'rvProductImage'", RecyclerView.class);
        target.ivAddImage = Utils.findRequiredViewAsType(source, R.id.ivAddImage, "field 'ivAddImage'", ImageView.class);
        target.rvSpecification = Utils.findRequiredViewAsType(source, R.id.rvSpecification, "field 'rvSpecification'", RecyclerView.class);
        target.actBrand = Utils.findRequiredViewAsType(source, R.id.actBrand, "field 'actBrand'", AutoCompleteTextView.class);
        target.etProductName = Utils.findRequiredViewAsType(source, R.id.etProductName, "field 'etProductName'", EditText.class);
        target.etProductDescription = Utils.findRequiredViewAsType(source, R.id.etProductDescription, "field 'etProductDescription'", EditText.class);
        View view;
        // One lookup serves both a field and a click handler, so the view is found untyped first
        // and cast afterwards.
        view = Utils.findRequiredView(source, R.id.llSelectCategory, "field 'llSelectCategory' and method 'selectCategory'");
        target.llSelectCategory = Utils.castView(view, R.id.llSelectCategory, "field 'llSelectCategory'", LinearLayout.class);
        view7f0a01f2 = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap reaches the target method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCategory();
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        // llAddImage, llAddSpec and llNext are used only for their clicks, so no target field is
        // set for them.
        view = Utils.findRequiredView(source, R.id.llAddImage, "method 'addImage'");
        view7f0a01d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddSpec, "method 'addSpecification'");
        view7f0a01d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addSpecification();
            }
        });
        view = Utils.findRequiredView(source, R.id.llNext, "method 'next'");
        view7f0a01ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        ProductCreateActivity target = this.target;
        // Nulling this.target right after the check makes a second unbind throw instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvProductImage = null;
        target.ivAddImage = null;
        target.rvSpecification = null;
        target.actBrand = null;
        target.etProductName = null;
        target.etProductDescription = null;
        target.llSelectCategory = null;
        target.tvCategory = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners that capture the target.
        view7f0a01f2.setOnClickListener(null);
        view7f0a01f2 = null;
        view7f0a01d7.setOnClickListener(null);
        view7f0a01d7 = null;
        view7f0a01d8.setOnClickListener(null);
        view7f0a01d8 = null;
        view7f0a01ea.setOnClickListener(null);
        view7f0a01ea = null;
    }
}
