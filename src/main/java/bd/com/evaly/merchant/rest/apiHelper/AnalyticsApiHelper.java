/*
 * Starts the shop analytics requests: status counts over a date range, sales stats for a duration,
 * per-shop order stats, yearly growth and review summaries. The first two use the stored token and
 * hand back the raw Response. The last three take a token string and route replies through
 * BaseApiHelper's auth-aware callback, which refreshes the token on 401.
 */
package bd.com.evaly.merchant.rest.apiHelper;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.analytics.growth.GrowthItem;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Response;

public class AnalyticsApiHelper extends BaseApiHelper {

    public static void getSellByStatus(String startDate, String endDate, DataFetchingListener<Response<JsonObject>> listener) {
        // The stored token is read at call time, so a token refreshed by another request is used
        // automatically.
        getiApiClient().getOrderStatus(getToken(), startDate, endDate).enqueue(callback(listener));
    }

    public static void getSellStat(String duration, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().getSellStat(getToken(), duration).enqueue(callback(listener));
    }

    /**
     * After onAuthError(false) a retry must pass the token again from storage. refreshToken saves
     * the new token in CredentialManager, but this method sends only the string it is given.
     */
    public static void getOrderStatsByShop(String token, String shopSlug, ResponseListenerAuth<JsonObject, String> listener) {
        getiApiClient().getOrderStatsByShop(bearer(token), shopSlug).enqueue(callback(listener));
    }

    public static void getGrowthByYear(String token, String shopSlug, String year, ResponseListenerAuth<CommonDataResponse<List<GrowthItem>>, String> listener) {
        getiApiClient().getGrowthByYear(bearer(token), shopSlug, year).enqueue(callback(listener));
    }

    public static void getShopReviewSummary(String token, String shopSlug, ResponseListenerAuth<JsonObject, String> listener) {
        getiApiClient().getShopReviewSummary(bearer(token), shopSlug).enqueue(callback(listener));
    }
}
