/*
 * Write-side discount with no getters, so its values leave only through serialization. The
 * constructor takes the value before the type, the reverse of the field order.
 */
package bd.com.evaly.merchant.model.dataModel.product;

/**
 * Discount of an enlist request: type "flat" or "percentage" and its amount.
 */
public class DiscountModel {

    private String discount_type;
    private double discount_value;

    /**
     * The no-argument form lets the setters fill the object one step at a time.
     */
    public DiscountModel() {
    }

    public DiscountModel(double discount_value, String discount_type) {
        this.discount_value = discount_value;
        this.discount_type = discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public void setDiscount_value(double discount_value) {
        this.discount_value = discount_value;
    }
}
