/*
 * Static wrappers over the API client's shop, delivery-option, brand, image-upload, bill and
 * notification calls; every call except the brand search sends the token from getToken() and is
 * enqueued, so results arrive later through a listener. Most methods hand their listener to the
 * inherited callback helper unchanged. getBrandList and uploadImage write their own Callback to
 * parse the reply body. uploadImage also refreshes the token on a 401 and then repeats itself. The
 * only state involved is the client and token obtained from BaseApiHelper.
 */
package bd.com.evaly.merchant.rest.apiHelper;

import android.app.Activity;
import android.graphics.Bitmap;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.DeliveryOptionEditModel;
import bd.com.evaly.merchant.model.dataModel.CategoryModel;
import bd.com.evaly.merchant.model.dataModel.bank.PostBankModel;
import bd.com.evaly.merchant.model.dataModel.bill.BillInfoDetailsModel;
import bd.com.evaly.merchant.model.dataModel.shop.ShopCreate;
import bd.com.evaly.merchant.model.dataModel.shop.ShopDetailsModel;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;
import bd.com.evaly.merchant.ui.main.shop.createshop.ImageUploadView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopApiHelper extends BaseApiHelper {

    public static void getMyShop(DataFetchingListener<Response<JsonObject>> listener) {
        // getToken() is read each time the method runs, so a token refreshed by an earlier call is
        // used by the next one.
        getiApiClient().getMyShop(getToken()).enqueue(callback(listener));
    }

    public static void getMyShopDetails(String slug, DataFetchingListener<Response<ShopDetailsModel>> listener) {
        getiApiClient().getShopDetails(getToken(), slug).enqueue(callback(listener));
    }

    /**
     * The listener here is a ResponseListenerAuth rather than a DataFetchingListener, so a
     * different callback overload wraps it.
     */
    public static void saveBankInfo(String slug, PostBankModel model, ResponseListenerAuth<ShopDetailsModel, String> listener) {
        getiApiClient().saveBankInfo(getToken(), slug, model).enqueue(callback(listener));
    }

    public static void updateDeliveryOption(List<DeliveryOptionEditModel> list, String slug, DataFetchingListener<Response<JsonObject>> listener) {
        // The list is wrapped under one key, giving a body of the form {"shop_delivery_options":
        // [...]}; an empty list is still sent under that key.
        HashMap<String, List<DeliveryOptionEditModel>> body = new HashMap<>();
        body.put("shop_delivery_options", list);
        getiApiClient().updateDeliveryOption(getToken(), slug, body).enqueue(callback(listener));
    }

    public static void getDelivaryOption(DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().getDelivaryOption(getToken()).enqueue(callback(listener));
    }

    public static void createShop(ShopCreate model, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().createShop(getToken(), model).enqueue(callback(listener));
    }

    public static void updateShop(String slug, ShopCreate model, DataFetchingListener<Response<JsonObject>> listener) {
        // The client takes the model before the slug, the reverse of this method's own parameter
        // order.
        getiApiClient().updateShop(getToken(), model, slug).enqueue(callback(listener));
    }

    /**
     * The reply's "results" parsed into brands; any other reply gives onFailed(code).
     */
    public static void getBrandList(String search, DataFetchingListener<List<CategoryModel>> listener, Activity context) {
        // No token is passed; the brand list is requested with the search text alone.
        getiApiClient().getBrandList(search).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Both checks must pass, so a 200 with an empty body is reported as onFailed(200).
                if (response.code() == 200 && response.body() != null) {
                    // The TypeToken carries the generic List<CategoryModel> type, which a plain
                    // Class cannot because of erasure; if "results" is missing, Gson returns null
                    // for a null element and the listener receives null.
                    List<CategoryModel> list = new Gson().fromJson(response.body().get("results"), new TypeToken<List<CategoryModel>>() {
                    }.getType());
                    listener.onDataFetched(list);
                } else
                    listener.onFailed(response.code());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network and conversion failures are reported as code 0, which no HTTP reply
                // uses, so callers can tell them apart from server errors.
                listener.onFailed(0);
            }
        });
    }

    /**
     * Sends the bitmap as a JPEG in the multipart field "image"; the reply's data.url and
     * data.url_sm go to onImageUploadSuccess. A 401 refreshes the token and uploads again.
     */
    public static void uploadImage(Activity context, Bitmap bitmap, ImageUploadView view) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality is 90 on Android's 0–100 scale; the whole encoded image is held in memory as one
        // byte array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), stream.toByteArray());
        // "image.jpg" is the file name the part reports to the server, whatever the bitmap came
        // from.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", "image.jpg", requestBody);

        getiApiClient().imageUpload(getToken(), "multipart/form-data", part).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Both 200 and 201 count as a successful upload.
                if ((response.code() == 200 || response.code() == 201) && response.body() != null) {
                    JsonObject data = response.body().getAsJsonObject("data");
                    view.onImageUploadSuccess(data.get("url").getAsString(), data.get("url_sm").getAsString());
                } else if (response.code() == 401) {
                    // The token is refreshed first so that the repeated upload below goes out with
                    // the new one.
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            // Calling uploadImage afresh re-encodes the bitmap and reads the
                            // refreshed token through getToken().
                            uploadImage(context, bitmap, view);
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            view.onImageUploadFailed(context.getString(R.string.something_wrong));
                        }
                    });
                } else
                    view.onImageUploadFailed(context.getString(R.string.something_wrong));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure shows the same message as a server error, so the view cannot
                // tell the two apart.
                view.onImageUploadFailed(context.getString(R.string.something_wrong));
            }
        });
    }

    public static void getUnpaidBills(String shop, int page, int limit, String search, DataFetchingListener<Response<JsonObject>> listener) {
        // The status is fixed to "unpaid", and the client takes limit before page, the reverse of
        // this method's parameters.
        getiApiClient().getUnpaidBills(getToken(), "unpaid", limit, page, shop, search).enqueue(callback(listener));
    }

    public static void getBillHistory(String status, String shop, int page, int limit, String search, DataFetchingListener<Response<JsonObject>> listener) {
        // The status comes from the caller; BillInfoActivity gives the History tab the status
        // "paid".
        getiApiClient().getBillHistory(getToken(), status, limit, page, shop, search).enqueue(callback(listener));
    }

    public static void getBillDetails(String id, DataFetchingListener<Response<BillInfoDetailsModel>> listener) {
        getiApiClient().getBillDetails(getToken(), id).enqueue(callback(listener));
    }

    public static void getNotification(int page, int limit, DataFetchingListener<Response<JsonObject>> listener) {
        // Here the client takes page before limit, unlike the two bill-list calls.
        getiApiClient().getNotification(getToken(), page, limit).enqueue(callback(listener));
    }
}
