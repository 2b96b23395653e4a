/*
 * Sends a variant list to ProductApiHelper.createVariant and reports the outcome to a
 * CreateVariantView. A 200 or 201 response calls onCreateSuccess. A 401 refreshes the token
 * through AuthApiHelper and resends the same list and product id. Any other status, a failed
 * refresh or a failed request calls onCreateFailed with the generic something_wrong string. Every
 * view call is skipped when the view is null.
 */
package bd.com.evaly.merchant.ui.main.products.create.variant;

import android.app.Activity;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.variant.CreateVariantsModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Response;

public class CreateVariantPresenterImpl implements CreateVariantPresenter {

    private CreateVariantView view;
    /**
     * Needed both for the token refresh call and to read the error string resource.
     */
    private Activity context;

    public CreateVariantPresenterImpl(CreateVariantView view, Activity context) {

        this.view = view;
        this.context = context;
    }


    @Override
    public void createVariant(List<CreateVariantsModel> list, String productId) {
        ProductApiHelper.createVariant(list, productId, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> data) {

                if (data.code() == 200 || data.code() == 201) {
                    if (view != null)
                    view.onCreateSuccess();
                }else if (data.code() == 401) {
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            // Resends the unchanged list and product id with the refreshed token.
                            createVariant(list, productId);
                        }

                        @Override
                        public void onFailed(int errorCode) {

                            if (view != null)
                            view.onCreateFailed(context.getResources().getString(R.string.something_wrong));

                        }
                    });
                }
                    else {
                    // Status codes other than 200, 201 and 401 all produce the same generic
                    // message.
                    if (view != null)
                        view.onCreateFailed(context.getResources().getString(R.string.something_wrong));

                }



            }

            @Override
            public void onFailed(int errorCode) {
                if (view != null)
                    view.onCreateFailed(context.getResources().getString(R.string.something_wrong));
            }
        });
    }
}
