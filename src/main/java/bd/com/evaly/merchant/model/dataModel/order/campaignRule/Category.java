package bd.com.evaly.merchant.model.dataModel.order.campaignRule;

import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("slug")
    private String slug;

    public String getSlug() {
        return slug;
    }
}
