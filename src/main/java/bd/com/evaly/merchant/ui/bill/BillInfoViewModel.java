/*
 * Each loader calls a ShopApiHelper bill method and publishes the result to its own LiveData
 * field. On a 401 a loader refreshes the token through AuthApiHelper and calls itself again with
 * the same arguments. If that refresh fails, a list loader posts an empty list, while the details
 * loader posts nothing. Values are published with setValue, which LiveData allows only on the main
 * thread, so the listeners must be called there.
 */
package bd.com.evaly.merchant.ui.bill;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.bill.BillInfoDetailsModel;
import bd.com.evaly.merchant.model.dataModel.bill.BillInfoModel;
import bd.com.evaly.merchant.model.dataModel.search.SearchObserverModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.utils.SingleLiveEvent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Loads the unpaid bills, the bill history and one bill's details, and carries the search the
 * activity publishes to its tabs. A page's "results" go to the list, its "next" to the has-next
 * flag; a failed page gives an empty list so the loading ends.
 */
public class BillInfoViewModel extends ViewModel {

    /**
     * The unpaid list and the history each keep their own next-page flag, so the two tabs page
     * independently.
     */
    public MutableLiveData<Boolean> hasBillNext = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasHistoryNext = new MutableLiveData<>();
    public MutableLiveData<List<BillInfoModel>> billsList = new MutableLiveData<>();
    public MutableLiveData<List<BillInfoModel>> billHistory = new MutableLiveData<>();
    /**
     * A single event, so each tap on a bill shows one details sheet.
     */
    public SingleLiveEvent<BillInfoDetailsModel> billDetails = new SingleLiveEvent<>();
    /**
     * Kept private and mutable, and handed out read-only through getSearchResults.
     */
    private MutableLiveData<SearchObserverModel> searchResults = new MutableLiveData<>();

    /**
     * page is the status of the tab the search is meant for ("unpaid" or "paid").
     */
    public void filterData(String query, String page) {
        // LiveData notifies observers on every setValue, even when the value equals the previous
        // one; clearing the search on the first tab posts ("", "unpaid").
        searchResults.setValue(new SearchObserverModel(query, page));
    }

    public LiveData<SearchObserverModel> getSearchResults() {
        return searchResults;
    }

    public void getUnpaidBill(Activity context, String shopSlug, int page, int limit, String search) {
        ShopApiHelper.getUnpaidBills(shopSlug, page, limit, search, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                if (response.code() == 200) {
                    // A JSON null in "next" marks the last page, so "next": null sets the flag to
                    // false.
                    hasBillNext.setValue(!response.body().get("next").isJsonNull());
                    billsList.setValue(parse(response.body()));
                } else if (response.code() == 401) {
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            // The repeated call keeps the same page, limit and search, so the
                            // retried page replaces the failed one.
                            getUnpaidBill(context, shopSlug, page, limit, search);
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            // An empty list is posted so that observers stop loading even when the
                            // token cannot be refreshed.
                            billsList.setValue(new ArrayList<>());
                        }
                    });
                } else
                    billsList.setValue(new ArrayList<>());
            }

            @Override
            public void onFailed(int errorCode) {
                billsList.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * Unlike getUnpaidBill, the status is passed through from the caller rather than fixed.
     */
    public void getBillBillHistory(Activity context, String status, String shopSlug, int page, int limit, String search) {
        ShopApiHelper.getBillHistory(status, shopSlug, page, limit, search, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                if (response.code() == 200) {
                    hasHistoryNext.setValue(!response.body().get("next").isJsonNull());
                    billHistory.setValue(parse(response.body()));
                } else if (response.code() == 401) {
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            getBillBillHistory(context, status, shopSlug, page, limit, search);
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            billHistory.setValue(new ArrayList<>());
                        }
                    });
                } else
                    billHistory.setValue(new ArrayList<>());
            }

            @Override
            public void onFailed(int errorCode) {
                billHistory.setValue(new ArrayList<>());
            }
        });
    }

    public void getBillDetails(Activity context, String id) {
        ShopApiHelper.getBillDetails(id, new DataFetchingListener<Response<BillInfoDetailsModel>>() {
            @Override
            public void onDataFetched(Response<BillInfoDetailsModel> response) {
                // Only a 200 emits a value; other codes, refresh failures and network failures
                // emit nothing, so no sheet opens.
                if (response.code() == 200)
                    billDetails.setValue(response.body());
                else if (response.code() == 401)
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            getBillDetails(context, id);
                        }

                        @Override
                        public void onFailed(int errorCode) {

                        }
                    });
            }

            @Override
            public void onFailed(int errorCode) {

            }
        });
    }

    /**
     * Shared by both list loaders; the TypeToken keeps the generic List<BillInfoModel> type for
     * Gson.
     */
    private List<BillInfoModel> parse(JsonObject body) {
        return new Gson().fromJson(body.get("results"), new TypeToken<List<BillInfoModel>>() {
        }.getType());
    }
}
