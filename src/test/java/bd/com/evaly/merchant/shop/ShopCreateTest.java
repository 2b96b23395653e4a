/*
 * Creates a shop from the no-shop path. createForm signs in as the merchant without a shop and
 * opens the create form, and filledForm adds three images, a name, a phone and a map location. The
 * tests check the record the server stores and the credentials kept afterwards, a 401 on the list
 * reload that must not repeat the create, and the order in which the form's checks report empty or
 * hand-typed fields.
 */
package bd.com.evaly.merchant.shop;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.ui.main.home.MainActivity;
import bd.com.evaly.merchant.ui.main.shop.createshop.ShopCreateActivity;
import bd.com.evaly.merchant.ui.main.shop.noShop.NoShopActivity;
import stub.host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopCreateTest extends ShopTestBase {

    /** Signs in as the merchant with no shop and taps NoShop's create button. */
    private static Activity createForm() {
        // This account has no shop, so the first screen after sign-in is the no-shop screen
        // checked below.
        AppDriver.signIn("01700000003", "noshop789", false);
        Activity noShop = AppDriver.next();
        assertTrue(noShop instanceof NoShopActivity);
        noShop.findViewById(R.id.btnCreateShop).performClick();
        Activity form = AppDriver.next();
        assertTrue(form instanceof ShopCreateActivity);
        return form;
    }

    /** The form with the three images, a name, a phone and the location picked on the map. */
    private Activity filledForm() throws Exception {
        Activity form = createForm();
        pickImage(form, R.id.ivLogo);
        pickImage(form, R.id.ivNID);
        pickImage(form, R.id.ivTradeLicence);
        type(form, R.id.etShopName, "Nila Crafts");
        type(form, R.id.etContactNumber, "01711111111");

        // With grant true, the permissions exist before the picker is built, so it asks nothing
        // and moves straight to its start point.
        Picker picker = openMap(form, true);
        // the camera starts on Dhaka; its centre is turned into the address
        assertTrue(AppDriver.await(() -> shows(picker.map, "Road 7, near 23.7772 90.3995")));
        picker.confirm();
        return form;
    }

    @Test
    public void createShopFromNoShopOpensDashboardOnIt() throws Exception {
        Activity form = filledForm();
        // Confirming the picker copies its address line into the form's address field.
        assertEquals("Road 7, near 23.7772 90.3995", text(form, R.id.etAddress));

        server.expireTokens();   // the create call gets 401, refreshes the token and is sent again
        tap(form, R.id.btnCreateShop);
        // next waits for the dashboard that the app starts once the create succeeds.
        Activity main = AppDriver.next();
        assertTrue(main instanceof MainActivity);
        assertTrue(AppDriver.await(() -> shows(main, "Nila Crafts") && shows(main, "Pending")));

        JsonObject created = shop("nila-crafts");
        assertFalse(created.get("approved").getAsBoolean());
        assertEquals("01700000003", created.get("owner").getAsString());
        assertEquals("01711111111", created.get("contact_number").getAsString());
        // The stored coordinates keep six decimals, the unrounded centre, while the address text
        // shows four.
        assertEquals("23.777176", created.get("latitude").getAsString());
        assertEquals("90.399452", created.get("longitude").getAsString());
        assertTrue(created.get("logo_image").getAsString().contains("/media/images/"));
        assertTrue(created.get("nid").getAsString().contains("/media/images/"));
        assertTrue(created.get("trade_license").getAsString().contains("/media/images/"));
        // Each slot gets its own upload, so the NID and trade licence URLs must differ, which
        // shows that each slot sent its own result.
        assertFalse(created.get("nid").getAsString().equals(created.get("trade_license").getAsString()));
        assertTrue(AppDriver.await(() -> created.has("issue_registered")));
        // The new slug is both the current shop and a member of the stored shop list.
        assertEquals("nila-crafts", CredentialManager.getShop().getSlug());
        assertTrue(CredentialManager.getShopList().contains("nila-crafts"));
    }

    @Test
    public void expiredTokenOnTheListReloadCreatesTheShopOnce() throws Exception {
        Activity form = filledForm();

        // the token expires between the create call and the shop list reload
        server.failures.put("GET /core/custom/self/shops/", 401);
        tap(form, R.id.btnCreateShop);
        assertTrue(AppDriver.await(() -> requests("POST /eauth/api/v1/auth/token/refresh") > 0));
        // Failures are cleared only after a refresh has been seen, so the retried reload succeeds.
        server.failures.clear();
        assertTrue(AppDriver.next() instanceof MainActivity);
        assertEquals("nila-crafts", CredentialManager.getShop().getSlug());
        // Exactly one create POST means the token refresh repeated only the reload.
        assertEquals(1, requests("POST /core/custom/create-shop/"));
    }

    @Test
    public void createChecksRunInTheCodesOrder() throws Exception {
        // Each tap fixes one more field, so each message shows which check runs next: the logo,
        // the name, the phone, the address, then the map location.
        Activity form = createForm();
        tap(form, R.id.btnCreateShop);
        assertTrue(AppDriver.await(() -> shows(form, "Please select your logo")));

        pickImage(form, R.id.ivLogo);
        tap(form, R.id.btnCreateShop);
        assertEquals("Required", String.valueOf(error(form, R.id.etShopName)));
        // Only the first failing field gets an error, so the untouched phone field stays without
        // one.
        assertNull(error(form, R.id.etContactNumber));

        type(form, R.id.etShopName, "Nila Crafts");
        tap(form, R.id.btnCreateShop);
        assertEquals("Required", String.valueOf(error(form, R.id.etContactNumber)));

        type(form, R.id.etContactNumber, "01711111111");
        // An address of spaces alone counts as empty.
        type(form, R.id.etAddress, "   ");
        tap(form, R.id.btnCreateShop);
        assertEquals("Required", String.valueOf(error(form, R.id.etAddress)));

        // an address typed by hand is no location
        type(form, R.id.etAddress, "Mirpur 10, Dhaka");
        tap(form, R.id.btnCreateShop);
        assertTrue(AppDriver.await(() -> shows(form, "Please locate your shop on map")));
        // Settling first gives any request time to arrive, so the zero count and the missing
        // record are meaningful.
        AppDriver.settle(300);
        assertNull(shop("nila-crafts"));
        assertEquals(0, requests("POST /core/custom/create-shop/"));
    }
}
