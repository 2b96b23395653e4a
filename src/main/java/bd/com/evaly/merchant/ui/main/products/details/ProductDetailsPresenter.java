package bd.com.evaly.merchant.ui.main.products.details;

/**
 * Loads product details, optionally with the user token, and the enlisted items of a product in a shop.
 */
public interface ProductDetailsPresenter {

    void fetchProductDetails(String userToken, String productSlug);

    void fetchProductDetails(String slug);

    void fetchEnlistItemList(String userToken, String productSlug, String shopSlug);
}
