/*
 * Starts product requests: catalogue and own or seller product lists, product details, creating
 * and updating products and variants, attribute lookups, enlisting to a shop, and ratings, reviews
 * and category search. Most methods send the stored token and hand the raw Response to a
 * DataFetchingListener. Those taking a token string use the auth-aware form, except
 * getProductDetails(token, slug), which leaves every status, 401 included, to its caller. Unlike
 * OrderApiHelper, these calls are not tracked and cannot be cancelled here.
 */
package bd.com.evaly.merchant.rest.apiHelper;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.enlist.EnlistDetailsModel;
import bd.com.evaly.merchant.model.dataModel.product.EnlistProductModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductCreateModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetails;
import bd.com.evaly.merchant.model.dataModel.variant.CreateVariantsModel;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductApiHelper extends BaseApiHelper {

    /**
     * Page size for the paged list calls getMyProducts and getSellerProducts. Page 3, for example,
     * asks for items 41 to 60 if the endpoint counts pages from 1.
     */
    private static final int LIMIT = 20;

    public static void getProducts(int page, DataFetchingListener<Response<JsonObject>> listener) {
        // The catalogue list and the plain getProductDetails(slug) send no Authorization header.
        getiApiClient().fetchProduct(page).enqueue(callback(listener));
    }

    public static void getMyProducts(int page, String search, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().fetchMyProduct(getToken(), page, LIMIT, search).enqueue(callback(listener));
    }

    public static void getSellerProducts(String token, int page, String search, String shop, ResponseListenerAuth<JsonObject, String> listener) {
        // shop narrows the seller listing, and search is passed as given alongside it.
        getiApiClient().fetchSellarProduct(bearer(token), page, LIMIT, search, shop).enqueue(callback(listener));
    }

    public static void getProductDetails(String slug, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().fetchProductDetails(slug).enqueue(callback(listener));
    }

    /**
     * Every reply goes to onDataFetched(body, code), body null on an error: the caller handles
     * 401 itself.
     */
    public static void getProductDetails(String token, String slug, ResponseListenerAuth<ProductDetails, String> listener) {
        // Uses the token string given, not the stored one.
        getiApiClient().fetchProductDetails(bearer(token), slug).enqueue(new Callback<ProductDetails>() {
            @Override
            public void onResponse(Call<ProductDetails> call, Response<ProductDetails> response) {
                // On an error the body is null. A caller that gets null with 401 must refresh
                // itself, since nothing here does.
                listener.onDataFetched(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<ProductDetails> call, Throwable t) {
                // As elsewhere, code 0 with the exception message marks a call that got no reply.
                listener.onFailed(t.getMessage(), 0);
            }
        });
    }

    public static void getProductDetailsforEdit(String slug, DataFetchingListener<Response<JsonObject>> listener) {
        // The edit form's details come from a separate endpoint and need the stored token, unlike
        // getProductDetails(slug).
        getiApiClient().getProductDetailsEdit(getToken(), slug).enqueue(callback(listener));
    }

    public static void createProduct(ProductCreateModel model, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().createProduct(getToken(), model).enqueue(callback(listener));
    }

    public static void updateProduct(String slug, ProductCreateModel model, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().updateProduct(getToken(), slug, model).enqueue(callback(listener));
    }

    public static void createVariant(List<CreateVariantsModel> list, String productId, DataFetchingListener<Response<JsonObject>> listener) {
        // The endpoint receives the list wrapped under the "variants" key. An empty list is sent
        // as an empty array, not skipped.
        HashMap<String, List<CreateVariantsModel>> body = new HashMap<>();
        body.put("variants", list);
        getiApiClient().createVariant(getToken(), productId, body).enqueue(callback(listener));
    }

    public static void getAttributeList(String categoryId, DataFetchingListener<Response<JsonObject>> listener) {
        // Attribute ids from this list feed getAttributeValuesList below, so a category's
        // attributes are fetched before their values.
        getiApiClient().getAttributeList(getToken(), categoryId).enqueue(callback(listener));
    }

    public static void getAttributeValuesList(String attributeId, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().getAttributeValuesList(getToken(), attributeId).enqueue(callback(listener));
    }

    public static void enlistProduct(String shopSlug, EnlistProductModel model, DataFetchingListener<Response<JsonObject>> listener) {
        // The argument order differs from this method's: the model goes before the shop slug in
        // the service call.
        getiApiClient().enlistProduct(getToken(), model, shopSlug).enqueue(callback(listener));
    }

    public static void getEnlistedProductList(String token, String productSlug, String shopSlug, ResponseListenerAuth<CommonDataResponse<List<EnlistDetailsModel>>, String> listener) {
        // Returns the listings of one product in one shop, through the auth-aware callback.
        getiApiClient().getEnlistedProductList(bearer(token), productSlug, shopSlug).enqueue(callback(listener));
    }

    public static void removeEnlistedProdcut(String shopItemId, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().removeEnlistedProduct(getToken(), shopItemId).enqueue(callback(listener));
    }

    public static void deleteEnlistedVariant(String token, int shopItemId, ResponseListenerAuth<JsonObject, String> listener) {
        // Takes the listing id as an int and its own token, and goes through the auth-aware
        // callback. removeEnlistedProdcut above takes a String id and the stored token, and hands
        // back the raw reply.
        getiApiClient().deleteEnlistVariant(bearer(token), shopItemId).enqueue(callback(listener));
    }

    public static void getProductRating(String slug, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().getProductRating(getToken(), slug).enqueue(callback(listener));
    }

    public static void getReviews(String slug, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().getReviews(getToken(), slug).enqueue(callback(listener));
    }

    public static void searchCategory(String search, DataFetchingListener<Response<JsonObject>> listener) {
        // search is passed through unchanged; an empty string is sent as is.
        getiApiClient().searchCategory(getToken(), search).enqueue(callback(listener));
    }
}
