/*
 * Holds a single delivery option id, set once at construction and only read afterward.
 */
package bd.com.evaly.merchant.model;

public class DeliveryOptionEditModel {

    private int delivery_option;

    public DeliveryOptionEditModel(int delivery_option) {
        this.delivery_option = delivery_option;
    }

    public int getDelivery_option() {
        return delivery_option;
    }
}
