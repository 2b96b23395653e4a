/*
 * Write-only post body built in one constructor call; it has no getters. The tags list is stored
 * by reference, not copied.
 */
package bd.com.evaly.merchant.model.dataModel.newsfeed;

import java.util.List;

/**
 * A newsfeed post, sent under the key "post".
 */
public class CreatePostModel {

    private String attachment;
    private String type;
    private String body;
    private List<String> tags;

    public CreatePostModel(String attachment, String type, String body, List<String> tags) {
        this.attachment = attachment;
        this.type = type;
        this.body = body;
        this.tags = tags;
    }
}
