/*
 * Callbacks that report one missing-field case at a time, or the outcome of submitting a product.
 */
package bd.com.evaly.merchant.ui.main.products.create;

public interface ProductCreateView {
    void onProductNameEmpty();
    void onProductBrandEmpty();
    void onProductCategoryEmpty();
    void onNoImageSelected();
    void onProductCreateSuccess(String id, String category);
    void onProductCreateFailed(String message);
}
