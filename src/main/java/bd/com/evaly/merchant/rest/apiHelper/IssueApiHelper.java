/*
 * Starts the issue-ticket requests: listing a shop's tickets, registering a shop with the issue
 * service, and reading a ticket, its comments and posting a comment. Every method sends the stored
 * token and uses BaseApiHelper's auth-aware callback, so a 401 triggers a token refresh and
 * onAuthError before any retry.
 */
package bd.com.evaly.merchant.rest.apiHelper;

import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.issue.IssueDetailsModel;
import bd.com.evaly.merchant.model.dataModel.issueNew.comment.IssueCommentBody;
import bd.com.evaly.merchant.model.dataModel.issueNew.comment.IssueTicketCommentModel;
import bd.com.evaly.merchant.model.dataModel.issueNew.list.IssueListModel;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;

import java.util.HashMap;
import java.util.List;

public class IssueApiHelper extends BaseApiHelper {

    public static void getIssueList(String invoiceNo, int page, ResponseListenerAuth<CommonDataResponse<List<IssueListModel>>, String> listener) {
        // page is passed through as given; paging limits are left to the endpoint.
        getiApiClient().getIssueTicketList(getToken(), invoiceNo, page).enqueue(callback(listener));
    }

    /**
     * Registers the shop (slug and name) with the issue service: POST for a new shop, PUT for an
     * edited one.
     */
    public static void registerShop(String slug, String name, boolean isEdit, ResponseListenerAuth<CommonDataResponse<String>, String> listener) {
        // The body carries only "slug" and "name". Both are sent as given, even if null.
        HashMap<String, String> body = new HashMap<>();
        body.put("slug", slug);
        body.put("name", name);
        // The same body and listener serve both paths; only the endpoint chosen by isEdit differs.
        if (isEdit)
            getiApiClient().editShopIssue(getToken(), body).enqueue(callback(listener));
        else
            getiApiClient().createShopIssue(getToken(), body).enqueue(callback(listener));
    }

    public static void getIssueDetails(int id, ResponseListenerAuth<CommonDataResponse<IssueDetailsModel>, String> listener) {
        getiApiClient().getIssueDetails(getToken(), id).enqueue(callback(listener));
    }

    public static void getIssueTicketComment(int id, ResponseListenerAuth<CommonDataResponse<List<IssueTicketCommentModel>>, String> listener) {
        getiApiClient().getIssueTicketComment(getToken(), id).enqueue(callback(listener));
    }

    public static void createIssueTicketComment(IssueCommentBody body, int id, ResponseListenerAuth<CommonDataResponse<IssueTicketCommentModel>, String> listener) {
        // The comment body is sent to ticket id, and on success the listener gets the created
        // comment wrapped in CommonDataResponse.
        getiApiClient().createIssueTicketComment(getToken(), body, id).enqueue(callback(listener));
    }
}
