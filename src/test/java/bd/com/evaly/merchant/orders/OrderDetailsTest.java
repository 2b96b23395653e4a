/*
 * Exercises the order details screen opened from the orders list: shown fields, status changes
 * through a note dialog, cancellation with a reason and an available date, and handover verified
 * with a code the fake server records. setUp signs in and opens the orders list before each test.
 * open filters that list with the toolbar search and taps the single matching row. Assertions read
 * both the screen and the server's order objects, found by invoice, so each change is checked on
 * both sides. The stepper's current step and the timeline's item count show how far an order has
 * moved.
 */
package bd.com.evaly.merchant.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.badoualy.stepperindicator.StepperIndicator;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.issue.IssuesActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order opened from the Orders list: details, status change, cancellation, handover and its issues. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest extends AppTest {

    /**
     * The orders list opened in setUp. open searches it, so each test starts from this screen.
     */
    private Activity orders;

    @Before
    public void setUp() {
        AppDriver.signIn("01700000001", "merchant123", false).findViewById(R.id.layoutOrders).performClick();
        orders = AppDriver.next();
        RecyclerView rows = orders.findViewById(R.id.rvOrders);
        // Waits for ten rows, so the first load has finished before any search.
        assertTrue(AppDriver.await(() -> rows.getChildCount() == 10));
    }

    /** Searches the list for the invoice and taps its row; returns the details screen once loaded. */
    private AppCompatActivity open(String invoice) {
        Toolbar toolbar = orders.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(invoice, true);
        RecyclerView rows = orders.findViewById(R.id.rvOrders);
        assertTrue(AppDriver.await(() -> rows.getChildCount() == 1
                && ((TextView) rows.getChildAt(0).findViewById(R.id.tvOrderId)).getText().toString().equals("#" + invoice)));
        rows.getChildAt(0).performClick();
        AppCompatActivity details = AppDriver.next();
        // A total starting with the currency sign marks the details as loaded. The settle lets the
        // rest of the screen fill in.
        assertTrue(AppDriver.await(() -> text(details, R.id.total_price).startsWith("৳")));
        AppDriver.settle(300);
        return details;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean visible(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The stepper's step as the tests assert it: 2 once confirmed, 4 once picked, 5 after
     * handover, and 6 for a delivered order.
     */
    private static int step(Activity a) {
        return ((StepperIndicator) a.findViewById(R.id.indicator)).getCurrentStep();
    }

    private static int timelineSize(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycle)).getAdapter().getItemCount();
    }

    /**
     * Returns the live server order for an invoice, or fails with the invoice if there is none.
     * Edits made before open change what the screen loads.
     */
    private JsonObject order(String invoice) {
        for (JsonElement e : server.data().getAsJsonArray("orders"))
            if (invoice.equals(e.getAsJsonObject().get("invoice_no").getAsString())) return e.getAsJsonObject();
        throw new AssertionError(invoice);
    }

    private String status(String invoice) {
        return order(invoice).get("order_status").getAsString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsOrderAndOpensItsIssues() {
        AppCompatActivity details = open("EVL1005");
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(details).containsAll(Arrays.asList("#EVL1005", "01 Mar, 2021", "Leather Shoe", "৳ 3400", "৳ 0",
                "Nila Sarker", "01855555555", "Mirpur 10, Dhaka", "Order placed", "Delivered", "Order Issues (2)"))));
        // A delivered order sits at step 6 with two timeline entries and no status-change action.
        assertEquals(6, step(details));
        assertTrue(AppDriver.await(() -> timelineSize(details) == 2));
        assertFalse("no status change for a delivered order", visible(details, R.id.tvDelivered));

        details.findViewById(R.id.tvViewIssue).performClick();
        Intent issues = shadowOf(details).getNextStartedActivity();
        assertEquals(IssuesActivity.class.getName(), issues.getComponent().getClassName());
        assertEquals("EVL1005", issues.getStringExtra("invoice_no"));
    }

    @Test
    public void showsAnItemWithoutImages() {
        // Empties the first item's image array to check that the item still shows its name and
        // price.
        order("EVL1005").getAsJsonArray("order_items").get(0).getAsJsonObject().add("item_images", new JsonArray());
        AppCompatActivity details = open("EVL1005");
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(details).containsAll(Arrays.asList("Leather Shoe", "৳ 3400"))));
    }

    @Test
    public void changesStatusWithRequiredNoteAfterATokenRefresh() {
        AppCompatActivity details = open("EVL1012");
        assertFalse("no issues, no link", visible(details, R.id.tvViewIssue));
        // For this order, the dialog offers Picked, Shipped and Delivered, with Picked
        // preselected.
        details.findViewById(R.id.tvDelivered).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Picked", "Shipped", "Delivered"), options(dialog));
        assertTrue(((RadioButton) dialog.findViewById(R.id.btnPicked)).isChecked());

        // Submitting without a note sets a Required error and keeps the dialog open.
        dialog.findViewById(R.id.btnSubmit).performClick();
        EditText note = dialog.findViewById(R.id.etNote);
        assertEquals("Required", String.valueOf(note.getError()));
        assertTrue(dialog.isShowing());

        note.setText("Packed and handed to courier");
        server.expireTokens();
        dialog.findViewById(R.id.btnSubmit).performClick();
        // After the 401 and retry, the timeline gains a third entry, the stepper moves to 4, and
        // the server status reads picked.
        assertTrue(AppDriver.await(() -> timelineSize(details) == 3 && step(details) == 4));
        assertEquals("Your order is updated", toast());
        assertEquals("picked", status("EVL1012"));
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(details).containsAll(Arrays.asList("picked", "Packed and handed to courier"))));
    }

    /** The options the dialog offers, in order. */
    private static List<String> options(Dialog dialog) {
        // Skips hidden buttons, so the list holds only the offered statuses in layout order.
        RadioGroup group = dialog.findViewById(R.id.radioGroup);
        List<String> r = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++)
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) r.add(((RadioButton) group.getChildAt(i)).getText().toString());
        return r;
    }

    @Test
    public void offersOnlyTheNextStepForT10AndCodOrders() {
        AppCompatActivity t10 = open("EVL1003");
        // This order shows the t10Order marker, and its dialog offers only Processing.
        assertTrue(visible(t10, R.id.t10Order));
        t10.findViewById(R.id.tvDelivered).performClick();
        assertEquals(Arrays.asList("Processing"), options(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();
        t10.finish();

        AppCompatActivity cod = open("EVL1002");
        // The pending COD order can move only to Confirmed. Submitting with a note moves the
        // stepper to 2 and the server status to confirmed.
        assertTrue("COD orders can be updated while pending", visible(cod, R.id.tvDelivered));
        cod.findViewById(R.id.tvDelivered).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Confirmed"), options(dialog));
        ((EditText) dialog.findViewById(R.id.etNote)).setText("Confirmed by phone");
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertTrue(AppDriver.await(() -> step(cod) == 2));
        assertEquals("confirmed", status("EVL1002"));
    }

    @Test
    public void cancelsWithReasonAndAvailableDate() {
        AppCompatActivity details = open("EVL1004");
        details.findViewById(R.id.tvCancelOrder).performClick();
        // Waits for the cancel dialog to appear with its date field. It offers three reasons, and
        // the first is preselected.
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvAvailableDate) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup reasons = dialog.findViewById(R.id.radioGroup);
        assertEquals(3, reasons.getChildCount());
        assertTrue("the stock reason comes preselected", ((RadioButton) reasons.getChildAt(0)).isChecked());

        // A reason alone is not enough: submitting without a date shows a toast.
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select an available date", toast());

        dialog.findViewById(R.id.tvAvailableDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The date picker is a fragment found by its tag after the main looper idles. Picking
        // three days ahead and pressing OK writes the date, formatted with %tF as year-month-day,
        // into the dialog's field.
        DatePickerDialog picker = (DatePickerDialog) details.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getDialog().findViewById(R.id.mdtp_ok).performClick();
        String date = String.format(Locale.US, "%tF", day);
        assertEquals(date, text(dialog, R.id.tvAvailableDate));

        dialog.findViewById(R.id.btnSubmit).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the confirmation cancels the order: the pending indicator shows, and the last
        // history note joins the stock reason with the picked date.
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.await(() -> visible(details, R.id.pendingIndicator)));
        assertEquals("Order EVL1004 has been cancelled", toast());
        assertEquals("cancel", status("EVL1004"));
        JsonArray histories = order("EVL1004").getAsJsonArray("histories");
        assertEquals("Product is out of stock (available from " + date + ")", histories.get(histories.size() - 1).getAsJsonObject().get("note").getAsString());
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void cancelWarnsWithoutReasonAndWhenNoneAreOffered() {
        JsonArray all = server.data().getAsJsonArray("cancellation_reasons");
        // Dropping the first reason leaves none preselected. Submitting then asks for a reason,
        // and after a reason is tapped it asks for a date.
        all.remove(0);
        AppCompatActivity details = open("EVL1004");
        details.findViewById(R.id.tvCancelOrder).performClick();
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvAvailableDate) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select a cancellation reason", toast());
        ((RadioGroup) dialog.findViewById(R.id.radioGroup)).getChildAt(1).performClick();
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select an available date", toast());
        dialog.findViewById(R.id.buttonCloseDialog).performClick();

        while (all.size() > 0) all.remove(0);
        details.findViewById(R.id.tvCancelOrder).performClick();
        assertTrue(AppDriver.await(() -> "No cancellation reasons found".equals(toast())));
        assertEquals("processing", status("EVL1004"));
    }

    /**
     * For this order, handover replaces the status action. The tap makes the server record a code
     * under the invoice, and the sheet, found by its tag, shows a countdown once the code is sent.
     */
    private DialogFragment handoverSheet(AppCompatActivity details) {
        assertTrue(visible(details, R.id.tvHandover));
        assertFalse(visible(details, R.id.tvDelivered));
        details.findViewById(R.id.tvHandover).performClick();
        assertTrue(AppDriver.await(() -> server.handoverCodes.containsKey("EVL1004")));
        DialogFragment sheet = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("Verify Handover OTP");
        assertTrue(AppDriver.await(() -> sheet.getView().findViewById(R.id.countDown).getVisibility() == View.VISIBLE));
        return sheet;
    }

    @Test
    public void handoverIsVerifiedWithTheSentCode() {
        AppCompatActivity details = open("EVL1004");
        DialogFragment sheet = handoverSheet(details);
        EditText code = sheet.getView().findViewById(R.id.code);
        String sent = server.handoverCodes.get("EVL1004");

        // Appending a digit makes the code wrong, so a toast appears and the status does not
        // change.
        code.setText(sent + "9");
        sheet.getView().findViewById(R.id.verify).performClick();
        assertTrue(AppDriver.await(() -> "Invalid verification code".equals(toast())));
        assertEquals("processing", status("EVL1004"));

        // The exact code ships the order, closes the sheet, hides handover and adds the handover
        // note to the timeline.
        code.setText(sent);
        sheet.getView().findViewById(R.id.verify).performClick();
        assertTrue(AppDriver.await(() -> step(details) == 5));
        assertEquals("shipped", status("EVL1004"));
        assertNull(details.getSupportFragmentManager().findFragmentByTag("Verify Handover OTP"));
        assertFalse(visible(details, R.id.tvHandover));
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(details).contains("Handed over to the delivery hero")));
    }

    @Test
    public void handoverCodeIsResentAfterCountdownAndAdminCanBeAsked() {
        AppCompatActivity details = open("EVL1004");
        DialogFragment sheet = handoverSheet(details);
        View resend = sheet.getView().findViewById(R.id.resendOtp);
        assertFalse(resend.getVisibility() == View.VISIBLE);
        // Advancing the main looper by 61 seconds ends the countdown and shows resend. Overwriting
        // the server's code makes a newly sent one detectable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, resend.getVisibility());
        server.handoverCodes.put("EVL1004", "expired");
        resend.performClick();
        assertTrue(AppDriver.await(() -> !"expired".equals(server.handoverCodes.get("EVL1004"))));

        // Asking the admin shows a toast and closes the sheet.
        sheet.getView().findViewById(R.id.requestAdmin).performClick();
        assertTrue(AppDriver.await(() -> "Your request has been sent to admin".equals(toast())));
        assertNull(details.getSupportFragmentManager().findFragmentByTag("Verify Handover OTP"));
    }
}
