/*
 * Declares the single call that requests a shop's details by slug.
 */
package bd.com.evaly.merchant.ui.main.shop.details;

public interface ShopDetailsPresenter {

    void fetchShopDetails(String slug);

}
