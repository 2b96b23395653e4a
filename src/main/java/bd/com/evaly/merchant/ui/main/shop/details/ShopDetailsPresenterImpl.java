/*
 * Loads a shop's details by slug through ShopApiHelper and reports the outcome to a
 * ShopDetailsView. A 200 response hands the body to the view. A 401 triggers a token refresh
 * through AuthApiHelper and, once that succeeds, repeats the whole fetch. Any other code, a failed
 * refresh or a transport failure yields one fixed error message, and the view is checked for null
 * before each callback.
 */
package bd.com.evaly.merchant.ui.main.shop.details;

import android.app.Activity;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.shop.ShopDetailsModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;

import com.google.gson.JsonObject;

import retrofit2.Response;

public class ShopDetailsPresenterImpl implements ShopDetailsPresenter {

    private ShopDetailsView view;
    /**
     * The activity is passed to the token refresh call.
     */
    private Activity context;

    public ShopDetailsPresenterImpl(ShopDetailsView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void fetchShopDetails(String slug) {

        ShopApiHelper.getMyShopDetails(slug, new DataFetchingListener<Response<ShopDetailsModel>>() {
            @Override
            public void onDataFetched(Response<ShopDetailsModel> response) {
                // Only exactly 200 counts as success; other 2xx codes fall to the error branch.
                if (response.code() == 200) {
                    if (view != null)
                        view.onShopDetailsFectchedSuccess(response.body());
                } else if (response.code() == 401) {
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            // The refresh response is not inspected: any successful refresh
                            // callback re-runs the fetch with the same slug, and a further 401
                            // would start another refresh.
                            fetchShopDetails(slug);
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            if (view != null)
                                view.onShopDetailsFailed("Something went wrong, please try again");
                        }
                    });
                } else {
                    if (view != null)
                        view.onShopDetailsFailed("Something went wrong, please try again");
                }
            }

            @Override
            public void onFailed(int errorCode) {
                if (view != null)
                    view.onShopDetailsFailed("Something went wrong, please try again");
            }
        });
    }
}
