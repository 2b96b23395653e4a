/*
 * Binds the image and cross ImageViews of a ProductImageAdapter row holder from its item view, and
 * clears them on unbind. Both lookups are required, so a row layout lacking either id makes
 * binding fail.
 */
package bd.com.evaly.merchant.ui.main.products.create;

import android.view.View;
import android.widget.ImageView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductImageAdapter$ProductImageViewHolder_ViewBinding implements Unbinder {
    private ProductImageAdapter.ProductImageViewHolder target;

    public ProductImageAdapter$ProductImageViewHolder_ViewBinding(ProductImageAdapter.ProductImageViewHolder target, View source) {
        this.target = target;

        target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
        target.ivCross = Utils.findRequiredViewAsType(source, R.id.ivCross, "field 'ivCross'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductImageAdapter.ProductImageViewHolder target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProductImage = null;
        target.ivCross = null;
    }
}
