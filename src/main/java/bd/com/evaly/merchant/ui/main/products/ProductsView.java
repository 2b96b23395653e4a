/*
 * Callbacks a presenter uses to deliver a product page or a failure.
 */
package bd.com.evaly.merchant.ui.main.products;

public interface ProductsView {

    void onProductFetchSuccess(boolean hasNext, String productList);
    void onProductFetchFailed(String msg);

}
