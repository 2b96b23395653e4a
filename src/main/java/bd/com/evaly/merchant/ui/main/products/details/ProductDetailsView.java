/*
 * Callbacks a product-details screen implements to receive the presenter's results: a parsed
 * model, a typed ProductDetails from the token-based fetch, or a failure message.
 */
package bd.com.evaly.merchant.ui.main.products.details;

import bd.com.evaly.merchant.model.dataModel.product.ProductDetails;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;

public interface ProductDetailsView {

    void onProductDetailsFetchSuccess(ProductDetailsModel data);

    void onProductDetailsFetchFailed(String msg);

    void onProductDetailsFetchSuccessAuth(ProductDetails data);
}
