/*
 * Contract for requesting one page of orders filtered by status and search query.
 */
package bd.com.evaly.merchant.ui.main.orders;

public interface OrderPresenter {
    void fetchOrder(int page, String status, String query);
}
