/*
 * Single numeric total, read from the "total" key of one growth entry.
 */
package bd.com.evaly.merchant.model.dataModel.analytics.growth;

import com.google.gson.annotations.SerializedName;

public class GrowthItem {

    @SerializedName("total")
    private double total;

    public double getTotal() {
        return total;
    }
}
