/*
 * Holds the server endpoint strings for the merchant app as compile-time constants. The entries
 * built on API_BASE_URL are complete addresses. The bare entries such as ORDER_LIST carry no host
 * and are relative paths. PRODUCT_BASE_URL points at a separate host. Because each value is a
 * constant expression, Java inlines it into calling classes, so changing one needs those classes
 * recompiled.
 */
package bd.com.evaly.merchant.utils;

public class URLUtils {

    /**
     * Root of every absolute endpoint below, so changing it moves all of them together.
     */
    public final static String API_BASE_URL = "https://api.marketplace.example/";
    public final static String AUTH_BASE_URL = API_BASE_URL + "auth/";
    /**
     * Same prefix that SUBMIT_ISSUE, PUBLIC_PRODUCTS, SHOP_ITEMS and BILL_INFO spell out in full
     * with "core/".
     */
    public final static String BASE_URL = API_BASE_URL + "core/";
    public final static String API_BASE_URL_EXPRESS = API_BASE_URL + "express-order/api/v1.0.0/";
    /**
     * Yields the same string as BASE_URL + "orders/".
     */
    public final static String SUBMIT_ISSUE = API_BASE_URL + "core/orders/";

    /**
     * Paths are kept exactly as written; some end in a slash and some, such as INIT_CAPTCHA and
     * NEWS_FEED, do not.
     */
    public final static String USER_INFO = API_BASE_URL + "auth/user-info-ekhata/";
    public final static String UPDATE_USER_INFO = API_BASE_URL + "auth/user-info-update/";
    public final static String LOGIN = API_BASE_URL + "auth/api/login/";
    public final static String INIT_CAPTCHA = API_BASE_URL + "ecaptcha/auth/init";
    public final static String RESET_PASSWORD = API_BASE_URL + "ecaptcha/auth/forgot-password";
    public final static String REGISTER = API_BASE_URL + "ecaptcha/auth/create-customer";
    public final static String LOGOUT = API_BASE_URL + "auth/api/logout/";
    public final static String REFRESH_TOKEN = API_BASE_URL + "auth/api/refresh/";
    public final static String NEWS_FEED = API_BASE_URL + "newsfeed/posts";
    public final static String SET_PASSWORD = API_BASE_URL + "auth/set-password/";
    public final static String FORGOT_PASSWORD = API_BASE_URL + "auth/forgot-password/";
    public final static String CHANGE_PASSWORD = API_BASE_URL + "auth/change-password/";
    public final static String SEND_CUSTOM_MESSAGE = API_BASE_URL + "auth/custom-message/";

    public final static String DOMAIN_EAUTH = API_BASE_URL + "eauth/api/v1/auth/";
    public final static String EVALY_USERS = API_BASE_URL + "auth/app-users/";


    /**
     * From here on most entries are relative paths with no scheme or host.
     */
    public final static String CHECK_UPDATE = "apps/versions/current";
    public final static String NOTIFICATIONS = "notifications/";

    public final static String CATEGORY_LIST = "public/categories/";
    public final static String SELLER_PRODUCTS = "seller/shops/items/";

    public final static String ORDER_LIST = "seller-orders/";
    public final static String ORDER_STATUS = "orders/seller/stat-by-status/";
    public final static String UPDATE_ORDER = "orders/update/status/";
    public final static String PRODUCT_RATING = "reviews/summary/shops/";

    public final static String PRODUCT_ENLIST = "custom/shops/add/item/";
    public final static String GET_PRODUCTS = "public/products/";
    public final static String PRODUCT_DETAILS_EDIT = "products/";
    public final static String REMOVE_ENLISTED_PRODUCT = "remove-shop-item/";
    public final static String SELL_STAT = "orders/seller/stats/";
    public final static String ATTRIBUTE_LIST = "category/attributes/";
    public final static String REVIEWS = "reviews/shops/";
    public final static String ATTRIBUTE_VALUES_LIST = "attribute/attribute-values/";

    public final static String IMAGE_UPLOAD = "image/upload/";
    public final static String CREATE_PRODUCT = "custom/create/product/";
    public final static String CREATE_VARIANT = "custom/create/product-variant/";
    public final static String CREATE_SHOP = "custom/create-shop/";
    public final static String UPDATE_SHOP = "custom/shop/update/";

    public final static String SHOP_DETAILS = "shops/";
    public final static String MY_PRODUCT = "seller-product/";
    public final static String INVITATION_LIST = "rest/messages/invitations/";
    /**
     * Unlike its neighbours this path starts with a slash; under standard relative-URL resolution
     * that replaces the base path rather than appending to it.
     */
    public final static String CHANGE_XMPP_PASSWORD = "/api/change_password";
    public final static String ADD_ROSTER = "api/add_rosteritem";
    public final static String ROSTER_LIST = "rest/messages/user/last-messages/";

    public final static String GET_DELIVERY_OPTION = "delivery-options/";
    public final static String UPDATE_DELIVERY_OPTION = "custom/add/delivery-options/";

    /**
     * Absolute address on the storefront host, not under API_BASE_URL.
     */
    public final static String PRODUCT_BASE_URL = "https://marketplace.example/products/";

    public final static String GET_MY_SHOP = "custom/self/shops/";

    public final static String PUBLIC_PRODUCTS = API_BASE_URL + "core/public/products/";


    /**
     * Equals BASE_URL + "public/shops/items/", which is the absolute form of a public shop-items
     * path.
     */
    public final static String SHOP_ITEMS = API_BASE_URL + "core/public/shops/items/";

    public final static String BRAND_LIST = "public/brands/";
    /**
     * Absolute, unlike the relative BRAND_LIST just above it.
     */
    public final static String BILL_INFO = API_BASE_URL + "core/shop-bills/";

    /**
     * Has no trailing slash, unlike most relative paths here.
     */
    public final static String SEARCH_CATEGORY = "categories/tree/search";
}
