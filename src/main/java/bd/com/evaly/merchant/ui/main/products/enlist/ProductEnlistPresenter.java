/*
 * Receives the enlist payload that ProductEnlistActivity builds after the user confirms.
 */
package bd.com.evaly.merchant.ui.main.products.enlist;

import bd.com.evaly.merchant.model.dataModel.product.EnlistProductModel;

public interface ProductEnlistPresenter {
    void productEnlist(EnlistProductModel productModel);
}
