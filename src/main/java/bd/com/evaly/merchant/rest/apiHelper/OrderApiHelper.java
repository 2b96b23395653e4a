/*
 * Starts the order requests: listing, details, history, status updates, issues, delivery hero,
 * express cancellation and handover steps. Every call goes through a private enqueue that records
 * it in a shared static list and drops it when it finishes. That lets cancelAllRequests stop them
 * all, for example when the screen that started them goes away. The list is touched on start and
 * in callbacks, which run on the main thread through ApiClient's executor.
 */
package bd.com.evaly.merchant.rest.apiHelper;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.hero.DeliveryHeroResponse;
import bd.com.evaly.merchant.model.dataModel.order.OrderIssueModel;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the calls it starts until they end, so cancelAllRequests can cancel them; a cancelled
 * call reports nothing.
 */
public class OrderApiHelper extends BaseApiHelper {

    /**
     * Shared by every caller of this class, so cancelAllRequests cancels calls started from any
     * screen.
     */
    private static final List<Call<?>> calls = new ArrayList<>();

    private static <T> void enqueue(Call<T> call, Callback<T> callback) {
        // Recorded before enqueue, so a cancel issued right after this returns still finds the
        // call.
        calls.add(call);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The call is removed before the caller's callback runs, so a callback that starts
                // a new request adds to a list that no longer holds the finished one.
                calls.remove(call);
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                calls.remove(call);
                // Cancellation arrives as a failure; dropping it here keeps callers from reporting
                // an error the user caused.
                if (!call.isCanceled())
                    callback.onFailure(call, t);
            }
        });
    }

    public static void cancelAllRequests() {
        // Loops over a copy, so list changes made while cancelling cannot break the loop.
        for (Call<?> call : new ArrayList<>(calls))
            call.cancel();
        // Clears after cancelling, so the list is empty even before the cancelled calls' callbacks
        // run.
        calls.clear();
    }

    public static void fetchOrder(String status, String search, int page, DataFetchingListener<Response<JsonObject>> listener) {
        // Needs a stored shop: the slug comes from CredentialManager.getShop(), so calling this
        // with no shop saved fails before any request is made.
        enqueue(getiApiClient().fetchOrderList(getToken(), page, status, CredentialManager.getShop().getSlug(), search), callback(listener));
    }

    public static void fetchOrderDetails(String token, String invoiceNo, DataFetchingListener<Response<JsonObject>> listener) {
        // Takes a token string rather than the stored one. The raw callback passes 401s through to
        // the listener unchanged.
        enqueue(getiApiClient().fetchOrderDetails(bearer(token), invoiceNo), callback(listener));
    }

    public static void getOrderHistories(String token, String invoiceNo, ResponseListenerAuth<JsonObject, String> listener) {
        enqueue(getiApiClient().getOrderHistories(bearer(token), invoiceNo), callback(listener));
    }

    /**
     * A cash-on-delivery order goes to the COD endpoint, which has no invoice in its path, so the
     * invoice travels in the body as invoice_no.
     */
    public static void updateOrder(HashMap<String, String> body, String invoiceNo, boolean isCodOrder, DataFetchingListener<Response<JsonObject>> listener) {
        if (isCodOrder) {
            // Writes into the caller's map, so the same map reused later still carries invoice_no.
            body.put("invoice_no", invoiceNo);
            enqueue(getiApiClient().updateOrderCOD(getToken(), body), callback(listener));
        } else
            enqueue(getiApiClient().updateOrder(getToken(), invoiceNo, body), callback(listener));
    }

    public static void submitIssue(OrderIssueModel model, String invoiceNo, DataFetchingListener<Response<JsonObject>> listener) {
        // The model is sent wrapped under the "issue" key.
        HashMap<String, OrderIssueModel> body = new HashMap<>();
        body.put("issue", model);
        enqueue(getiApiClient().submitIssue(getToken(), invoiceNo, body), callback(listener));
    }

    /**
     * Uses the auth-aware callback, so a 401 refreshes the token and asks the caller to retry.
     */
    public static void getDeliveryHero(String invoiceNo, ResponseListenerAuth<DeliveryHeroResponse, String> listener) {
        enqueue(getiApiClient().getDeliveryHero(getToken(), invoiceNo), callback(listener));
    }

    public static void expressCancellationReasons(String invoiceNo, ResponseListenerAuth<JsonObject, String> listener) {
        enqueue(getiApiClient().expressCancellationReasons(getToken(), invoiceNo), callback(listener));
    }

    /**
     * An error reply whose body is JSON goes to onDataFetched(body, code), where the caller shows
     * its "message"; 401 as in BaseApiHelper.
     */
    public static void expressCancelOrder(HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        enqueue(getiApiClient().expressCancelOrder(getToken(), body), new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Same 401 handling as the shared callback: refresh, then onAuthError.
                if (response.code() == 401) {
                    refreshAfterAuthError(listener);
                    return;
                }
                if (response.isSuccessful()) {
                    listener.onDataFetched(response.body(), response.code());
                    return;
                }
                // If reading the error body fails it is "", which Gson parses to null, so that
                // case ends in onFailed("", code).
                String error = errorBody(response);
                JsonObject errorObject = null;
                try {
                    // A JSON error such as {"message":"Too late"} with code 400 becomes an object
                    // here and goes to onDataFetched with 400. A non-JSON body like an HTML page
                    // throws, is caught, and leaves errorObject null.
                    errorObject = new Gson().fromJson(error, JsonObject.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener must check the code: onDataFetched receives both successes and JSON
                // error replies.
                if (errorObject != null)
                    listener.onDataFetched(errorObject, response.code());
                else
                    listener.onFailed(error, response.code());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.onFailed(t.getMessage(), 0);
            }
        });
    }

    public static void initHandover(String invoiceNo, ResponseListenerAuth<JsonObject, String> listener) {
        // initHandover, verifyHandover and verifyHandoverByAdmin use the auth-aware callback and
        // are tracked, so cancelAllRequests stops them too.
        enqueue(getiApiClient().initHandover(getToken(), invoiceNo), callback(listener));
    }

    public static void verifyHandover(String invoiceNo, String code, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        // code is the handover code the caller collected, sent alongside the invoice.
        enqueue(getiApiClient().verifyHandover(getToken(), invoiceNo, code), callback(listener));
    }

    public static void verifyHandoverByAdmin(String invoiceNo, ResponseListenerAuth<JsonObject, String> listener) {
        enqueue(getiApiClient().verifyHandoverByAdmin(getToken(), invoiceNo), callback(listener));
    }
}
