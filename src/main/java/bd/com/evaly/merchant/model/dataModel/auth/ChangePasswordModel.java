/*
 * Pairs the old and new password strings, fixed once in the constructor and exposed through no
 * getter or setter.
 */
package bd.com.evaly.merchant.model.dataModel.auth;

public class ChangePasswordModel {

    private String old_password;
    private String new_password;

    public ChangePasswordModel(String old_password, String new_password) {
        this.old_password = old_password;
        this.new_password = new_password;
    }

}
