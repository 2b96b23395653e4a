/*
 * Receives the outcome of an analytics request: the parsed status list, which can be null, or a
 * message to show.
 */
package bd.com.evaly.merchant.ui.main.analytics;

import bd.com.evaly.merchant.model.dataModel.analytics.OrderAnalyticsModel;

import java.util.List;

public interface OrderAnalyticsView {
    void onOrderAnalyticsLoadedSuccess(List<OrderAnalyticsModel> data);
    void onOrderAnalyticsFailed(String message);
}
