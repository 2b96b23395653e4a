/*
 * Bundles an OTP, a password, a phone number and a request id, all fixed at construction with no
 * accessors.
 */
package bd.com.evaly.merchant.model.dataModel.auth;

public class SetPasswordModel {

    private String otp;
    private String password;
    private String phone_number;
    private String request_id;

    /**
     * Argument order is otp, password, phone number, request id; swapping two strings still
     * compiles but stores them in the wrong fields.
     */
    public SetPasswordModel(String otp, String password, String phone_number, String request_id) {
        this.otp = otp;
        this.password = password;
        this.phone_number = phone_number;
        this.request_id = request_id;
    }
}
