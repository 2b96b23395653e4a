/*
 * Declares the single entry point through which the product form hands over its name, category,
 * brand, description, specifications and image links.
 */
package bd.com.evaly.merchant.ui.main.products.create;

import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;

import java.util.List;

public interface ProductCreatePresenter{
    void productCreate(String name, String category, String brand, String description, List<ProductDetailsModel.ProductSpecification> specificationList, List<String> images);
}
