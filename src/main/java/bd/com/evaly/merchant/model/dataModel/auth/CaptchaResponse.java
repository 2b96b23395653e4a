/*
 * Gson-mapped pair of captcha_id and captcha strings; either stays null when the reply lacks its
 * key.
 */
package bd.com.evaly.merchant.model.dataModel.auth;

import com.google.gson.annotations.SerializedName;

public class CaptchaResponse {

    @SerializedName("captcha_id")
    private String captchaId;

    @SerializedName("captcha")
    private String captcha;

    public String getCaptchaId() {
        return captchaId;
    }

    public String getCaptcha() {
        return captcha;
    }
}
