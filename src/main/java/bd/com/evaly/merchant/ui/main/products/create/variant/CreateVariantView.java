/*
 * Callbacks the presenter uses to report whether variant creation succeeded or failed.
 */
package bd.com.evaly.merchant.ui.main.products.create.variant;

public interface CreateVariantView {
    void onCreateSuccess();
    void onCreateFailed(String msg);
}
