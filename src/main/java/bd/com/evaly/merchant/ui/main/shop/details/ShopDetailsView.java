/*
 * Callbacks through which a shop-details request reports its loaded model or an error message.
 */
package bd.com.evaly.merchant.ui.main.shop.details;

import bd.com.evaly.merchant.model.dataModel.shop.ShopDetailsModel;

public interface ShopDetailsView {

    void onShopDetailsFectchedSuccess(ShopDetailsModel response);

    void onShopDetailsFailed(String message);
}
