/*
 * Checks the analytics screen's per-status order counts and amounts, their reload after a start
 * and end date are picked, and that a status row opens the orders list filtered by that status.
 * Values are read from TextViews by id after waiting for the asynchronous load.
 */
package bd.com.evaly.merchant.home;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.analytics.AnalyticsActivity;
import bd.com.evaly.merchant.ui.main.orders.OrdersActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AnalyticsActivity is in the manifest but nothing in the app starts it: it is started directly after signing in. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest extends AppTest {

    /**
     * Reads a view's text by id. It throws ClassCastException if the id names something other than
     * a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Taps the date field, sets the date on the latest shown DatePickerDialog and confirms it. The
     * month is zero-based, so month 2 is March.
     */
    private static void pickDate(Activity a, int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void countsPerStatusReloadForPickedDatesAndRowsOpenOrders() {
        AppDriver.signIn("01700000001", "merchant123", false);
        server.expireTokens(); // the first load meets a 401, refreshes the token and retries
        Activity analytics = Robolectric.buildActivity(AnalyticsActivity.class).setup().get();

        // all orders of both of the merchant's shops
        assertTrue(AppDriver.await(() -> text(analytics, R.id.tvOrders).equals("13")));
        assertEquals("৳41050", text(analytics, R.id.tvAmount));
        assertEquals("3", text(analytics, R.id.tvPendingOrders));
        assertEquals("৳19550", text(analytics, R.id.tvPendingAmount));
        assertEquals("3", text(analytics, R.id.tvPaymentReceived));

        // Picks 1 March and 30 April 2021 (months 2 and 3, zero-based), which show as 2021-03-01
        // and 2021-04-30. The pause separates the two picks.
        pickDate(analytics, R.id.tvStartDate, 2021, 2, 1);
        AppDriver.settle(300);
        pickDate(analytics, R.id.tvEndDate, 2021, 3, 30);
        // Only the picked range counts: 5 orders for ৳21500, down from 13 orders for ৳41050.
        assertTrue(AppDriver.await(() -> text(analytics, R.id.tvOrders).equals("5")));
        assertEquals("2021-03-01", text(analytics, R.id.tvStartDate));
        assertEquals("2021-04-30", text(analytics, R.id.tvEndDate));
        assertEquals("৳21500", text(analytics, R.id.tvAmount));
        assertEquals("1", text(analytics, R.id.tvPendingOrders));
        assertEquals("0", text(analytics, R.id.tvConfirmedOrder));
        assertEquals("1", text(analytics, R.id.tvShipped));

        // Clears earlier start records so that the next started activity read is the one from the
        // shipped row's tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppDriver.settle(300);
        analytics.findViewById(R.id.llShipped).performClick();
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrdersActivity.class.getName(), orders.getComponent().getClassName());
        // The row passes its status to the orders list as the status extra.
        assertEquals("shipped", orders.getStringExtra("status"));
    }
}
