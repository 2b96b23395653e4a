/*
 * Holds one product as listed for a seller's shop: item name, shop and item ids and slugs, price,
 * images and approval status. All fields are read through getters only. With no setters or
 * constructor arguments, they are filled only from outside the class's own methods.
 */
package bd.com.evaly.merchant.model.dataModel.product;

import java.util.List;

public class SellerProductModel {

    private String item_name;
    private String shop_item_id;
    private String shop_slug;
    /**
     * The price is text, so callers parse it before doing arithmetic.
     */
    private String item_price;
    private List<String> item_images;
    /**
     * A string rather than a boolean, so callers compare its text to decide approval.
     */
    private String approved;
    private String shop_item_slug;

    public String getApproved() {
        return approved;
    }

    public String getShop_item_slug() {
        return shop_item_slug;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getShop_item_id() {
        return shop_item_id;
    }

    public String getShop_slug() {
        return shop_slug;
    }

    public String getItem_price() {
        return item_price;
    }

    public List<String> getItem_images() {
        return item_images;
    }
}
