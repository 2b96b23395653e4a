/*
 * Nested reply for a delivery hero: data holds user, which holds the name, contact and picture
 * fields. Each level is null when its key is absent, so callers walking getData().getUser() must
 * check each step.
 */
package bd.com.evaly.merchant.model.dataModel.hero;

import com.google.gson.annotations.SerializedName;

public class DeliveryHeroResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("user")
        private User user;

        public User getUser() {
            return user;
        }
    }

    public static class User {

        @SerializedName("first_name")
        private String firstName;

        @SerializedName("last_name")
        private String lastName;

        @SerializedName("profile_pic_url")
        private String profilePicUrl;

        /**
         * Kept as the string sent, with no format applied.
         */
        @SerializedName("contact")
        private String contact;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getProfilePicUrl() {
            return profilePicUrl;
        }

        public String getContact() {
            return contact;
        }
    }
}
