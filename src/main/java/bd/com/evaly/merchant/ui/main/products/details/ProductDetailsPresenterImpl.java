/*
 * Fetches a product's details for a ProductDetailsView and reports either a parsed result or a
 * generic error message. Each overload calls ProductApiHelper and branches on the HTTP status. A
 * 200 delivers the result, and a 401 asks AuthApiHelper to refresh the token and then calls the
 * same overload again. Any other status, and any transport failure, sends the same fixed error
 * string. The view and Activity given at construction are kept for the presenter's lifetime, and
 * the Activity is only passed to the token refresh.
 */
package bd.com.evaly.merchant.ui.main.products.details;

import android.app.Activity;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetails;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Response;

public class ProductDetailsPresenterImpl implements ProductDetailsPresenter {

    /**
     * Every callback checks this for null before using it, so a result that arrives while no view
     * is set is dropped silently.
     */
    private ProductDetailsView view;
    private Activity context;

    public ProductDetailsPresenterImpl(ProductDetailsView view, Activity context) {
        this.view = view;
        this.context = context;
    }


    @Override
    public void fetchProductDetails(String slug) {
        ProductApiHelper.getProductDetails(slug, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> data) {
                if (data.code() == 200){
                    if(view!=null){
                        // The payload sits under the top-level "data" member, and Gson maps only
                        // that subtree into ProductDetailsModel. Parsing happens only when a view
                        // is present to receive it.
                        ProductDetailsModel model = new Gson().fromJson(data.body().get("data"), ProductDetailsModel.class);
                        view.onProductDetailsFetchSuccess(model);
                    }
                }else if(data.code() == 401){
                    // A 401 triggers the refresh first. When the refresh reports a response, the
                    // same slug is fetched again without inspecting that response, so the retry
                    // goes through this whole status check anew.
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            fetchProductDetails(slug);
                        }
                        @Override
                        public void onFailed(int status) {
                            if(view!=null)
                                view.onProductDetailsFetchFailed("Something went wrong, please try again!");
                        }
                    });
                }else {
                    if (view != null)
                        view.onProductDetailsFetchFailed("Something went wrong, please try again!");
                }
            }

            // Reached when no HTTP response arrives; the user sees the same message as for a
            // non-200 status.
            @Override
            public void onFailed(int reason) {
                if(view!=null)
                    view.onProductDetailsFetchFailed("Something went wrong, please try again!");
            }

        });
    }
     @Override
    public void fetchProductDetails( String userToken,String productSlug) {
        // Unlike the slug-only overload, the helper here hands back an already typed
        // ProductDetails with the status code passed separately, and success goes to
        // onProductDetailsFetchSuccessAuth.
        ProductApiHelper.getProductDetails(userToken,productSlug, new ResponseListenerAuth<ProductDetails, String>() {

            @Override
            public void onDataFetched(ProductDetails data, int statusCode) {
                if (statusCode == 200){
                    if(view!=null){
                        view.onProductDetailsFetchSuccessAuth(data);
                    }
                }  else if (statusCode == 401) {
                    // Same refresh-and-retry as the slug-only overload, with the refreshed token and
                    // the same slug.
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            fetchProductDetails(CredentialManager.getToken(), productSlug);
                        }

                        @Override
                        public void onFailed(int status) {
                            if (view != null)
                                view.onProductDetailsFetchFailed("Something went wrong, please try again!");
                        }
                    });
                } else {
                    if (view != null)
                        view.onProductDetailsFetchFailed("Something went wrong, please try again!");
                }
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                if (view != null)
                    view.onProductDetailsFetchFailed("Something went wrong, please try again!");
            }

            @Override
            public void onAuthError(boolean success) {

            }
        });
    }

    @Override
    public void fetchEnlistItemList(String userToken, String productSlug, String shopSlug) {
    }

}
