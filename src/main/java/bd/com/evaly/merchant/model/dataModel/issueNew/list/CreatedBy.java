/*
 * Author of a ticket or comment, reduced to its full_name string.
 */
package bd.com.evaly.merchant.model.dataModel.issueNew.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreatedBy implements Serializable {

    @SerializedName("full_name")
    private String fullName;

    public String getFullName() {
        return fullName;
    }
}
