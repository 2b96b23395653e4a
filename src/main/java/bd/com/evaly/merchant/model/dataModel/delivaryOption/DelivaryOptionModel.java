/*
 * Immutable delivery option of id, name and description. It is Serializable, so it can be carried
 * inside ShopDeliveryOptionModel.
 */
package bd.com.evaly.merchant.model.dataModel.delivaryOption;

import java.io.Serializable;

public class DelivaryOptionModel implements Serializable {

    private int id;
    private String name;
    private String description;

    public DelivaryOptionModel(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
