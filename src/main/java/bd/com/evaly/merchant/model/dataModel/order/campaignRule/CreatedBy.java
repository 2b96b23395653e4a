package bd.com.evaly.merchant.model.dataModel.order.campaignRule;

import java.io.Serializable;

/**
 * The created_by object of a campaign rule; none of its fields are read.
 */
public class CreatedBy implements Serializable {
}
