/*
 * Connects the activity's layout to its fields and click handlers. The constructor looks up each
 * required view under the given root, stores it in the matching activity field, and attaches click
 * listeners to four views that call selectCategory, addImage, addSpec and submit. unbind reverses
 * this: it clears the fields and listeners and can run only once.
 */
package bd.com.evaly.merchant.ui.main.products.edit;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductEditActivity_ViewBinding implements Unbinder {
    private ProductEditActivity target;

    private View view7f0a01f2;
    private View view7f0a01d7;
    private View view7f0a01d8;
    private View view7f0a01f9;

    /**
     * With no root given, the window's decor view is used as the root, so every id is searched in
     * the whole activity layout.
     */
    public ProductEditActivity_ViewBinding(ProductEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductEditActivity_ViewBinding(final ProductEditActivity target, View source) {
        this.target = target;

        View view;
        // The description strings name the field or method involved, so a failed required lookup
        // can report which binding broke.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvSpecification = Utils.findRequiredViewAsType(source, R.id.rvSpecification, "field 'rvSpecification'", RecyclerView.class);
        target.rvProductImage = Utils.findRequiredViewAsType(source, R.id.rvProductImage, "field 'rvProductImage'", RecyclerView.class);
        target.etProductName = Utils.findRequiredViewAsType(source, R.id.etProductName, "field 'etProductName'", EditText.class);
        target.etProductDescription = Utils.findRequiredViewAsType(source, R.id.etProductDescription, "field 'etProductDescription'", EditText.class);
        target.actBrand = Utils.findRequiredViewAsType(source, R.id.actBrand, "field 'actBrand'", AutoCompleteTextView.class);
        // llSelectCategory is both a bound field and a click target, so it is looked up once, cast
        // for the field, and kept for later unbinding.
        view = Utils.findRequiredView(source, R.id.llSelectCategory, "field 'llSelectCategory' and method 'selectCategory'");
        target.llSelectCategory = Utils.castView(view, R.id.llSelectCategory, "field 'llSelectCategory'", LinearLayout.class);
        view7f0a01f2 = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
        // calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCategory();
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llAddImage, "method 'addImage'");
        view7f0a01d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddSpec, "method 'addSpec'");
        view7f0a01d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addSpec();
            }
        });
        view = Utils.findRequiredView(source, R.id.llSubmit, "method 'submit'");
        view7f0a01f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        ProductEditActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the instance no longer refers to the activity even while
        // its fields are being reset.
        this.target = null;

        target.toolbar = null;
        target.rvSpecification = null;
        target.rvProductImage = null;
        target.etProductName = null;
        target.etProductDescription = null;
        target.actBrand = null;
        target.llSelectCategory = null;
        target.tvCategory = null;

        // Each stored view loses its listener, since the anonymous listeners hold the activity
        // through the captured target.
        view7f0a01f2.setOnClickListener(null);
        view7f0a01f2 = null;
        view7f0a01d7.setOnClickListener(null);
        view7f0a01d7 = null;
        view7f0a01d8.setOnClickListener(null);
        view7f0a01d8 = null;
        view7f0a01f9.setOnClickListener(null);
        view7f0a01f9 = null;
    }
}
