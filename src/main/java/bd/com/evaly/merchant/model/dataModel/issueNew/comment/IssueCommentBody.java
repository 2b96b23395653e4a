/*
 * Outgoing issue comment carrying text and an image string; having no getters, it is only read
 * through serialization.
 */
package bd.com.evaly.merchant.model.dataModel.issueNew.comment;

import com.google.gson.annotations.SerializedName;

public class IssueCommentBody {

    @SerializedName("comment")
    private String comment;

    @SerializedName("image")
    private String image;

    public IssueCommentBody(String comment, String image) {
        this.comment = comment;
        this.image = image;
    }
}
