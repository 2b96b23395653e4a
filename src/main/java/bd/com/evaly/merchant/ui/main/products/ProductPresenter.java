/*
 * Declares the two paged product fetches a presenter offers its view.
 */
package bd.com.evaly.merchant.ui.main.products;

public interface ProductPresenter {

    void fetchProduct(int currentPage, String search);
    void fetchEnlistedProduct(int currentPage, String search, String shop);

}
