/*
 * Immutable timeline row built from three strings; the date stays the string passed in and is
 * never parsed here.
 */
package bd.com.evaly.merchant.model.dataModel.order;

/**
 * One entry of an order's timeline (histories[] of core/orders/histories/{invoice}/).
 */
public class OrderStatus {

    private String date;
    private String orderStatus;
    private String note;

    public OrderStatus(String date, String orderStatus, String note) {
        this.date = date;
        this.orderStatus = orderStatus;
        this.note = note;
    }

    public String getDate() {
        return date;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getNote() {
        return note;
    }
}
