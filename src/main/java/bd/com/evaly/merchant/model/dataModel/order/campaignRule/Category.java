/*
 * Campaign rule category reduced to its slug string, and Serializable.
 */
package bd.com.evaly.merchant.model.dataModel.order.campaignRule;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    @SerializedName("slug")
    private String slug;

    public String getSlug() {
        return slug;
    }
}
