/*
 * Declares the single shop-edit call, taking the slug, the text fields, the existing image URLs,
 * and new logo and banner bitmaps.
 */
package bd.com.evaly.merchant.ui.main.shop.edit;

import android.graphics.Bitmap;

public interface ShopEditPresenter {

    void editShop(String slug, String name, String lat, String lng, String address, String contactNumber, String bank_info, String logoUrl, String bannerUrl, String licenceUrl, String nidUrl, Bitmap logo, Bitmap banner);
}
