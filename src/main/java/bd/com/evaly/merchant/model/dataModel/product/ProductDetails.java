/*
 * Read-only product record. category and brand share the nested Category type, and the
 * specification list reuses ProductDetailsModel.ProductSpecification. The nested Category is
 * Serializable like its holder.
 */
package bd.com.evaly.merchant.model.dataModel.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A seller's view of one product (core/products/{slug}/). max_price comes as a numeric string.
 */
public class ProductDetails implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("sku")
    private String sku;
    @SerializedName("description")
    private String description;
    /**
     * Declared as Object so Gson accepts either JSON form: "1200" arrives as a String and 1200 as
     * a Double 1200.0, so callers check the type before using it.
     */
    @SerializedName("max_price")
    private Object maxPrice;
    @SerializedName("original_image_urls")
    private List<String> originalImageUrls;
    @SerializedName("product_specifications")
    private List<ProductDetailsModel.ProductSpecification> productSpecifications;
    @SerializedName("category")
    private Category category;
    /**
     * Reuses Category, so a brand is likewise just a name and a slug.
     */
    @SerializedName("brand")
    private Category brand;

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public String getDescription() {
        return description;
    }

    public Object getMaxPrice() {
        return maxPrice;
    }

    public List<String> getOriginalImageUrls() {
        return originalImageUrls;
    }

    public List<ProductDetailsModel.ProductSpecification> getProductSpecifications() {
        return productSpecifications;
    }

    public Category getCategory() {
        return category;
    }

    public Category getBrand() {
        return brand;
    }

    /**
     * Name and slug of the product's category or brand.
     */
    public static class Category implements Serializable {

        private String name;
        private String slug;

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }
    }
}
