/*
 * Holds the ten string fields of one bill record, from amount and type to creation details and
 * status, behind getters only.
 */
package bd.com.evaly.merchant.model.dataModel.bill;

public class BillInfoDetailsModel {

    /**
     * Even amount and paid are kept as strings, so callers must parse them and handle null
     * themselves.
     */
    private String amount, bill_note, bill_reference, bill_status, bill_type;
    private String created_at, created_by, id, paid, status;

    /**
     * The no-argument constructor leaves all ten fields null, and no code here assigns them.
     */
    public BillInfoDetailsModel() {
    }

    public String getAmount() {
        return amount;
    }

    public String getBill_note() {
        return bill_note;
    }

    public String getBill_reference() {
        return bill_reference;
    }

    public String getBill_status() {
        return bill_status;
    }

    public String getBill_type() {
        return bill_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getId() {
        return id;
    }

    public String getPaid() {
        return paid;
    }

    public String getStatus() {
        return status;
    }
}
