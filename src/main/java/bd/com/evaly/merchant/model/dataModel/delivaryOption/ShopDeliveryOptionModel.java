/*
 * Wraps the delivery option a shop has; both classes are Serializable, so they serialize together.
 */
package bd.com.evaly.merchant.model.dataModel.delivaryOption;

import java.io.Serializable;

public class ShopDeliveryOptionModel implements Serializable {

    private DelivaryOptionModel delivery_option;

    public DelivaryOptionModel getDelivery_option() {
        return delivery_option;
    }
}
