/*
 * Drives the screen that enlists several variants of a product at once, opened from the enlist
 * link of its public details, and checks the form checks, the confirm dialog and the shop items
 * the stub server stores. enlistScreen waits for the variant rows before a test selects them by
 * tapping their llVariant view. confirm presses enlist, checks the question and accepts it. Some
 * tests edit server.data() directly to change a product before the request is sent.
 */
package bd.com.evaly.merchant.products;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bd.com.evaly.merchant.R;
import stub.host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Enlisting several variants of a product at once from its public details (D11). */
@RunWith(RobolectricTestRunner.class)
public class ProductEnlistTest extends ProductsTestBase {

    @Test
    public void enlistingSeveralVariantsChecksTheFormAndStoresEachVariant() {
        Activity enlist = enlistScreen("Cotton Shirt");
        RecyclerView variants = enlist.findViewById(R.id.rvVariants);
        EditText stock = enlist.findViewById(R.id.etInStock), price = enlist.findViewById(R.id.etPrice);

        // tap idles the main looper after the press, so each try's errors and dialogs settle
        // before the next assert.
        tap(enlist.findViewById(R.id.btnEnlist));
        // With no variant selected, selection is the first thing checked.
        assertTrue(AppDriver.await(() -> shows(enlist, "Please select variants")));
        // Selecting two rows makes one enlist store two shop items, for variants 101 and 102.
        row(variants, 0).findViewById(R.id.llVariant).performClick();
        row(variants, 1).findViewById(R.id.llVariant).performClick();
        // Stock is checked before price; each empty field gets the Required error in turn, as the
        // next tries show.
        tap(enlist.findViewById(R.id.btnEnlist));
        assertEquals("Required", String.valueOf(stock.getError()));
        stock.setText("5");
        tap(enlist.findViewById(R.id.btnEnlist));
        assertEquals("Required", String.valueOf(price.getError()));

        price.setText("1100");
        ((EditText) enlist.findViewById(R.id.etWholesalePrice)).setText("1000");
        ((EditText) enlist.findViewById(R.id.etMinimumWholeSale)).setText("10");
        ((RadioButton) enlist.findViewById(R.id.rbPercentage)).setChecked(true);
        ((EditText) enlist.findViewById(R.id.etDiscount)).setText("10");
        confirm(enlist);

        assertTrue(AppDriver.await(() -> shows(enlist, "Product successfully added")));
        // Each selected variant gets the same form values.
        for (int variant : new int[]{101, 102}) {
            JsonObject item = shopItem("rahim-store", variant);
            assertEquals(5, item.get("in_stock").getAsInt());
            assertEquals(1100, item.get("price").getAsInt());
            assertEquals(1000, item.get("wholesale_price").getAsInt());
            assertEquals(10, item.get("minimum_wholesale_quantity").getAsInt());
            assertEquals("percentage", item.get("discount_type").getAsString());
            assertEquals(10, item.get("discount_value").getAsInt());
        }
        assertTrue(AppDriver.await(enlist::isFinishing));
    }

    @Test
    public void anUnapprovedProductIsRefused() {
        Activity enlist = enlistScreen("Leather Shoe");
        row(enlist.findViewById(R.id.rvVariants), 0).findViewById(R.id.llVariant).performClick();
        ((EditText) enlist.findViewById(R.id.etInStock)).setText("3");
        ((EditText) enlist.findViewById(R.id.etPrice)).setText("3000");
        // The product is marked unapproved on the server only after the screen has loaded, so just
        // the enlist request sees it.
        for (JsonElement p : server.data().getAsJsonArray("products"))
            if ("leather-shoe".equals(p.getAsJsonObject().get("slug").getAsString()))
                p.getAsJsonObject().addProperty("approved", false);
        confirm(enlist);

        assertTrue(AppDriver.await(() -> shows(enlist, "Unapproved product can not be added to shop item!")));
        // Variant 201 was already a shop item priced 3400, and the refusal leaves that price
        // instead of the typed 3000.
        assertEquals(3400, shopItem("rahim-store", 201).get("price").getAsInt());
        assertFalse(enlist.isFinishing());
    }

    @Test
    public void sizeShowsBeforeColourAndNoneOrADiscountThatIsNoNumberSendsNoDiscount() {
        // Each variant's attribute values are set to [21, 11] before the screen loads; the row
        // must still show the size box with M.
        for (JsonElement p : server.data().getAsJsonArray("products"))
            if ("cotton-shirt".equals(p.getAsJsonObject().get("slug").getAsString()))
                for (JsonElement v : p.getAsJsonObject().getAsJsonArray("variants"))
                    v.getAsJsonObject().add("attribute_values", JsonParser.parseString("[21, 11]"));
        Activity enlist = enlistScreen("Cotton Shirt");
        View row = row(enlist.findViewById(R.id.rvVariants), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.llVariantSize).getVisibility());
        assertEquals("M", ((TextView) row.findViewById(R.id.tvVariantSize)).getText().toString());

        row.findViewById(R.id.llVariant).performClick();
        ((EditText) enlist.findViewById(R.id.etInStock)).setText("5");
        ((EditText) enlist.findViewById(R.id.etPrice)).setText("1100");
        EditText discount = enlist.findViewById(R.id.etDiscount);
        // A lone dot is refused with an error on the discount field itself rather than a toast.
        discount.setText(".");
        confirm(enlist);
        assertTrue(AppDriver.await(() -> "Please enter discount amount".equals(String.valueOf(discount.getError()))));

        discount.setText("50");
        ((RadioButton) enlist.findViewById(R.id.rbNone)).setChecked(true);
        confirm(enlist);
        assertTrue(AppDriver.await(() -> shows(enlist, "Product successfully added")));
        assertEquals(0, shopItem("rahim-store", 101).get("discount_value").getAsInt());
        assertFalse(discount.isEnabled());
    }

    @Test
    public void anEnlistRefusedAgainAfterATokenRefreshIsReported() {
        Activity enlist = enlistScreen("Galaxy Phone");
        row(enlist.findViewById(R.id.rvVariants), 0).findViewById(R.id.llVariant).performClick();
        ((EditText) enlist.findViewById(R.id.etInStock)).setText("3");
        ((EditText) enlist.findViewById(R.id.etPrice)).setText("15000");
        // Each add-item POST answers 401, so the request is refused again even after the token is
        // refreshed.
        server.failures.put("POST /core/custom/shops/add/item/.*", 401);
        confirm(enlist);

        assertTrue(AppDriver.await(() -> shows(enlist, "Something went wrong, please try again!")));
        // Exactly two POSTs, the first try and one retry after the refresh, so the app does not
        // keep retrying.
        assertEquals(2, server.requests.stream().filter(r -> r.startsWith("POST /core/custom/shops/add/item/")).count());
        assertFalse(enlist.isFinishing());
    }

    private Activity enlistScreen(String product) {
        Activity details = publicDetails(product);
        details.findViewById(R.id.tvEnlist).performClick();
        Activity enlist = AppDriver.next();
        // Waits until variant rows exist, since tests reach them through row().
        AppDriver.await(() -> ((RecyclerView) enlist.findViewById(R.id.rvVariants)).getChildCount() > 0);
        return enlist;
    }

    /**
     * Asserts that the confirm question appears, so it needs a form that already passes the
     * checks.
     */
    private static void confirm(Activity enlist) {
        tap(enlist.findViewById(R.id.btnEnlist));
        assertTrue(shows(enlist, "Do you want to enlist this product?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
