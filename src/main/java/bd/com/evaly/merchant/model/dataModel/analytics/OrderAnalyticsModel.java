/*
 * Holds one order status with its amount and count totals as strings, plus helpers that parse
 * those strings into numbers.
 */
package bd.com.evaly.merchant.model.dataModel.analytics;

public class OrderAnalyticsModel {

    private String order_status;
    private String total_order_amount;
    private String total_paid_amount;
    private String total_orders;

    public OrderAnalyticsModel() {
    }

    public String getOrder_status() {
        return order_status;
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

    /**
     * Parses on every call; throws NumberFormatException for non-numeric text and
     * NullPointerException when the field is null.
     */
    public double getTotalOrderAmountDouble(){
        return Double.parseDouble(total_order_amount);
    }

    /**
     * Truncates toward zero before widening back to double: "1234.99" gives 1234.0, "-2.7" gives
     * -2.0, and values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
     */
    public double getTotalOrderAmountInt(){
        return (int) Double.parseDouble(total_order_amount);
    }

    /**
     * Integer.parseInt accepts only whole numbers, so a value such as "5.0" throws
     * NumberFormatException.
     */
    public int getTotalOrdersInt(){
        return Integer.parseInt(total_orders);
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setTotal_order_amount(String total_order_amount) {
        this.total_order_amount = total_order_amount;
    }

    public void setTotal_paid_amount(String total_paid_amount) {
        this.total_paid_amount = total_paid_amount;
    }

    public void setTotal_orders(String total_orders) {
        this.total_orders = total_orders;
    }
}
