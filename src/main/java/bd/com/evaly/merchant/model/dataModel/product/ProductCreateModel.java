/*
 * Holds the data for a new product: name, category, brand, description, image URLs and
 * specifications. The constructor sets every field at once and setters can change each one later.
 * There are no getters, so the values are not read back through this class's own methods.
 * Specifications reuse the ProductSpecification type from ProductDetailsModel.
 */
package bd.com.evaly.merchant.model.dataModel.product;

import java.util.List;

public class ProductCreateModel{

    private String name;
    private String category;
    private String brand;
    private String description;
    private List<String> image_urls;
    /**
     * Each element is a ProductDetailsModel.ProductSpecification, so besides a name and value it
     * can carry the id and action strings set by the caller.
     */
    private List<ProductDetailsModel.ProductSpecification> specifications;

    /**
     * Both lists are stored by reference, not copied, so later changes the caller makes to them
     * show up in this object.
     */
    public ProductCreateModel(String name, String category, String brand, String description, List<String> image_urls, List<ProductDetailsModel.ProductSpecification> specifications) {

        this.name = name;
        this.category = category;
        this.brand = brand;
        this.description = description;
        this.image_urls = image_urls;
        this.specifications = specifications;

    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public void setSpecifications(List<ProductDetailsModel.ProductSpecification> specifications) {
        this.specifications = specifications;
    }

}
