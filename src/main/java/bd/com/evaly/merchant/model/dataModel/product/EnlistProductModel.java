/*
 * Enlist request body, built either in one constructor call or through the setters after the
 * no-argument one, and it has no getters. product_items is stored by reference, so changes to the
 * caller's list still show until the body is serialized.
 */
package bd.com.evaly.merchant.model.dataModel.product;

import java.util.List;

/**
 * Body of custom/shops/add/item/{slug}/: the variants to put in the shop and their discount.
 */
public class EnlistProductModel {

    private DiscountModel discount;
    private List<ProductItemModel> product_items;

    public EnlistProductModel() {
    }

    public EnlistProductModel(DiscountModel discount, List<ProductItemModel> product_items) {
        this.discount = discount;
        this.product_items = product_items;
    }

    public void setDiscount(DiscountModel discount) {
        this.discount = discount;
    }

    public void setProduct_items(List<ProductItemModel> product_items) {
        this.product_items = product_items;
    }
}
