package bd.com.evaly.merchant.model.dataModel.issue;

/**
 * Type of the old order-issue endpoints in IApiClient; no screen reads its fields.
 */
public class IssueBodyModel {
}
