/*
 * Read-only profile of the signed-in user, received inside CommonDataResponse from
 * AuthApiHelper.getUserProfile. It has no setters or constructor, so its fields are filled by Gson
 * through the Retrofit converter, which matches reply keys to the underscored field names.
 */
package bd.com.evaly.merchant.model.dataModel.user;

public class UserModel {

    private String profile_pic_url;
    private String first_name;
    private String last_name;
    private String email;
    private String contacts;
    private String gender;
    private String addresses;

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getEmail() {
        return email;
    }

    public String getContacts() {
        return contacts;
    }

    public String getGender() {
        return gender;
    }

    public String getAddresses() {
        return addresses;
    }
}
