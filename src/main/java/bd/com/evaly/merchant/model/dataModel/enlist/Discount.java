package bd.com.evaly.merchant.model.dataModel.enlist;

import java.io.Serializable;

/**
 * The "discount" object of EnlistProductItems.
 */
public class Discount implements Serializable {
}
