/*
 * Carries order amount, paid amount and order count totals as raw strings, exposed through getters
 * only; nothing in this class ever assigns them.
 */
package bd.com.evaly.merchant.model.dataModel.analytics;

public class DurationAnalyticsModel {

    private String total_order_amount;
    private String total_paid_amount;
    private String total_orders;

    /**
     * The no-argument constructor leaves all three fields null.
     */
    public DurationAnalyticsModel() {
    }

    public String getTotal_order_amount() {
        return total_order_amount;
    }

    public String getTotal_paid_amount() {
        return total_paid_amount;
    }

    public String getTotal_orders() {
        return total_orders;
    }
}
