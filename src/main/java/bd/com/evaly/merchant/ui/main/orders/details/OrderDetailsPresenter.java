/*
 * Declares the two fetches an order-details presenter performs.
 */
package bd.com.evaly.merchant.ui.main.orders.details;

public interface OrderDetailsPresenter {
    public void fetchOrderDetails(String cartId);
    public void fetchOrderTimeline(String orderId);
}
