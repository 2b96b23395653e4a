package bd.com.evaly.merchant.model.dataModel.product;

import java.util.List;

/**
 * Body of products/{slug}/, the product as it is edited.
 */
public class ProductEditDetailsModel {

    private String name;
    private String description;
    private List<String> image_urls;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }
}
