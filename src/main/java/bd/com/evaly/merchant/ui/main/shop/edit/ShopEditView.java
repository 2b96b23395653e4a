/*
 * Callbacks for each failed input check, an edit failure message, and the saved shop with its
 * slug.
 */
package bd.com.evaly.merchant.ui.main.shop.edit;

import bd.com.evaly.merchant.model.dataModel.shop.ShopCreate;

public interface ShopEditView {

    void onNameEmpty();

    void onAddressEmpty();

    void onSHopEditFailed(String message);

    void onShopEditSuccess(ShopCreate data, String slug);

}
