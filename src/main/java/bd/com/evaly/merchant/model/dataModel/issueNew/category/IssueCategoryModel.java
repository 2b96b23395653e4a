package bd.com.evaly.merchant.model.dataModel.issueNew.category;

/**
 * Type of IApiClient.getIssueTicketCategory; no screen reads its fields.
 */
public class IssueCategoryModel {
}
