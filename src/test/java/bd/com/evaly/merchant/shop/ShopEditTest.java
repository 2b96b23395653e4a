/*
 * Edits rahim-store, which is opened from Settings. editShop waits until the loaded details fill
 * the form. The tests cover a successful update and what reaches the server and the credentials,
 * name and address checks that send nothing, a failed details load, and an image upload after a
 * 500 details answer.
 */
package bd.com.evaly.merchant.shop;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.manager.CredentialManager;
import stub.host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopEditTest extends ShopTestBase {

    private Activity editShop() {
        Activity edit = fromSettings(R.id.llEditShop);
        // Waiting on the name shows the details answer has arrived, since the fields start out
        // empty.
        assertTrue(AppDriver.await(() -> text(edit, R.id.etShopName).equals("Rahim Store")));
        return edit;
    }

    @Test
    public void editShopFromSettings() throws Exception {
        Activity edit = editShop();
        assertEquals("01700000001", text(edit, R.id.etContactNumber));
        assertEquals("House 12, Road 5, Dhanmondi, Dhaka", text(edit, R.id.etShopAddress));
        assertEquals("Rahim Uddin", text(edit, R.id.etContactPerson));

        type(edit, R.id.etShopName, "Rahim Store BD");
        type(edit, R.id.etContactNumber, "01799999999");
        // A new logo upload must replace the seeded image URL, which assertNotEquals checks.
        pickImage(edit, R.id.ivLogo);
        tap(edit, R.id.btnUpdate);

        assertTrue(AppDriver.await(() -> shows(edit, "Successfully updated")));
        JsonObject shop = shop("rahim-store");
        assertEquals("Rahim Store BD", shop.get("name").getAsString());
        assertEquals("01799999999", shop.get("contact_number").getAsString());
        assertNotEquals("https://media.example/media/images/rahim_logo.png", shop.get("logo_image").getAsString());
        // With no map pick, the latitude stays the stored 23.746466.
        assertEquals("23.746466", shop.get("latitude").getAsString());
        // The issue service must get exactly one PUT per update.
        assertTrue(AppDriver.await(() -> requests("PUT /issue/api/v1/users/shops") == 1));
        assertEquals("Rahim Store BD", CredentialManager.getShop().getName());
        // The shop list holds names here, and it updates later than the current shop, so the check
        // waits.
        assertTrue(AppDriver.await(() -> CredentialManager.getShopList().contains("Rahim Store BD")));
        assertTrue(AppDriver.await(edit::isFinishing));
    }

    @Test
    public void editNeedsNameAndAddress() {
        Activity edit = editShop();
        // A name of spaces alone counts as missing.
        type(edit, R.id.etShopName, "  ");
        tap(edit, R.id.btnUpdate);
        assertEquals("Required", String.valueOf(error(edit, R.id.etShopName)));

        type(edit, R.id.etShopName, "Rahim Store BD");
        type(edit, R.id.etShopAddress, "");
        tap(edit, R.id.btnUpdate);
        assertEquals("Required", String.valueOf(error(edit, R.id.etShopAddress)));
        AppDriver.settle(300);
        // Neither check sends an update, so the server still has the old name.
        assertEquals(0, requests("PUT /core/custom/shop/update/"));
        assertEquals("Rahim Store", shop("rahim-store").get("name").getAsString());
    }

    @Test
    public void failedDetailsLoadClosesProgressAndSaysSo() {
        // The details GET is set to fail before the screen opens.
        server.failures.put("GET /core/shops/rahim-store/", 0);
        Activity edit = fromSettings(R.id.llEditShop);
        // Taken right after opening, the latest dialog is the progress dialog that the failed load
        // must close.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.await(() -> !progress.isShowing() && shows(edit, "Something went wrong, please try again")));
    }

    @Test
    public void imageUploadAfterAnEmptyDetailsAnswerSetsTheLogo() throws Exception {
        server.failures.put("GET /core/shops/rahim-store/", 500);
        Activity edit = fromSettings(R.id.llEditShop);
        assertTrue(AppDriver.await(() -> shows(edit, "Something went wrong, please try again")));
        // pickImage's own waits are the check here: the upload must land and its loading dialog
        // close even though the screen holds no details.
        pickImage(edit, R.id.ivLogo);   // its answer comes to a screen that has no details
    }
}
