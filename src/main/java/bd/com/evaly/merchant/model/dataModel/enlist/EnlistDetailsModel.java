/*
 * Read-only variant record filled from JSON. Prices are doubles and images a list of strings.
 * shopItemId ties the variant to its shop item, and variantId names the variant itself.
 */
package bd.com.evaly.merchant.model.dataModel.enlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One variant of a product as the shop can enlist it; enlisted is 1 once it is a shop item.
 */
public class EnlistDetailsModel implements Serializable {

    @SerializedName("images")
    private List<String> images;
    @SerializedName("attributes")
    private String attributes;
    @SerializedName("price")
    private double price;
    @SerializedName("discount")
    private double discount;
    /**
     * Says how discount applies to price; discountedPrice arrives ready-made and is never computed
     * here.
     */
    @SerializedName("discount_type")
    private String discountType;
    @SerializedName("discounted_price")
    private double discountedPrice;
    @SerializedName("enlisted")
    private int enlisted;
    /**
     * Reads 0 when the JSON omits it, since an int field defaults to 0.
     */
    @SerializedName("shop_item_id")
    private int shopItemId;
    @SerializedName("variant_id")
    private int variantId;

    public List<String> getImages() {
        return images;
    }

    public String getAttributes() {
        return attributes;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscount() {
        return discount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public int getEnlisted() {
        return enlisted;
    }

    public int getShopItemId() {
        return shopItemId;
    }

    public int getVariantId() {
        return variantId;
    }
}
