/*
 * Mutable bank account record. Each camelCase field is tied by @SerializedName to its snake_case
 * JSON key, for example routingNo to routing_no, both when reading and when writing.
 */
package bd.com.evaly.merchant.model.dataModel.bank;

import com.google.gson.annotations.SerializedName;

public class BankInfoModel {

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("branch")
    private String branch;

    @SerializedName("account_name")
    private String accountName;

    /**
     * Kept as a String, so leading zeros and long digit runs survive unchanged.
     */
    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("routing_no")
    private String routingNo;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getRoutingNo() {
        return routingNo;
    }

    public void setRoutingNo(String routingNo) {
        this.routingNo = routingNo;
    }
}
