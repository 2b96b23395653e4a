/*
 * Carries a single bank_info string, set in the constructor and replaceable through its setter.
 */
package bd.com.evaly.merchant.model.dataModel.bank;

import com.google.gson.annotations.SerializedName;

public class PostBankModel {

    /**
     * The annotation pins the Gson key to bank_info, so renaming the field does not change the
     * JSON name.
     */
    @SerializedName("bank_info")
    private String bank_info;

    public PostBankModel(String bank_info) {
        this.bank_info = bank_info;
    }

    public String getBank_info() {
        return bank_info;
    }

    public void setBank_info(String bank_info) {
        this.bank_info = bank_info;
    }
}
