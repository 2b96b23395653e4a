/*
 * Opens the bank information screen from settings and checks that it loads the shop's stored bank
 * details, saves edits to the server, and asks for each empty field in a fixed order.
 */
package bd.com.evaly.merchant.shop;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bd.com.evaly.merchant.R;
import stub.host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BankInfoTest extends ShopTestBase {

    /**
     * The five fields in the order the screen checks them; everyFieldIsAskedForInOrder pairs them
     * by index with its messages.
     */
    private static final int[] FIELDS = {R.id.etBankName, R.id.etBranch, R.id.etRouting, R.id.etAccountName, R.id.etAccountNumber};

    private Activity bankInfo() {
        Activity bank = fromSettings(R.id.llBankInfo);
        // The load is asynchronous, so this waits until the first field is filled.
        assertTrue(AppDriver.await(() -> text(bank, R.id.etBankName).length() > 0));
        return bank;
    }

    @Test
    public void bankInfoLoadsSavesAndLoadsAgain() {
        Activity bank = bankInfo();
        assertEquals("City Bank", text(bank, R.id.etBankName));
        assertEquals("Dhanmondi", text(bank, R.id.etBranch));
        assertEquals("225261732", text(bank, R.id.etRouting));
        assertEquals("Rahim Uddin", text(bank, R.id.etAccountName));
        assertEquals("1234567890", text(bank, R.id.etAccountNumber));

        type(bank, R.id.etBranch, "Gulshan");
        type(bank, R.id.etAccountNumber, "9876543210");
        tap(bank, R.id.submitBtn);
        assertTrue(AppDriver.await(() -> "Successfully saved bank information".equals(ShadowToast.getTextOfLatestToast())));
        // The server keeps bank_info as a JSON string, so the check looks for the branch inside
        // its text.
        assertTrue(shop("rahim-store").get("bank_info").getAsString().contains("\"branch\":\"Gulshan\""));

        bank.finish();
        Activity again = bankInfo();
        assertEquals("Gulshan", text(again, R.id.etBranch));
        assertEquals("9876543210", text(again, R.id.etAccountNumber));
        assertEquals("City Bank", text(again, R.id.etBankName));
    }

    @Test
    public void everyFieldIsAskedForInOrder() {
        Activity bank = bankInfo();
        String[] messages = {"Please enter bank name", "Please enter branch name", "Please enter routing number",
                "Please enter account name", "Please enter account number"};
        // A single space counts as empty here, so every field starts blank for the check.
        for (int id : FIELDS) type(bank, id, " ");
        // Each submit names the first empty field, and filling that field moves the message on to
        // the next one.
        for (int i = 0; i < FIELDS.length; i++) {
            tap(bank, R.id.submitBtn);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            type(bank, FIELDS[i], "x" + i);
        }
        // Every submit had an empty field, so even after time passes no update request may have
        // been sent.
        AppDriver.settle(300);
        assertEquals(0, requests("PUT /core/custom/shop/update/"));
    }
}
