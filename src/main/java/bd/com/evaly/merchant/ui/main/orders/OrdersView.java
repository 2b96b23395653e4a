/*
 * Callbacks through which a presenter hands the order screen a fetched page or an error message.
 */
package bd.com.evaly.merchant.ui.main.orders;

import bd.com.evaly.merchant.model.dataModel.order.OrderModel;

import java.util.List;

public interface OrdersView {
    void onOrderFetchSuccess(List<OrderModel> orderList, boolean hasNext);
    void onOrderFetchFailed(String msg);
}
