package bd.com.evaly.merchant.model.dataModel.enlist;

import java.io.Serializable;

/**
 * One entry of the "product_items" list of EnlistProductItems.
 */
public class ProductItemsItem implements Serializable {
}
