/*
 * Callback pair through which an image upload reports its two result strings or a failure message.
 */
package bd.com.evaly.merchant.ui.main.shop.createshop;

public interface ImageUploadView {
    void onImageUploadSuccess(String img, String smImg);

    void onImageUploadFailed(String msg);
}
