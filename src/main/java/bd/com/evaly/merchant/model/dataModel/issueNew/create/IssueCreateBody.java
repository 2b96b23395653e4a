package bd.com.evaly.merchant.model.dataModel.issueNew.create;

/**
 * Body of IApiClient.createIssueTicket; nothing in the app builds one.
 */
public class IssueCreateBody {
}
