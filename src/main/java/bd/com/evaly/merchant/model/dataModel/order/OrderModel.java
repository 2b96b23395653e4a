/*
 * Holds a short order record as seven read-only String fields. Several of them share names with
 * fields in OrderDetailsModel, and date and total stay unparsed text.
 */
package bd.com.evaly.merchant.model.dataModel.order;

public class OrderModel {
    private String date;
    private String id;
    private String invoice_no;
    private String order_status;
    private String payment_method;
    private String payment_status;
    private String total;

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public String getTotal() {
        return total;
    }
}
