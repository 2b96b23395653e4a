/*
 * Holds a cancellation reason whose fields Gson fills from the JSON keys named in the annotations,
 * with a getter and setter for each. It implements Serializable, so Java serialization of an
 * instance also needs TextAttribute and AttachmentAttribute values to be serializable.
 */
package bd.com.evaly.merchant.model.dataModel.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancellationReason implements Serializable {

    @SerializedName("code")
    private String code;

    /**
     * The JSON key is "name", so renaming the field is harmless, but changing this annotation
     * changes which key fills reason.
     */
    @SerializedName("name")
    private String reason;

    @SerializedName("text")
    private TextAttribute text;

    @SerializedName("attachments")
    private AttachmentAttribute attachments;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public TextAttribute getText() {
        return text;
    }

    public void setText(TextAttribute text) {
        this.text = text;
    }

    public AttachmentAttribute getAttachments() {
        return attachments;
    }

    public void setAttachments(AttachmentAttribute attachment) {
        this.attachments = attachment;
    }

    @Override
    public String toString() {
        // Prints attachments under the label attachment and the name value under reason, so logged
        // text does not match the JSON keys.
        return "CancellationReason{" +
                "code='" + code + '\'' +
                ", reason='" + reason + '\'' +
                ", text=" + text +
                ", attachment=" + attachments +
                '}';
    }
}
