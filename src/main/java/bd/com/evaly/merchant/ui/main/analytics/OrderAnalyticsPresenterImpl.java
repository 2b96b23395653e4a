/*
 * Loads order analytics grouped by status for a date range and reports either the parsed list or a
 * fixed error message to an OrderAnalyticsView. fetchAnalyticsByStatus passes AnalyticsApiHelper a
 * callback: a 200 response has its "data" element parsed into OrderAnalyticsModel objects, a 401
 * refreshes the token and then calls fetchAnalyticsByStatus again, and any other code, a failed
 * refresh or a failed request ends in the error message. The view is null-checked before each
 * callback.
 */
package bd.com.evaly.merchant.ui.main.analytics;

import android.app.Activity;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.analytics.OrderAnalyticsModel;
import bd.com.evaly.merchant.rest.apiHelper.AnalyticsApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Response;

public class OrderAnalyticsPresenterImpl implements OrderAnalyticsPresenter{

    private OrderAnalyticsView view;
    /**
     * Passed to AuthApiHelper.refreshToken when the request returns 401; not used otherwise.
     */
    private Activity context;

    public OrderAnalyticsPresenterImpl(OrderAnalyticsView view, Activity context){
        this.view = view;
        this.context = context;
    }

    @Override
    public void fetchAnalyticsByStatus(final String start_date, final String end_date) {

        AnalyticsApiHelper.getSellByStatus(start_date, end_date, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                if(response.code() == 200){
                    JsonObject jsonObject = response.body();


                    Gson gson = new Gson();
                    // The TypeToken subclass captures List<OrderAnalyticsModel> as a full generic
                    // type, which a plain class literal cannot express.
                    Type listType = new TypeToken<List<OrderAnalyticsModel>>(){}.getType();
                    // If the body has no "data" key, get returns null and Gson turns that into a
                    // null list for the view.
                    List<OrderAnalyticsModel> analytics = gson.fromJson(jsonObject.get("data"), listType);

                    if(view!=null)
                        view.onOrderAnalyticsLoadedSuccess(analytics);
                }else if(response.code() == 401){
                    // Refresh the token, then retry the same request
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> tokenData) {
                            // Repeats the request with the same dates after a refresh; a further
                            // 401 would start another refresh.
                            fetchAnalyticsByStatus(start_date, end_date);
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            if(view!=null)
                                view.onOrderAnalyticsFailed("Something went wrong, please try again");
                        }
                    });
                }
                else {
                    if(view!=null)
                        view.onOrderAnalyticsFailed("Something went wrong, please try again");
                }
            }

            @Override
            public void onFailed(int errorCode) {
                if(view!=null)
                    view.onOrderAnalyticsFailed("Something went wrong, please try again");
            }
        });
    }
}
