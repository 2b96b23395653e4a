/*
 * Read-only shop item whose getters rename the snake_case fields to camelCase, for example
 * getShopItemSlug returning shop_item_slug. item_price is a double, unlike the string prices of
 * ProductModel.
 */
package bd.com.evaly.merchant.model.dataModel.product;

import java.util.List;

/**
 * One shop item of seller/shops/items/.
 */
public class ProductEnlistedModel {

    private String item_name;
    private List<String> item_images;
    private double item_price;
    private int shop_item_id;
    private String shop_item_slug;

    /**
     * Each getter returns its field as stored; item_images is handed out by reference.
     */
    public String getItemName() {
        return item_name;
    }

    public List<String> getItemImages() {
        return item_images;
    }

    public double getItemPrice() {
        return item_price;
    }

    public int getShopItemId() {
        return shop_item_id;
    }

    public String getShopItemSlug() {
        return shop_item_slug;
    }
}
