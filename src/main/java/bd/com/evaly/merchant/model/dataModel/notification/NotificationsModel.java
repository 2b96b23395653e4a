/*
 * Holds one notification as read-only text. Each of its seven String fields has a getter and no
 * setter, so values arrive by reflection or from inside the class.
 */
package bd.com.evaly.merchant.model.dataModel.notification;

public class NotificationsModel {
    private String id;
    /**
     * created_at stays raw text; nothing here parses it as a date.
     */
    private String created_at;
    private String message;
    private String content_id;
    private String content_type;
    private String content_url;
    private String thumb_url;

    public String getThumb_url() {
        return thumb_url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
