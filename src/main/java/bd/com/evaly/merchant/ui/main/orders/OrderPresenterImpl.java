/*
 * Fetches one page of orders for a status and search query and reports the result to an
 * OrdersView. A 200 response is parsed with Gson into OrderModel objects plus a flag telling
 * whether another page exists. A 401 refreshes the token and repeats the same request. Any other
 * code or a transport failure sends a fixed error message. The view is null-checked before each
 * callback.
 */
package bd.com.evaly.merchant.ui.main.orders;

import android.app.Activity;

import bd.com.evaly.merchant.appController.AppController;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.order.OrderModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.OrderApiHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Response;

public class OrderPresenterImpl implements OrderPresenter {

    private OrdersView view;
    private Activity context;

    public OrderPresenterImpl(OrdersView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void fetchOrder(int page, String status, String query) {

        // Without a stored shop and slug the user is logged out and the method returns without
        // calling the view, so neither a success nor a failure callback follows.
        if (CredentialManager.getShop() == null || CredentialManager.getShop().getSlug() == null) {
            AppController.logout(context);
            return;
        }

        OrderApiHelper.fetchOrder(status, query, page, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                if (response.code() == 200) {

                    // The results array holds the page's orders; the anonymous TypeToken keeps the
                    // List element type for Gson.
                    List<OrderModel> orderList = new Gson().fromJson(response.body().get("results"), new TypeToken<List<OrderModel>>() {
                    }.getType());
                    // Gson renders a JSON null as the text null, so hasNext is false only when
                    // next is null; a page URL string counts as true.
                    boolean hasNext = !response.body().get("next").toString().equalsIgnoreCase("null");
                    if (view != null) view.onOrderFetchSuccess(orderList, hasNext);

                } else if (response.code() == 401) {

                    // After a successful refresh the request is repeated with the captured page,
                    // status and query; a failed refresh gives the view the generic error.
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            fetchOrder(page, status, query);
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            if (view != null)
                                view.onOrderFetchFailed("Something went wrong, please try again");
                        }
                    });

                } else {
                    if (view != null)
                        view.onOrderFetchFailed("Something went wrong, please try again");
                }
            }

            @Override
            public void onFailed(int errorCode) {
                if (view != null)
                    view.onOrderFetchFailed("Something went wrong, please try again");
            }
        });
    }
}
