package bd.com.evaly.merchant.ui.main.products.details;

/**
 * Loads product details, optionally by url_key, and the enlisted items for a product, sku and key.
 */
public interface ProductDetailsPresenter {

    void fetchProductDetails(String type, String url_key);

    void fetchProductDetails(String type);

    void fetchEnlistItemList(String productId, String sku, String key);
}
