/*
 * Holds one product record as read-only text. It has nine String fields, each with a getter, and
 * no setters or constructor, so values can only be filled by reflection, such as a JSON mapper, or
 * from inside the class.
 */
package bd.com.evaly.merchant.model.dataModel.myProduct;

public class MyProductModel {
    private String id;
    private String category_id;
    /**
     * enlisted and approved are stored as strings, not booleans, so callers must compare the text
     * themselves.
     */
    private String enlisted;
    private String approved;
    private String product_name;
    private String product_slug;
    private String product_image;
    private String product_description;
    private String brand_name;

    public String getId() {
        return id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getEnlisted() {
        return enlisted;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_slug() {
        return product_slug;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getProduct_description() {
        return product_description;
    }

    public String getBrand_name() {
        return brand_name;
    }

    /**
     * getApprovrd is the only accessor that reads the approved field.
     */
    public String getApprovrd() {
        return approved;
    }
}
