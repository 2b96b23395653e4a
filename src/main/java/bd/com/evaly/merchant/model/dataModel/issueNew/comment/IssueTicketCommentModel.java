/*
 * One comment on an issue ticket as received: text, an image string, the creation time as a
 * string, and its author. The author reuses the issue list's CreatedBy type.
 */
package bd.com.evaly.merchant.model.dataModel.issueNew.comment;

import bd.com.evaly.merchant.model.dataModel.issueNew.list.CreatedBy;

import com.google.gson.annotations.SerializedName;

public class IssueTicketCommentModel {

    @SerializedName("comment")
    private String comment;

    @SerializedName("image")
    private String image;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_by")
    private CreatedBy createdBy;

    public String getComment() {
        return comment;
    }

    public String getImage() {
        return image;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }
}
