/*
 * Gson-mapped "required" flag with a single string "value", the one-value counterpart of
 * AttachmentAttribute.
 */
package bd.com.evaly.merchant.model.dataModel.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TextAttribute implements Serializable {

    @SerializedName("required")
    private boolean required;

    @SerializedName("value")
    private String value;

    public boolean isRequired() {
        return required;
    }

    public String getValue() {
        return value;
    }
}
