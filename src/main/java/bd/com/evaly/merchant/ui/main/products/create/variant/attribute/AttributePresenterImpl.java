/*
 * Fetches the attributes of an attribute set through ProductApiHelper and reports the outcome to
 * an AttributeView. A 200 response is parsed and delivered. A 401 triggers a token refresh,
 * followed by a fresh call to getAttributes with the same id. Other codes and transport failures
 * produce the generic something-wrong message.
 */
package bd.com.evaly.merchant.ui.main.products.create.variant.attribute;

import android.app.Activity;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.variant.AttributeDataModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.List;

import retrofit2.Response;

public class AttributePresenterImpl implements AttributePresenter{

    private AttributeView view;
    private Activity context;

    public AttributePresenterImpl(Activity context, AttributeView view){
        this.context = context;
        this.view = view;
    }


    @Override
    public void getAttributes(String id) {
        Logger.d("_+_+_+_+_+_+_+_");
        ProductApiHelper.getAttributeList(id, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                if(response.code() == 200){
                    // The data member of the JSON body is read as a list, and the TypeToken
                    // carries the element type that a plain class literal would lose.
                    List<AttributeDataModel> attributeDataModels = new Gson().fromJson(response.body().get("data"), new TypeToken<List<AttributeDataModel>>(){}.getType());
                    if(view != null)
                        view.onAttributeSuccess(attributeDataModels);
                } else if(response.code() == 401){
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            // The retry goes through the whole method again, so another 401 leads
                            // to another refresh.
                            getAttributes(id);
                        }

                        @Override
                        public void onFailed(int responseCode) {
                            // If the refresh itself fails, the caller gets the same generic
                            // message as for any other error.
                            if(view != null)
                                view.onAttributeFailed(context.getResources().getString(R.string.something_wrong));
                        }
                    });
                } else {
                    if(view != null)
                        view.onAttributeFailed(context.getResources().getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailed(int responseCode) {
                if(view != null)
                    view.onAttributeFailed(context.getResources().getString(R.string.something_wrong));
            }
        });
    }
}
