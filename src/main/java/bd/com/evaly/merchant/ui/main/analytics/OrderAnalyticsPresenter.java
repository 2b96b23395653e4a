/*
 * Contract for requesting order analytics grouped by status between a start and an end date.
 */
package bd.com.evaly.merchant.ui.main.analytics;

public interface OrderAnalyticsPresenter {
    void fetchAnalyticsByStatus(String start_date, String end_date);
}
