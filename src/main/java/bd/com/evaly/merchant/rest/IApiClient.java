/*
 * Declares the Retrofit HTTP calls for shops, products and variants, orders and deliveries, bills,
 * reviews, newsfeed posts, issue tickets and authentication. Each method returns an unexecuted
 * Call, which the caller runs once with execute() or enqueue(). The reply body is parsed into the
 * declared type, most often a raw JsonObject or a CommonDataResponse wrapper. Relative paths
 * resolve against the base URL set when the Retrofit instance is built, while annotations holding
 * a full URL ignore that base. Most calls take an Authorization header value; login, registration,
 * captcha and public catalogue calls send none.
 */
package bd.com.evaly.merchant.rest;

import bd.com.evaly.merchant.model.DeliveryOptionEditModel;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.analytics.growth.GrowthItem;
import bd.com.evaly.merchant.model.dataModel.auth.CaptchaResponse;
import bd.com.evaly.merchant.model.dataModel.auth.ChangePasswordModel;
import bd.com.evaly.merchant.model.dataModel.auth.SetPasswordModel;
import bd.com.evaly.merchant.model.dataModel.bank.PostBankModel;
import bd.com.evaly.merchant.model.dataModel.bill.BillInfoDetailsModel;
import bd.com.evaly.merchant.model.dataModel.enlist.EnlistDetailsModel;
import bd.com.evaly.merchant.model.dataModel.hero.DeliveryHeroResponse;
import bd.com.evaly.merchant.model.dataModel.issue.IssueBodyModel;
import bd.com.evaly.merchant.model.dataModel.issue.IssueCountModel;
import bd.com.evaly.merchant.model.dataModel.issue.IssueDetailsModel;
import bd.com.evaly.merchant.model.dataModel.issue.IssueModel;
import bd.com.evaly.merchant.model.dataModel.issue.IssueRepliesItem;
import bd.com.evaly.merchant.model.dataModel.issueNew.category.IssueCategoryModel;
import bd.com.evaly.merchant.model.dataModel.issueNew.comment.IssueCommentBody;
import bd.com.evaly.merchant.model.dataModel.issueNew.comment.IssueTicketCommentModel;
import bd.com.evaly.merchant.model.dataModel.issueNew.create.IssueCreateBody;
import bd.com.evaly.merchant.model.dataModel.issueNew.list.IssueListModel;
import bd.com.evaly.merchant.model.dataModel.newsfeed.CreatePostModel;
import bd.com.evaly.merchant.model.dataModel.order.OrderIssueModel;
import bd.com.evaly.merchant.model.dataModel.product.EnlistProductModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductCreateModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetails;
import bd.com.evaly.merchant.model.dataModel.shop.ShopCreate;
import bd.com.evaly.merchant.model.dataModel.shop.ShopDetailsModel;
import bd.com.evaly.merchant.model.dataModel.user.UserModel;
import bd.com.evaly.merchant.model.dataModel.user.UserUpdateModel;
import bd.com.evaly.merchant.model.dataModel.variant.CreateVariantsModel;
import bd.com.evaly.merchant.roomdb.categories.CategoryEntity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IApiClient {

    /**
     * This call is form-encoded, so invoice_no and code go in the body as form fields. Unlike the
     * two calls below, its reply is parsed into a CommonDataResponse wrapping a JsonObject.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/express-order/api/v1.0.0/orders/merchant/deliveries/shipped")
    Call<CommonDataResponse<JsonObject>> verifyHandover(@Header("Authorization") String authorization, @Field("invoice_no") String invoice, @Field("code") String code);


    /**
     * Sends only the invoice number, with no code, and returns the raw JSON reply.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/express-order/api/v1.0.0/orders/merchant/deliveries/shipped-request")
    Call<JsonObject> verifyHandoverByAdmin(@Header("Authorization") String authorization, @Field("invoice_no") String invoice);

    /**
     * Has the same form-field shape as verifyHandoverByAdmin but posts to the shipped-init
     * endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/express-order/api/v1.0.0/orders/merchant/deliveries/shipped-init")
    Call<JsonObject> initHandover(@Header("Authorization") String authorization, @Field("invoice_no") String invoice);

    /**
     * The slug argument fills the {slug} segment and Retrofit URL-encodes it. A null slug makes
     * Retrofit throw before anything is sent.
     */
    @PUT("custom/shop/update/{slug}/")
    Call<JsonObject> updateShop(@Header("Authorization") String authorization, @Body ShopCreate model, @Path("slug") String slug);

    /**
     * Posts an EnlistProductModel to the add-item path of the shop named by slug.
     */
    @POST("custom/shops/add/item/{slug}/")
    Call<JsonObject> enlistProduct(@Header("Authorization") String authorization, @Body EnlistProductModel model, @Path("slug") String slug);

    @GET("custom/self/shops/")
    Call<JsonObject> getMyShop(@Header("Authorization") String authorization);

    /**
     * The reply is parsed directly into ShopDetailsModel instead of a raw JsonObject.
     */
    @GET("shops/{slug}/")
    Call<ShopDetailsModel> getShopDetails(@Header("Authorization") String authorization, @Path("slug") String slug);

    @POST("custom/create-shop/")
    Call<JsonObject> createShop(@Header("Authorization") String authorization, @Body ShopCreate model);

    @POST("custom/create/product/")
    Call<JsonObject> createProduct(@Header("Authorization") String authorization, @Body ProductCreateModel productCreateModel);

    /**
     * With an Authorization argument this overload calls the absolute core products URL and parses
     * into ProductDetails. The one-argument form below uses the relative public path and returns a
     * JsonObject.
     */
    @GET("https://api.shop.example/core/products/{slug}/")
    Call<ProductDetails> fetchProductDetails(@Header("Authorization") String authorization, @Path("slug") String slug);

    @GET("attribute/attribute-values/{id}/")
    Call<JsonObject> getAttributeValuesList(@Header("Authorization") String authorization, @Path("id") String id);

    /**
     * The body is a map from a caller-chosen key to a list of CreateVariantsModel, serialized as
     * one JSON object, and id fills the path.
     */
    @POST("custom/create/product-variant/{id}/")
    Call<JsonObject> createVariant(@Header("Authorization") String authorization, @Path("id") String id, @Body HashMap<String, List<CreateVariantsModel>> dataSet);

    /**
     * Uses the same body type and path stem as createProduct, but sends it with PUT to the
     * slug-specific path.
     */
    @PUT("custom/create/product/{slug}/")
    Call<JsonObject> updateProduct(@Header("Authorization") String authorization, @Path("slug") String slug, @Body ProductCreateModel model);

    @GET("categories/tree/search")
    Call<JsonObject> searchCategory(@Header("Authorization") String authorization, @Query("search_term") String search_term);

    @GET("products/{slug}/")
    Call<JsonObject> getProductDetailsEdit(@Header("Authorization") String authorization, @Path("slug") String slug);

    @GET("category/attributes/{id}/")
    Call<JsonObject> getAttributeList(@Header("Authorization") String authorization, @Path("id") String id);

    /**
     * Public listing call with no Authorization header, where page selects the result page.
     */
    @GET("public/products/")
    Call<JsonObject> fetchProduct(@Query("page") int page);

    /**
     * One-argument overload with no header and a relative public path; it returns a raw
     * JsonObject.
     */
    @GET("public/products/{slug}/")
    Call<JsonObject> fetchProductDetails(@Path("slug") String slug);

    @GET("seller/shops/items/")
    Call<JsonObject> fetchSellarProduct(@Header("Authorization") String authorization, @Query("page") int page, @Query("limit") int limit);

    /**
     * This overload shares its path with the one above and adds search and shop filters. Either
     * filter is left out of the URL when passed as null.
     */
    @GET("seller/shops/items/")
    Call<JsonObject> fetchSellarProduct(@Header("Authorization") String authorization, @Query("page") int page, @Query("limit") int limit, @Query("search") String search, @Query("shop") String shop);

    @GET("orders/seller/stats/")
    Call<JsonObject> getSellStat(@Header("Authorization") String authorization, @Query("duration") String duration);

    @GET("orders/seller/stat-by-status/")
    Call<JsonObject> getOrderStatus(@Header("Authorization") String authorization, @Query("start_date") String start_date, @Query("end_date") String end_date);

    /**
     * Uses the same endpoint as getOrderStatus, filtered by shop instead of a date range.
     */
    @GET("orders/seller/stat-by-status/")
    Call<JsonObject> getOrderStatsByShop(@Header("Authorization") String authorization, @Query("shop") String shop);

    /**
     * order_status, shop and search are dropped from the query when null. page is an int, so it is
     * always sent.
     */
    @GET("seller-orders/")
    Call<JsonObject> fetchOrderList(@Header("Authorization") String authorization, @Query("page") int page, @Query("order_status") String order_status, @Query("shop") String shop, @Query("search") String search);

    /**
     * Uses PUT rather than DELETE and sends no body; the id in the path selects the item.
     */
    @PUT("remove-shop-item/{id}/")
    Call<JsonObject> removeEnlistedProduct(@Header("Authorization") String authorization, @Path("id") String id);

    @GET("seller-orders/{invoice_id}/")
    Call<JsonObject> fetchOrderDetails(@Header("Authorization") String authorization, @Path("invoice_id") String invoice_id);

    /**
     * For this multipart upload the caller builds the MultipartBody.Part with its own form name
     * and content. The extra Content_Type header is sent under exactly that name.
     */
    @POST("image/upload/")
    @Multipart
    Call<JsonObject> imageUpload(@Header("Authorization") String authorization, @Header("Content_Type") String content_type, @Part MultipartBody.Part data);

    /**
     * The status change travels as a flat string-to-string JSON map, with keys supplied by the
     * caller.
     */
    @PUT("orders/update/status/{invoice_id}/")
    Call<JsonObject> updateOrder(@Header("Authorization") String authorization, @Path("invoice_id") String invoice_id, @Body HashMap<String, String> map);

    @GET("delivery-options/")
    Call<JsonObject> getDelivaryOption(@Header("Authorization") String authorization);

    /**
     * The body maps a caller-chosen key to a list of DeliveryOptionEditModel entries for the shop
     * named by slug.
     */
    @POST("custom/add/delivery-options/{slug}/")
    Call<JsonObject> updateDeliveryOption(@Header("Authorization") String authorization, @Path("slug") String slug, @Body HashMap<String, List<DeliveryOptionEditModel>> dataSet);

    @GET("reviews/shops/{slug}/")
    Call<JsonObject> getReviews(@Header("Authorization") String authorization, @Path("slug") String slug);

    @GET("reviews/summary/shops/{slug}/")
    Call<JsonObject> getProductRating(@Header("Authorization") String authorization, @Path("slug") String slug);

    /**
     * Uses a relative path with no Authorization header, and the reply is a single JSON primitive
     * rather than an object.
     */
    @POST("api/add_rosteritem")
    Call<JsonPrimitive> addRoster(@Body HashMap<String, String> dataSet);

    /**
     * Takes no header or parameters, goes to an absolute URL, and returns a CaptchaResponse
     * wrapped in CommonDataResponse.
     */
    @GET("https://api.shop.example/ecaptcha/auth/init")
    Call<CommonDataResponse<CaptchaResponse>> initCaptcha();

    /**
     * Sends the credentials as a string map body, with no Authorization header.
     */
    @POST("https://api.shop.example/eauth/api/v1/auth/login")
    Call<JsonObject> login(@Body HashMap<String, String> dataSet);

    /**
     * Needs both an Authorization header and a string map body.
     */
    @POST("https://api.shop.example/eauth/api/v1/auth/token/refresh")
    Call<JsonObject> refreshToken(@Header("Authorization") String authorization, @Body HashMap<String, String> dataSet);

    @POST("https://api.shop.example/ecaptcha/auth/create-customer")
    Call<JsonObject> register(@Body HashMap<String, String> dataSet);

    @POST("https://api.shop.example/eauth/api/v1/auth/set-password")
    Call<JsonObject> setPassword(@Body HashMap<String, String> dataSet);

    /**
     * Overload of setPassword that posts to the same URL with a typed SetPasswordModel body
     * instead of a string map.
     */
    @POST("https://api.shop.example/eauth/api/v1/auth/set-password")
    Call<JsonObject> setPassword(@Body SetPasswordModel dataSet);

    @POST("https://api.shop.example/ecaptcha/auth/forgot-password")
    Call<JsonObject> forgotPassword(@Body HashMap<String, String> dataSet);

    /**
     * Unlike setPassword, it needs the Authorization header and takes a ChangePasswordModel body.
     */
    @POST("https://api.shop.example/eauth/api/v1/auth/change-password")
    Call<JsonObject> changePassword(@Header("Authorization") String authorization, @Body ChangePasswordModel changePasswordModel);

    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL,
     * dropping any path the base URL carries.
     */
    @POST("/api/change_password")
    Call<JsonPrimitive> changeXmppPassword(@Body HashMap<String, String> dataSet);

    /**
     * Returns a bare JSON array, not an object, and a null search is dropped from the query.
     */
    @GET("public/categories/")
    Call<JsonArray> getCategoryList(@Query("search") String search);

    @GET("public/brands/")
    Call<JsonObject> getBrandList(@Query("search") String search);

    /**
     * Paged listing with a page size and an optional search term, where null search is omitted.
     */
    @GET("seller-product/")
    Call<JsonObject> fetchMyProduct(@Header("Authorization") String authorization, @Query("page") int page, @Query("limit") int limit, @Query("search") String search);

    /**
     * phone fills the path, and the reply is a JSON array.
     */
    @GET("rest/messages/invitations/{phone}/")
    Call<JsonArray> getInvitationList(@Header("Authorization") String authorization, @Path("phone") String phone);

    @POST("merchant/order-status-update")
    Call<JsonObject> updateOrderCOD(@Header("Authorization") String authorization, @Body HashMap<String, String> dataSet);

    @POST("https://api.shop.example/auth/custom-message/")
    Call<JsonObject> sendCustomMessage(@Header("Authorization") String authorization, @Body HashMap<String, String> dataSet);

    /**
     * Sends UserUpdateModel as the JSON body with PUT.
     */
    @PUT("https://api.shop.example/auth/user-info-update/")
    Call<JsonObject> updateUserInfo(@Header("Authorization") String authorization, @Body UserUpdateModel user_data);

    @GET("https://api.shop.example/auth/user-info-ekhata/{user}/")
    Call<JsonObject> getUserInfo(@Header("Authorization") String authorization, @Path("user") String user);

    /**
     * Logout is a GET that carries only the Authorization header.
     */
    @GET("https://api.shop.example/auth/api/logout/")
    Call<JsonObject> logout(@Header("Authorization") String authorization);

    /**
     * Takes no header and no parameters, and the reply is a raw JsonObject.
     */
    @GET("apps/versions/current")
    Call<JsonObject> checkUpdate();

    @GET("https://api.shop.example/auth/shop-users/")
    Call<JsonObject> searchEvalyUsers(@Header("Authorization") String authorization, @Query("search") String search, @Query("page") int page);

    @GET("notifications/")
    Call<JsonObject> getNotification(@Header("Authorization") String authorization, @Query("page") int page, @Query("limit") int limit);

    @GET("https://api.shop.example/core/orders/histories/{invoiceNo}/")
    Call<JsonObject> getOrderHistories(@Header("Authorization") String authorization, @Path("invoiceNo") String invoiceNo);

    @GET("https://api.shop.example/core/shop-bills/")
    Call<JsonObject> getUnpaidBills(@Header("Authorization") String authorization, @Query("bill_status") String bill_status, @Query("limit") int limit, @Query("page") int page, @Query("shop") String shopSlug, @Query("search") String search);

    /**
     * Uses the same URL and parameters as getUnpaidBills. Only the bill_status value the caller
     * passes separates the two calls.
     */
    @GET("https://api.shop.example/core/shop-bills/")
    Call<JsonObject> getBillHistory(@Header("Authorization") String authorization, @Query("bill_status") String bill_status, @Query("limit") int limit, @Query("page") int page, @Query("shop") String shopSlug, @Query("search") String search);

    /**
     * bill_id fills the {id} segment, and the reply is parsed into BillInfoDetailsModel.
     */
    @GET("https://api.shop.example/core/shop-bills/{id}/")
    Call<BillInfoDetailsModel> getBillDetails(@Header("Authorization") String authorization, @Path("id") String bill_id);

    /**
     * The body is a string-to-Object map, so its values can be of any type.
     */
    @POST("https://api.shop.example/express-order/api/v1.0.0/orders/merchant/deliveries/cancel")
    Call<JsonObject> expressCancelOrder(@Header("Authorization") String authorization, @Body HashMap<String, Object> dataSet);

    /**
     * This PUT goes to the absolute core shop-update URL and parses the reply into
     * ShopDetailsModel.
     */
    @PUT("https://api.shop.example/core/custom/shop/update/{slug}/")
    Call<ShopDetailsModel> saveBankInfo(@Header("Authorization") String authorization, @Path("slug") String slug, @Body PostBankModel model);

    @GET("https://api.shop.example/express-order/api/v1.0.0/orders/cancellation-reason/{invoice}")
    Call<JsonObject> expressCancellationReasons(@Header("Authorization") String authorization, @Path("invoice") String invoice);

    @GET("https://api.shop.example/core/delivery/orders/{invoice_no}/hero")
    Call<DeliveryHeroResponse> getDeliveryHero(@Header("Authorization") String authorization, @Path("invoice_no") String invoice_no);

    @DELETE("https://api.shop.example/newsfeed/posts/{slug}")
    Call<JsonObject> deletePost(@Header("Authorization") String authorization, @Path("slug") String slug);

    /**
     * The body wraps one CreatePostModel under a caller-chosen key.
     */
    @POST("https://api.shop.example/newsfeed/posts")
    Call<JsonObject> createPost(@Header("Authorization") String authorization, @Body HashMap<String, CreatePostModel> dataset);

    /**
     * The body is a two-level map: an outer key holds an inner string-to-string map.
     */
    @POST("https://api.shop.example/newsfeed/posts/{slug}/comments")
    Call<JsonObject> addComments(@Header("Authorization") String authorization, @Path("slug") String slug, @Body HashMap<String, HashMap<String, String>> dataset);

    /**
     * Takes the same nested-map body as addComments, with both the post slug and comment_id in the
     * path.
     */
    @POST("https://api.shop.example/newsfeed/posts/{slug}/comments/{comment_id}/replies")
    Call<JsonObject> addReply(@Header("Authorization") String authorization, @Path("slug") String slug, @Path("comment_id") String commentId, @Body HashMap<String, HashMap<String, String>> dataset);

    @GET("https://api.shop.example/newsfeed/posts/{slug}/comments/{comment_id}/replies")
    Call<JsonObject> getReplies(@Header("Authorization") String authorization, @Path("slug") String slug, @Path("comment_id") String commentId, @Query("page") int page);

    @GET("https://api.shop.example/newsfeed/posts/{slug}/comments")
    Call<JsonObject> getComments(@Header("Authorization") String authorization, @Path("slug") String slug, @Query("page") int page);

    @GET("https://api.shop.example/newsfeed/posts/{slug}")
    Call<JsonObject> postDetails(@Header("Authorization") String authorization, @Path("slug") String slug);

    @GET("https://api.shop.example/newsfeed/posts")
    Call<JsonObject> getNewsFeedPosts(@Header("Authorization") String authorization, @Query("type") String type, @Query("page") int page);

    /**
     * likePost and unlikePost share one URL. This one sends POST, and unlikePost sends DELETE.
     */
    @POST("https://api.shop.example/newsfeed/posts/{slug}/favorite")
    Call<JsonObject> likePost(@Header("Authorization") String authorization, @Path("slug") String slug);

    @DELETE("https://api.shop.example/newsfeed/posts/{slug}/favorite")
    Call<JsonObject> unlikePost(@Header("Authorization") String authorization, @Path("slug") String slug);

    @GET("https://api.shop.example/core/orders/{invoice}/order-issues/")
    Call<JsonObject> getIssueList(@Header("Authorization") String authorization, @Path("invoice") String invoice);

    /**
     * Wraps one OrderIssueModel under a caller-chosen key in the body.
     */
    @POST("https://api.shop.example/core/orders/{invoice}/order-issues/")
    Call<JsonObject> submitIssue(@Header("Authorization") String authorization, @Path("invoice") String invoice, @Body HashMap<String, OrderIssueModel> data);

    /**
     * The body's values are raw HashMap types, so the compiler does not check the inner map's key
     * and value types.
     */
    @POST("https://api.shop.example/core/order-issues/{invoice}/issue-replies")
    Call<JsonObject> replyIssue(@Header("Authorization") String authorization, @Path("invoice") String invoice, @Body HashMap<String, HashMap> data);

    @GET("https://api.shop.example/eauth/api/v1/auth/profile")
    Call<CommonDataResponse<UserModel>> getUserProfile(@Header("Authorization") String authorization);

    @GET("https://api.shop.example/core/merchant/order-issues/{slug}")
    Call<CommonDataResponse<List<IssueModel>>> getMerchantIssueList(@Header("Authorization") String authorization, @Path("slug") String slug, @Query("page") int page);

    /**
     * Uses the same URL as getMerchantIssueList but takes no page, and its data is parsed as
     * IssueCountModel items.
     */
    @GET("https://api.shop.example/core/merchant/order-issues/{slug}")
    Call<CommonDataResponse<List<IssueCountModel>>> getMerchantIssueCountList(@Header("Authorization") String authorization, @Path("slug") String slug);

    /**
     * id is an int here and is written into the path as decimal text.
     */
    @GET("https://api.shop.example/core/merchant/order-issues/{slug}/{id}")
    Call<CommonDataResponse<IssueDetailsModel>> getMerchantIssueDetails(@Header("Authorization") String authorization, @Path("slug") String slug, @Path("id") int id);

    /**
     * The reply is parsed directly into IssueRepliesItem, not a CommonDataResponse.
     */
    @POST("https://api.shop.example/core/merchant/order-issue-reply/{id}")
    Call<IssueRepliesItem> postMerchantIssue(@Header("Authorization") String authorization, @Path("id") int id, @Body IssueBodyModel model);


    /**
     * Uses the same URL as getMerchantIssueList plus an invoice_no filter, which is left out of
     * the query when null.
     */
    @GET("https://api.shop.example/core/merchant/order-issues/{slug}")
    Call<CommonDataResponse<List<IssueModel>>> getMerchantIssueListByOrder(@Header("Authorization") String authorization, @Path("slug") String slug, @Query("invoice_no") String invoice_no, @Query("page") int page);

    /**
     * shop and year are string query values, and either one is omitted when null.
     */
    @GET("https://api.shop.example/core/orders/sales-growth")
    Call<CommonDataResponse<List<GrowthItem>>> getGrowthByYear(@Header("Authorization") String authorization, @Query("shop") String shopSlug, @Query("year") String year);


    /**
     * Both slugs fill path segments, and the data is a list of EnlistDetailsModel.
     */
    @GET("https://api.shop.example/core/product-variants/for-enlisting/product/{productSlug}/shop/{shopSlug}")
    Call<CommonDataResponse<List<EnlistDetailsModel>>> getEnlistedProductList(@Header("Authorization") String authorization, @Path("productSlug") String productSlug, @Path("shopSlug") String shopSlug);

    /**
     * Absolute-URL counterpart of the relative reviews/summary/shops path that getProductRating
     * uses.
     */
    @GET("https://api.shop.example/core/reviews/summary/shops/{shopSlug}/")
    Call<JsonObject> getShopReviewSummary(@Header("Authorization") String authorization, @Path("shopSlug") String shopSlug);

    /**
     * Sends no header, and the reply is a bare JSON array parsed directly into a list of
     * CategoryEntity.
     */
    @GET("https://api.shop.example/core/public/categories/")
    Call<List<CategoryEntity>> getRootCategories();

    /**
     * Ticket creation posts to the common tickets URL. The listing, details and comment calls
     * below use the shop-issue merchant URLs.
     */
    @POST("https://api.shop.example/issue/api/v1/common/tickets")
    Call<CommonDataResponse<IssueListModel>> createIssueTicket(@Header("Authorization") String authorization, @Body IssueCreateBody body);

    @GET("https://api.shop.example/shop-issue/api/v1/tickets/merchant/shop")
    Call<CommonDataResponse<List<IssueListModel>>> getIssueTicketList(@Header("Authorization") String authorization, @Query("invoice_no") String invoice_no, @Query("page") int page);

    @GET("https://api.shop.example/shop-issue/api/v1/tickets/merchant/{id}")
    Call<CommonDataResponse<IssueDetailsModel>> getIssueDetails(@Header("Authorization") String authorization, @Path("id") int id);

    /**
     * The body comes before the path id in the parameter list. Retrofit matches parameters by
     * annotation, so their order does not matter.
     */
    @POST("https://api.shop.example/shop-issue/api/v1/tickets/merchant/comments/{id}")
    Call<CommonDataResponse<IssueTicketCommentModel>> createIssueTicketComment(@Header("Authorization") String authorization, @Body IssueCommentBody body, @Path("id") int id);

    @GET("https://api.shop.example/shop-issue/api/v1/tickets/merchant/comments/{id}")
    Call<CommonDataResponse<List<IssueTicketCommentModel>>> getIssueTicketComment(@Header("Authorization") String authorization, @Path("id") int id);

    @GET("https://api.shop.example/issue/api/v1/users/categories")
    Call<CommonDataResponse<List<IssueCategoryModel>>> getIssueTicketCategory(@Header("Authorization") String authorization, @Query("limit") int limit);

    @POST("https://api.shop.example/issue/api/v1/users/shops")
    Call<CommonDataResponse<String>> createShopIssue(@Header("Authorization") String authorization, @Body HashMap<String, String> dataSet);

    /**
     * Uses the same URL and string-map body as createShopIssue but sends PUT; both parse the data
     * as a String.
     */
    @PUT("https://api.shop.example/issue/api/v1/users/shops")
    Call<CommonDataResponse<String>> editShopIssue(@Header("Authorization") String authorization, @Body HashMap<String, String> dataSet);

    /**
     * removeEnlistedProduct uses a relative path and a String id. This PUT goes to the absolute
     * core URL with an int variant_id.
     */
    @PUT("https://api.shop.example/core/remove-shop-item/{variant_id}/")
    Call<JsonObject> deleteEnlistVariant(@Header("Authorization") String authorization, @Path("variant_id") int variant_id);
}
