package bd.com.evaly.merchant.model.dataModel.bill;

/**
 * One row of core/shop-bills/; the id opens core/shop-bills/{id}/.
 */
public class BillInfoModel {

    /**
     * No setters or constructor; only reflection-based parsing fills these, and amount and
     * created_at stay strings.
     */
    private String id, amount, bill_reference, bill_status, created_at;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getBill_reference() {
        return bill_reference;
    }

    public String getBill_status() {
        return bill_status;
    }

    public String getCreated_at() {
        return created_at;
    }
}
