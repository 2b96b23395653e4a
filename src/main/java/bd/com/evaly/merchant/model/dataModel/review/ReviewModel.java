/*
 * Holds one review: reviewer name, phone, rating text and value, creation time, a time string,
 * approval status and profile image. The Gson annotation maps the JSON key profile_image onto the
 * camelCase field. The other fields depend on their snake_case names matching the keys. Only the
 * profile image can be changed after creation.
 */
package bd.com.evaly.merchant.model.dataModel.review;

import com.google.gson.annotations.SerializedName;

public class ReviewModel {

    private String id;
    private String user_name;
    private String phone;
    private String rating_text;
    /**
     * The rating is a string, so it must be parsed before it can be averaged or compared.
     */
    private String rating_value;
    private String created_at;
    private String time;
    private String is_approved;

    /**
     * Gson reads this key instead of the field name. Without the annotation, it would look for
     * "profileImage" and leave this field null for "profile_image" data.
     */
    @SerializedName("profile_image")
    private String profileImage;

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRating_text() {
        return rating_text;
    }

    public String getRating_value() {
        return rating_value;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getTime() {
        return time;
    }

    public String getIs_approved() {
        return is_approved;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
