/*
 * Sends an enlist request for the current shop's slug and turns the HTTP status into a success or
 * failure call on the view. The public method makes a first attempt. A 401 on that attempt
 * triggers a token refresh and re-enters the private overload with isRetry set, so each call
 * refreshes at most once. 200 and 201 count as success and 206 gets an unapproved-product message.
 * Every other code, and any transport failure, gets the generic retry message.
 */
package bd.com.evaly.merchant.ui.main.products.enlist;

import android.app.Activity;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.product.EnlistProductModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;

import com.google.gson.JsonObject;

import retrofit2.Response;

public class ProductEnlistPresenterImpl implements ProductEnlistPresenter {

    /**
     * Replies arrive asynchronously, and every view call below checks this for null first.
     */
    private ProductEnlistView view;
    /**
     * Used only to pass to the token refresh call.
     */
    private Activity context;

    public ProductEnlistPresenterImpl(ProductEnlistView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void productEnlist(EnlistProductModel enlistProductModel) {
        productEnlist(enlistProductModel, false);
    }

    /**
     * isRetry is false for the first attempt and true for the single attempt made after a refresh.
     */
    private void productEnlist(EnlistProductModel enlistProductModel, boolean isRetry) {

        // The shop slug is read from CredentialManager on each attempt, including the retry.
        ProductApiHelper.enlistProduct(CredentialManager.getShop().getSlug(), enlistProductModel,new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> responses) {
                // Example: 200 and 201 reach onEnlistSuccess; 206, 500 and a second 401 all fall
                // to the failure branches below.
                if (responses.code() == 201 || responses.code() == 200) {
                    if (view != null)
                        view.onEnlistSuccess();
                }

                else if (responses.code() == 401 && !isRetry) {
                    // On 401 the token is refreshed and this method runs again with the same
                    // model. A retry that gets 401 again is reported as a failure below.
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> responses) {
                            // The refresh reply's status is not inspected; any fetched reply leads
                            // to the retry.
                            productEnlist(enlistProductModel, true);
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            // A refresh that fails outright shows the same generic message as
                            // other failures.
                            if (view != null)
                                view.onEnlistFailed("Something went wrong, please try again!");
                        }

                    });

                }
                else if (responses.code() == 206) {
                    if (view != null)
                        view.onEnlistFailed("Unapproved product can not be added to shop item!");
                }

                else {
                    if (view != null)
                        view.onEnlistFailed("Something went wrong, please try again!");

                }
            }


            @Override
            public void onFailed(int errorCode) {
                // errorCode is not used; every transport failure shows the generic message.
                if (view != null)
                    view.onEnlistFailed("Something went wrong, please try again!");
            }
        });
    }
}
