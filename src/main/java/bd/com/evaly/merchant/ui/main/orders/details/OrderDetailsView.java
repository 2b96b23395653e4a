/*
 * Callbacks through which a presenter delivers order details, a failure message, or the raw
 * order-history JSON to the screen.
 */
package bd.com.evaly.merchant.ui.main.orders.details;

import bd.com.evaly.merchant.model.dataModel.order.OrderDetailsModel;

import com.google.gson.JsonObject;

public interface OrderDetailsView {
    public void onDetailsLoaded(OrderDetailsModel model);
    public void onDetailsFailed(String msg);
    void onOrderHistoryLoaded(JsonObject history);
}
