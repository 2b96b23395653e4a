/*
 * Static accessors for session values stored in MyPreference, each under a fixed string key. Each
 * call fetches the preference object again through AppController's context. Plain values are
 * stored as strings. The user and shop models are stored as Gson JSON and parsed anew on every
 * read, so each read returns a new object, and changes to it are kept only through the matching
 * save call.
 */
package bd.com.evaly.merchant.manager;

import bd.com.evaly.merchant.appController.AppController;
import bd.com.evaly.merchant.model.dataModel.shop.ShopModel;
import bd.com.evaly.merchant.model.dataModel.user.UserModel;
import bd.com.evaly.merchant.preference.MyPreference;

import com.google.gson.Gson;

/**
 * The signed-in user's credentials and the current shop, kept in MyPreference. The string getters
 * return "" when nothing is stored; getShop and getUserData return null.
 */
public class CredentialManager {

    private static MyPreference preference() {
        return MyPreference.with(AppController.getmContext());
    }

    public static void saveToken(String token) {
        preference().putString("token", token).save();
    }

    public static String getToken() {
        return preference().getString("token", "");
    }

    public static void saveRefreshToken(String token) {
        preference().putString("refresh_token", token).save();
    }

    public static String getRefreshToken() {
        return preference().getString("refresh_token", "");
    }

    public static void saveUserName(String userName) {
        preference().putString("user_name", userName).save();
    }

    public static String getUserName() {
        return preference().getString("user_name", "");
    }

    public static void savePassword(String password) {
        preference().putString("password", password).save();
    }

    public static String getPassword() {
        return preference().getString("password", "");
    }

    /**
     * Serializes the whole model; a later save replaces the stored JSON rather than merging into
     * it.
     */
    public static void saveUserData(UserModel userModel) {
        preference().putString("user_data", new Gson().toJson(userModel)).save();
    }

    public static UserModel getUserData() {
        // A fresh Gson parses the stored JSON on every call, so two calls never return the same
        // instance.
        return new Gson().fromJson(preference().getString("user_data", ""), UserModel.class);
    }

    public static void saveShop(ShopModel shopModel) {
        preference().putString("shop_model", new Gson().toJson(shopModel)).save();
    }

    public static ShopModel getShop() {
        return new Gson().fromJson(preference().getString("shop_model", ""), ShopModel.class);
    }

    /**
     * Kept as the caller's raw string; nothing is parsed or checked here.
     */
    public static void saveShopList(String shopList) {
        preference().putString("shop_list", shopList).save();
    }

    public static String getShopList() {
        return preference().getString("shop_list", "");
    }
}
