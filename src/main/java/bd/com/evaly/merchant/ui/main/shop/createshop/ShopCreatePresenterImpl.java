/*
 * Creates a shop through the API and reports the outcome to a ShopCreateView. On a 200 or 201
 * reply the returned shop is saved via CredentialManager, then the account's full shop list is
 * fetched, stored as raw JSON, and one shop from it is passed to the view. A 401 at either step
 * refreshes the token with the stored Activity and then repeats that step. Other codes and
 * transport failures end in onShopCreatedFailed, and every view callback sits behind a null check
 * on view.
 */
package bd.com.evaly.merchant.ui.main.shop.createshop;

import android.app.Activity;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.shop.ShopCreate;
import bd.com.evaly.merchant.model.dataModel.shop.ShopModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ShopCreatePresenterImpl implements ShopCreatePresenter {

    /**
     * Because each callback checks this for null, a null view only silences results; the requests
     * still run and CredentialManager is still updated.
     */
    private ShopCreateView view;
    /**
     * Used only as the argument to AuthApiHelper.refreshToken when a request answers 401.
     */
    private Activity context;

    @Override
    public void shopCreate(ShopCreate shopCreate) {

        ShopApiHelper.createShop(shopCreate, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                // Both 200 and 201 count as success here, and so does the same pair in the list
                // reload below.
                if (response.code() == 201 || response.code() == 200) {

                    // Maps the "data" member of the reply body to a ShopModel, which is what
                    // saveShop stores; the view later receives a shop taken from the list instead.
                    ShopModel shopModel = new Gson()
                            .fromJson(response.body().get("data"), ShopModel.class);

                    CredentialManager.saveShop(shopModel);

                    // This second request runs only after the create succeeded.
                    ShopApiHelper.getMyShop(new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            if (response.code() == 200 || response.code() == 201) {

                                Type listType = new TypeToken<List<ShopModel>>() {
                                }.getType();

                                // The data array is kept as its JSON text, which is logged, stored
                                // as is by saveShopList, and parsed with the List<ShopModel>
                                // TypeToken.
                                String shops = response.body().get("data").toString();
                                Logger.d(shops);

                                List<ShopModel> shopModelList = new Gson().fromJson(shops, listType);

                                CredentialManager.saveShopList(shops);

                                List<ShopModel> approvedShops = new ArrayList<>();

                                // For example, shops [A unapproved, B approved, C approved] give
                                // approvedShops [B, C], so B reaches the view.
                                for (ShopModel model : shopModelList)
                                    if (model.isApproved()) approvedShops.add(model);

                                // Prefer the first approved shop, otherwise fall back to the first one
                                if (view != null) {
                                    if (approvedShops.size() > 0)
                                        view.onShopCreatedSuccess(approvedShops.get(0));
                                    else
                                        view.onShopCreatedSuccess(shopModelList.get(0));
                                }

                            } else if (response.code() == 401) {
                                // After a token refresh only the list reload runs again; the shop
                                // is already created.
                                DataFetchingListener<Response<JsonObject>> reload = this;
                                // reload holds this list listener, so after a refresh getMyShop
                                // reports back through the same code, including this 401 branch.
                                AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                                    @Override
                                    public void onDataFetched(Response<JsonObject> response) {
                                        // Runs on any successful refresh callback; the refresh
                                        // response body is not read.
                                        ShopApiHelper.getMyShop(reload);
                                    }

                                    @Override
                                    public void onFailed(int errorCode) {
                                        if (view != null)
                                            view.onShopCreatedFailed("Something went wrong, please try again!");
                                    }
                                });
                            } else if (view != null)
                                view.onShopCreatedFailed("Something went wrong, please try again!");
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            if (view != null)
                                view.onShopCreatedFailed("Something went wrong, please try again!");
                        }
                    });

                } else if (response.code() == 401) {
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            // Sends the whole creation request again with the same ShopCreate, so
                            // its result passes through this listener logic once more.
                            shopCreate(shopCreate);
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            if (view != null)
                                view.onShopCreatedFailed("Something went wrong, please try again");
                        }
                    });
                } else {
                    if (view != null)
                        view.onShopCreatedFailed("Something went wrong, please try again!");
                }
            }

            @Override
            public void onFailed(int errorCode) {
                // Transport-level failures use a different message from the failures caused by
                // non-success response codes.
                if (view != null)
                    view.onShopCreatedFailed("Request failed! please try again");
            }
        });

    }

    /**
     * Both references are kept for the presenter's lifetime.
     */
    public ShopCreatePresenterImpl(ShopCreateView view, Activity context) {
        this.view = view;
        this.context = context;
    }
}
