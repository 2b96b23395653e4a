package bd.com.evaly.merchant.model.dataModel.order;

/**
 * Body of the old order-issue submit (IApiClient.submitIssue); nothing in the app builds one.
 */
public class OrderIssueModel {
}
