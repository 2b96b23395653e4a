/*
 * Search hit with slug, name, image and max_price; unlike ProductModel, the price here is a
 * double, not a string.
 */
package bd.com.evaly.merchant.model.dataModel.product;

public class AlgoliaProductModel {

    private String slug;
    private String name;
    private String product_image;
    private double max_price;

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getProduct_image() {
        return product_image;
    }

    public double getMax_price() {
        return max_price;
    }
}
