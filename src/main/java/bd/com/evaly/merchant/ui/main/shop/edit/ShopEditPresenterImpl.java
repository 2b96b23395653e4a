/*
 * Checks and submits a shop edit. editShop requires a non-blank name and a non-empty address,
 * copies the remaining fields into one shared ShopCreate and calls update. update sends that
 * object with ShopApiHelper.updateShop. On 200 or 201 it parses the returned data, registers an
 * issue for the shop and tells the view; on 401 it refreshes the token and resends; otherwise it
 * reports failure.
 */
package bd.com.evaly.merchant.ui.main.shop.edit;

import android.app.Activity;
import android.graphics.Bitmap;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.shop.ShopCreate;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.IssueApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Response;

public class ShopEditPresenterImpl implements ShopEditPresenter {

    private ShopEditView view;
    private Activity context;
    private boolean isBanner, isLogo;
    /**
     * Shared between editShop and the retries in update, so a resend after a token refresh posts
     * the same values; each new edit overwrites every field set below.
     */
    ShopCreate shopCreate = new ShopCreate();

    public ShopEditPresenterImpl(ShopEditView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void editShop(String slug, String name, String lat, String lng, String address, String contactNumber, String bank_info, String logoUrl, String bannerUrl, String licenceUrl, String nidUrl, Bitmap logo, Bitmap banner) {

        // The name check trims, so a whitespace-only name is rejected, but the address check does
        // not, so an address of only spaces passes.
        if (name == null || name.trim().isEmpty()) {
            if (view != null)
                view.onNameEmpty();
        } else if (address == null || address.isEmpty()) {
            if (view != null)
                view.onAddressEmpty();
        } else {
            shopCreate.setName(name);
            shopCreate.setAddress(address);
            shopCreate.setLatitude(lat);
            shopCreate.setLongitude(lng);
            shopCreate.setContact_number(contactNumber);

            shopCreate.setNid(nidUrl);
            shopCreate.setTrade_license(licenceUrl);
            shopCreate.setBank_info(bank_info);
            shopCreate.setBanner_image(bannerUrl);
            shopCreate.setLogo_image(logoUrl);

            isBanner = true;
            isLogo = true;

            update(slug);
        }

    }

    private void registerIssue(String slug, String name) {

        // Nothing is done with this call's result: all three callbacks are empty, so the edit is
        // reported the same whether registration succeeds or not.
        IssueApiHelper.registerShop(slug, name, true, new ResponseListenerAuth<CommonDataResponse<String>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<String> response, int statusCode) {


            }

            @Override
            public void onFailed(String msg, int failCode) {

            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });
    }

    private void update(String slug) {

        ShopApiHelper.updateShop(slug, shopCreate, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {

                // Both 200 and 201 count as success here, while the details fetch accepts only
                // 200.
                if (response.code() == 200 || response.code() == 201) {

                    // The data member of the JSON body is mapped onto a new ShopCreate with Gson,
                    // and the view receives this server copy rather than the submitted object.
                    ShopCreate data = new Gson().fromJson(response.body().get("data"), ShopCreate.class);

                    if (view != null) {
                        // Registration uses the name from the submitted object and runs only when
                        // a view is attached.
                        registerIssue(slug, shopCreate.getName());
                        view.onShopEditSuccess(data, slug);
                    }
                } else if (response.code() == 401) {
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            // After any successful refresh callback the same shopCreate is resent
                            // for the same slug.
                            update(slug);
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            if (view != null)
                                view.onSHopEditFailed("Something went wrong, please try again");
                        }
                    });
                } else {
                    if (view != null)
                        view.onSHopEditFailed(context.getResources().getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailed(int errorCode) {
                if (view != null)
                    view.onSHopEditFailed(context.getResources().getString(R.string.something_wrong));
            }
        });
    }
}
