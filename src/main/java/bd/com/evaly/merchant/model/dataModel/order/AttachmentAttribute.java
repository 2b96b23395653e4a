/*
 * Gson-mapped "required" flag with a list of string "values"; both are read-only once filled.
 */
package bd.com.evaly.merchant.model.dataModel.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AttachmentAttribute implements Serializable {

    @SerializedName("required")
    private boolean required;

    @SerializedName("values")
    private List<String> values;

    public boolean isRequired() {
        return required;
    }

    public List<String> getValues() {
        return values;
    }
}
