/*
 * Ticket summary read from JSON. invoiceNo is the only field with a setter, so every other field
 * keeps the value the server sent.
 */
package bd.com.evaly.merchant.model.dataModel.issueNew.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One ticket of shop-issue/api/v1/tickets/merchant/shop; Serializable so it can be handed to the
 * details sheet.
 */
public class IssueListModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("status")
    private String status;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * A count sent by the server; it is not derived from any comment list here.
     */
    @SerializedName("comment_count")
    private int commentCount;

    public int getId() {
        return id;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * The invoice number can be replaced after parsing, unlike the other fields.
     */
    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getStatus() {
        return status;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
