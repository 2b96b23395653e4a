/*
 * Drives the product details screen in Robolectric and checks what it shows and what its variant
 * actions do to the stub server's shop items. The screen is reached either from the public product
 * list through publicDetails or from a tab of My Products. Each test taps rows, bottom sheets and
 * confirm dialogs, then reads the server's stored JSON. After an enlist, repricing or removal the
 * old activity finishes and a new details activity starts, so tests pick that one up with
 * details() before checking it. server.failures maps a request pattern to a failing status.
 */
package bd.com.evaly.merchant.products;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bd.com.evaly.merchant.R;
import stub.host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product details (D6) and what its variant list and remove icon do (D7, D8, D9). */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest extends ProductsTestBase {

    @Test
    public void publicDetailsShowTheProductAndAColourSwitchesTheVariant() {
        Activity details = publicDetails("Cotton Shirt");
        // The name, price, colour, sizes and description arrive asynchronously, so the check waits
        // until all of them are visible together.
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(details).containsAll(Arrays.asList("Cotton Shirt", "৳ 1200", "Red", "M", "L", "Full sleeve cotton shirt", "100% cotton"))));
        assertEquals(1, ((ViewPager) details.findViewById(R.id.sliderPager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, details.findViewById(R.id.llEnlist).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.ivRemove).getVisibility());

        // Tapping the second colour chip switches to the other variant, whose colour name and
        // price must replace the first one's.
        row(details.findViewById(R.id.rvColors), 1).performClick();
        assertTrue(shows(details, "Blue"));
        assertTrue(shows(details, "৳ 1250"));
    }

    @Test
    public void enlistingAVariantChecksTheStockAndStoresTheShopItem() {
        Activity details = publicDetails("Galaxy Phone");
        // A product not yet in the shop offers an enlist button on its first variant row, which
        // opens a bottom sheet.
        variantRow(details, 0).findViewById(R.id.enlistBtn).performClick();
        Dialog sheet = sheet();
        EditText stock = sheet.findViewById(R.id.etInStock);
        // Zero and an empty field are refused with the same toast, and the sheet stays open for
        // another try.
        for (String bad : new String[]{"0", ""}) {
            stock.setText(bad);
            sheet.findViewById(R.id.btnEnlist).performClick();
            assertEquals("Stock can't be 0", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(sheet.isShowing());

        // A valid stock submits, and the details activity finishes and is started again, which
        // details() waits for.
        stock.setText("7");
        sheet.findViewById(R.id.btnEnlist).performClick();
        Activity reloaded = details();
        assertTrue(details.isFinishing());
        JsonObject item = shopItem("rahim-store", 301);
        assertEquals(7, item.get("in_stock").getAsInt());
        // No price was typed in the sheet, so the stored 15000 is the price the sheet was filled
        // with.
        assertEquals(15000, item.get("price").getAsInt());
        // In the reloaded list the row is headed as an enlisted variant and offers edit instead of
        // enlist.
        assertEquals("Enlisted Variants", ((TextView) variantRow(reloaded, 0).findViewById(R.id.header)).getText().toString());
        assertEquals(View.VISIBLE, variantRow(reloaded, 0).findViewById(R.id.editBtn).getVisibility());
    }

    @Test
    public void repricingAnEnlistedVariantNeedsADiscountAmount() {
        Activity details = enlistedCottonShirt();
        variantRow(details, 0).findViewById(R.id.editBtn).performClick();
        Dialog sheet = sheet();
        // For an item already in the shop, the sheet opens with its spinner set to position 1.
        assertEquals(1, ((Spinner) sheet.findViewById(R.id.spinner)).getSelectedItemPosition());
        EditText discount = sheet.findViewById(R.id.etDiscount);
        // While that spinner position is selected, an empty or zero discount is refused and
        // nothing is stored.
        for (String bad : new String[]{"", "0"}) {
            discount.setText(bad);
            sheet.findViewById(R.id.btnEnlist).performClick();
            assertEquals("Please enter discount amount", ShadowToast.getTextOfLatestToast());
        }

        // With a price of 1180 and a discount of 100, the list shows 1180 and 1080 (1180 - 100),
        // so the discount is taken off as a flat amount.
        discount.setText("100");
        ((EditText) sheet.findViewById(R.id.etPrice)).setText("1180");
        sheet.findViewById(R.id.btnEnlist).performClick();
        Activity reloaded = details();
        JsonObject item = shopItem("rahim-store", 101);
        assertEquals(1180, item.get("price").getAsInt());
        assertEquals(100, item.get("discount_value").getAsInt());
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(reloaded).containsAll(Arrays.asList("৳1080", "৳1180"))));
    }

    @Test
    public void removingAnEnlistedVariantAsksFirstThenReloadsWithoutIt() {
        Activity details = enlistedCottonShirt();
        // The first delete only asks, and cancelling leaves the shop item in place.
        variantRow(details, 0).findViewById(R.id.deleteBtn).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(details, "Do you want to remove this variant?"));
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNotNull(shopItem("rahim-store", 101));

        variantRow(details, 0).findViewById(R.id.deleteBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity reloaded = details();
        assertEquals("Item removed from your shop", ShadowToast.getTextOfLatestToast());
        assertNull(shopItem("rahim-store", 101));
        assertTrue(server.requests.contains("PUT /core/remove-shop-item/1/ {}"));
        // Without the shop item, the row goes back to the plain heading and the enlist button.
        assertEquals("Variants", ((TextView) variantRow(reloaded, 0).findViewById(R.id.header)).getText().toString());
        assertEquals(View.VISIBLE, variantRow(reloaded, 0).findViewById(R.id.enlistBtn).getVisibility());
    }

    /** The CREATED tab passes no shop_item_id, so the code sends 0, which names no shop item. */
    @Test
    public void removingACreatedProductFromTheShopSendsTheIdTheScreenHas() {
        Activity my = myProducts();
        ((TabLayout) my.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Opens the first product of the CREATED tab, whose details show the remove icon.
        row(list(my, 1), 0).performClick();
        Activity details = details();
        details.findViewById(R.id.ivRemove).performClick();
        // This confirm is a platform AlertDialog, so it is fetched through ShadowAlertDialog
        // rather than as an AppCompat dialog.
        android.app.AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shows(details, "Do you want to remove this product from your shop?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The request for id 0 fails, so the error shows, the screen stays open and the shop item
        // for variant 401 remains.
        assertTrue(AppDriver.await(() -> shows(details, "Something went wrong")));
        assertTrue(server.requests.contains("PUT /core/remove-shop-item/0/ {}"));
        assertNotNull(shopItem("rahim-store", 401));
        assertFalse(details.isFinishing());
    }

    @Test
    public void aVariantTheServerRefusesOrADiscountThatIsNoNumberKeepsTheSheetOpen() {
        Activity details = enlistedCottonShirt();
        variantRow(details, 0).findViewById(R.id.editBtn).performClick();
        Dialog sheet = sheet();
        EditText discount = sheet.findViewById(R.id.etDiscount);
        // A lone dot is no number, so it is refused with the same message as an empty discount.
        discount.setText(".");
        sheet.findViewById(R.id.btnEnlist).performClick();
        assertEquals("Please enter discount amount", ShadowToast.getTextOfLatestToast());

        discount.setText("100");
        // From here on, each add-item POST answers 500, so a valid discount now fails at the
        // server.
        server.failures.put("POST /core/custom/shops/add/item/.*", 500);
        sheet.findViewById(R.id.btnEnlist).performClick();
        assertTrue(AppDriver.await(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast())));
        // On failure the sheet stays open and the stored discount keeps its earlier value of 50.
        assertTrue(sheet.isShowing());
        assertFalse(details.isFinishing());
        assertEquals(50, shopItem("rahim-store", 101).get("discount_value").getAsInt());
    }

    @Test
    public void sellerDetailsComeAfterAnExpiredTokenAndANetworkFailureIsShown() {
        Activity my = myProducts();
        ((TabLayout) my.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The stored tokens expire before the details load, so the load must get past a refused
        // token before the product can show.
        server.expireTokens();
        row(list(my, 1), 0).performClick();
        // AppDriver.next is used rather than details(), because details() waits for a variant list
        // that the failing case below never fills.
        Activity details = AppDriver.next();
        assertTrue(AppDriver.await(() -> shows(details, "Rahim Polo Shirt")));
        assertEquals(View.VISIBLE, variantRow(details, 0).findViewById(R.id.editBtn).getVisibility());

        // Each product fetch fails from here on, so the second opening of the same row gets no
        // product.
        server.failures.put("GET /core/products/.*", 0);
        row(list(my, 1), 0).performClick();
        Activity failed = AppDriver.next();
        assertTrue(AppDriver.await(() -> shows(failed, "Something went wrong, please try again!")));
        // With failures cleared, tapping edit on the screen that failed to load still starts no
        // activity.
        server.failures.clear();
        failed.findViewById(R.id.ivProductEdit).performClick();
        assertNull(shadowOf(failed).getNextStartedActivity());
    }

    /**
     * Opens the first row of the ENLISTED tab, a product already in the shop, and returns its
     * details once the variants have come.
     */
    private Activity enlistedCottonShirt() {
        Activity my = myProducts();
        row(list(my, 0), 0).performClick();
        return details();
    }

    /**
     * A row of the details screen's variant list, scrolled into view.
     */
    private static View variantRow(Activity details, int position) {
        return row(details.findViewById(R.id.rvEnlist), position);
    }

    /**
     * The result of the wait is ignored, so on a timeout this still returns whatever dialog is
     * latest, possibly not the sheet.
     */
    private static Dialog sheet() {
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnEnlist) != null);
        return ShadowDialog.getLatestDialog();
    }
}
