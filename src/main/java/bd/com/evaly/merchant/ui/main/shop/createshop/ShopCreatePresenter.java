/*
 * Presenter contract that submits a filled ShopCreate as a new shop.
 */
package bd.com.evaly.merchant.ui.main.shop.createshop;

import bd.com.evaly.merchant.model.dataModel.shop.ShopCreate;

public interface ShopCreatePresenter {
    void shopCreate(ShopCreate shopCreate);
}
