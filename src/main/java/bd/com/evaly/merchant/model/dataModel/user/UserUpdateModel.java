/*
 * Carries the seven user fields sent as the body of updateUserInfo. It has no getters, so a JSON
 * serializer reads the fields under their own names.
 */
package bd.com.evaly.merchant.model.dataModel.user;

public class UserUpdateModel {
    private String first_name, last_name, email, contact, profile_pic_url, gender, address;

    public UserUpdateModel(String first_name, String last_name, String email, String contact, String profile_pic_url, String gender, String address) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        this.contact = contact;
        this.profile_pic_url = profile_pic_url;
        this.gender = gender;
        this.address = address;
    }
}
