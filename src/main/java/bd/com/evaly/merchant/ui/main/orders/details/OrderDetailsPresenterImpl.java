/*
 * Fetches an order's details and its timeline with the stored auth token, then reports the outcome
 * to the view. A details response with code 200 is parsed with Gson into a model. A 401 triggers a
 * token refresh followed by the same request again, and any other result sends the view a generic
 * message. For the timeline, a non-logout auth error repeats the request, while failures reach the
 * view as nothing. Each callback checks that the view is non-null before using it.
 */
package bd.com.evaly.merchant.ui.main.orders.details;

import android.app.Activity;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.order.OrderDetailsModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.OrderApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Response;

public class OrderDetailsPresenterImpl implements OrderDetailsPresenter {

    private OrderDetailsView view;
    /**
     * Used only when refreshing the token.
     */
    private Activity context;

    public OrderDetailsPresenterImpl(OrderDetailsView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void fetchOrderDetails(String cartId) {

        // The token is read on every call, so the repeat after a refresh sends the refreshed
        // token.
        OrderApiHelper.fetchOrderDetails(CredentialManager.getToken(), cartId, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {

                // Only an exact 200 is parsed; other success codes such as 204 take the final else
                // branch and report failure.
                if (response.code() == 200) {

                    JsonObject rootObj = response.body();

                    Gson gson = new Gson();

                    OrderDetailsModel orderDetailsModel = gson.fromJson(rootObj, OrderDetailsModel.class);

                    if (view != null)
                        view.onDetailsLoaded(orderDetailsModel);

                } else if (response.code() == 401) {

                    // token expired: refresh it and retry
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            // Calling fetchOrderDetails again rereads the token and repeats the
                            // whole request and response handling.
                            fetchOrderDetails(cartId);
                        }

                        @Override
                        public void onFailed(int code) {
                            if (view != null)
                                view.onDetailsFailed("Something went wrong, please try again");
                        }
                    });

                }else {

                    // Any code other than 200 or 401, for example 500, ends up here.
                    if (view != null)
                        view.onDetailsFailed("Something went wrong, please try again");
                }

            }

            @Override
            public void onFailed(int code) {
                if (view != null)
                    view.onDetailsFailed("Something went wrong, please try again");
            }
        });
    }

    @Override
    public void fetchOrderTimeline(String orderId){

        OrderApiHelper.getOrderHistories(CredentialManager.getToken(), orderId, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                if (view != null)
                    view.onOrderHistoryLoaded(response);
            }

            // Timeline failures produce no callback, so the view hears nothing.
            @Override
            public void onFailed(String response, int statusCode) {

            }

            @Override
            public void onAuthError(boolean logout) {
                // A retry happens only when the auth error did not force a logout; with logout
                // true, the request is simply dropped.
                if (!logout){
                    fetchOrderTimeline(orderId);
                }
            }
        });

    }

}
