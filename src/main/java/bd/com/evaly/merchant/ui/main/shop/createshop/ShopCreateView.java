/*
 * Callbacks through which the presenter reports a created shop or a failure message.
 */
package bd.com.evaly.merchant.ui.main.shop.createshop;

import bd.com.evaly.merchant.model.dataModel.shop.ShopModel;

public interface ShopCreateView {

    void onShopCreatedFailed(String message);

    void onShopCreatedSuccess(ShopModel shopModel);
}
