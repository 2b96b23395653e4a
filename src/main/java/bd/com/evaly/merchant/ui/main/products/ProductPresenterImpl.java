/*
 * Picks between the shop owner's own products and the general product list by the from tag, and
 * fetches a given shop's enlisted products with the stored token. Each fetch takes a fresh number
 * from latest, and every callback compares against it before touching the view. A 401 reply or an
 * auth error leads to a token refresh, after which the same fetch is sent again with a new number,
 * but only if nothing newer was requested meanwhile.
 */
package bd.com.evaly.merchant.ui.main.products;

import android.app.Activity;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.product.ProductModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Response;

/**
 * Fetches product pages and hands each page to the view as a raw JSON array string. view may be
 * null, so every callback checks it before use. Only the reply to the latest request reaches the
 * view: one still in flight when a newer request is sent is dropped.
 */
public class ProductPresenterImpl implements ProductPresenter {


    private ProductsView view;
    /**
     * Used only for the token refresh after a 401.
     */
    private Activity context;
    /**
     * A value of "myProduct" in any case selects the own-products call, which passes search along.
     * A null or any other value selects the general list, which ignores search. Only the
     * three-argument constructor sets it.
     */
    private String from;
    /**
     * Numbers the requests; a reply is passed on only while its request is still the latest.
     */
    private int latest;

    /**
     * Leaves from null, so fetchProduct always takes the general-list path.
     */
    public ProductPresenterImpl(ProductsView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    public ProductPresenterImpl(ProductsView view, Activity context, String from) {
        this.view = view;
        this.context = context;
        this.from = from;
    }

    @Override
    public void fetchProduct(int page, String search) {
        // The counter is incremented before use, so the first request gets 1. Example: request 3
        // is in flight when a refresh sends request 4, so when 3 replies latest is already 4 and
        // that reply is dropped.
        int request = ++latest;

        if (from != null && from.equalsIgnoreCase("myProduct")) {
            ProductApiHelper.getMyProducts(page, search, new DataFetchingListener<Response<JsonObject>>() {
                @Override
                public void onDataFetched(Response<JsonObject> response) {

                    if (response.code() == 200) {
                        if (current(request)) {

                            // On this path the page rows are read from "data", while the general
                            // path reads them from "results".
                            boolean hasNext = response.body().get("next") != null;
                            view.onProductFetchSuccess(hasNext, response.body().get("data").toString());
                        }
                    } else if (response.code() == 401) {

                        // On 401 the token is refreshed first. The retry's own success or failure
                        // then reaches the view through the recursive fetchProduct call, which
                        // numbers itself anew.
                        AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                            @Override
                            public void onDataFetched(Response<JsonObject> response) {
                                // This compares against latest directly instead of calling
                                // current(), so the retry is skipped only when a newer request was
                                // sent, even if view is null.
                                if (request == latest)
                                    fetchProduct(page, search);
                            }

                            @Override
                            public void onFailed(int code) {
                                if (current(request))
                                    view.onProductFetchFailed("Something went wrong, please try again!");

                            }
                        });


                    } else {
                        if (current(request))
                            view.onProductFetchFailed("Something went wrong, please try again!");
                    }
                }

                @Override
                public void onFailed(int code) {
                    if (current(request))
                        view.onProductFetchFailed("Something went wrong, please try again!");

                }
            });

        } else {
            ProductApiHelper.getProducts(page, new DataFetchingListener<Response<JsonObject>>() {
                @Override
                public void onDataFetched(Response<JsonObject> response) {

                    if (response.code() == 200) {
                        if (current(request)) {


                            boolean hasNext = response.body().get("next") != null;

                            List<ProductModel> productModelList = new Gson().fromJson(response.body().get("results"), new TypeToken<List<ProductModel>>() {
                            }.getType());

                            // The view gets the "results" array as JSON text and parses it itself.
                            view.onProductFetchSuccess(hasNext, response.body().get("results").toString());
                        }
                    } else if (response.code() == 401) {

                        AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                            @Override
                            public void onDataFetched(Response<JsonObject> response) {
                                if (request == latest)
                                    fetchProduct(page, search);
                            }

                            @Override
                            public void onFailed(int code) {
                                if (current(request))
                                    view.onProductFetchFailed("Something went wrong, please try again!");

                            }
                        });

                    } else {
                        if (current(request))
                            view.onProductFetchFailed("Something went wrong, please try again!");
                    }
                }

                @Override
                public void onFailed(int code) {
                    if (current(request))
                        view.onProductFetchFailed("Something went wrong, please try again!");
                }
            });
        }

    }


    @Override
    public void fetchEnlistedProduct(int page, String search, String shop) {
        // This uses the same counter as fetchProduct, so a product fetch and an enlisted fetch
        // also supersede each other.
        int request = ++latest;
        // The token is read from CredentialManager at call time, and a retry after onAuthError
        // reads it again.
        ProductApiHelper.getSellerProducts(CredentialManager.getToken(), page, search, shop, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int code) {
                if (current(request)) {

                    // Every page on this path is reported with hasNext set to true.
                    view.onProductFetchSuccess(true, response.get("data").toString());
                }
            }

            @Override
            public void onFailed(String response, int code) {
                if (current(request))
                    view.onProductFetchFailed("Something went wrong, please try again!");
            }

            @Override
            public void onAuthError(boolean refreshFailed) {

                // The request is repeated only if the refresh succeeded and no newer request was
                // sent. If it failed, the view gets no callback.
                if (!refreshFailed && request == latest)
                    fetchEnlistedProduct(page, search, shop);
            }
        });
    }

    /**
     * Returns true only while a view exists and no newer request has been numbered. All view
     * callbacks are gated by it, while the retry checks compare against latest alone.
     */
    private boolean current(int request) {
        return view != null && request == latest;
    }
}
