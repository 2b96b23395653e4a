/*
 * Covers the dashboard after sign-in: the stored shop's header, per-status counts with bar and pie
 * charts, ratings, the yearly growth chart and its year picker, the update prompt driven by remote
 * config, the shop switcher, and the cards that open other screens. Each test signs in through
 * AppDriver and waits with AppDriver.await until asynchronous loads fill the views. Chart contents
 * are read back as the y values of a chart's first data set and compared with lists built by
 * floats. The server data is edited before the screen that reads it is opened.
 */
package bd.com.evaly.merchant.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.ui.auth.login.LoginActivity;
import bd.com.evaly.merchant.ui.bill.BillInfoActivity;
import bd.com.evaly.merchant.ui.issue.IssuesActivity;
import bd.com.evaly.merchant.ui.main.home.MainActivity;
import bd.com.evaly.merchant.ui.main.orders.OrdersActivity;
import bd.com.evaly.merchant.ui.main.products.myProduct.MyProductActivity;
import bd.com.evaly.merchant.ui.main.search.GlobalSearchActivity;
import bd.com.evaly.merchant.ui.main.settings.SettingsActivity;
import bd.com.evaly.merchant.ui.notification.NotificationActivity;
import bd.com.evaly.merchant.ui.splash.SplashActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppTest {

    /**
     * Shorthand for the Robolectric application, whose shadow records the activities that were
     * started.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The y values of the chart's first data set, in order. */
    private static List<Float> values(Activity a, int chartId) {
        // Casts the view to the chart library's Chart and takes data set 0. Callers wait first,
        // through signInRahim, so the charts are filled.
        DataSet<?> set = ((Chart<?>) a.findViewById(chartId)).getData().getDataSetByIndex(0);
        List<Float> ys = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++)
            ys.add(set.getEntryForIndex(i).getY());
        return ys;
    }

    /**
     * Narrows each double to float so that List.equals matches chart values; for example, 4550
     * becomes 4550.0f.
     */
    private static List<Float> floats(double... v) {
        List<Float> l = new ArrayList<>();
        for (double d : v) l.add((float) d);
        return l;
    }

    /**
     * Signs in the first test merchant. It waits until the ratings count reads 3 and the first
     * growth month is positive, so later assertions see loaded data.
     */
    private Activity signInRahim() {
        Activity main = AppDriver.signIn("01700000001", "merchant123", false);
        assertTrue(main instanceof MainActivity);
        assertTrue(AppDriver.await(() -> text(main, R.id.tvTotalRatings).equals("3") && values(main, R.id.growthChart).get(0) > 0));
        return main;
    }

    @Test
    public void dashboardShowsStoredShopAndChartsFromServer() {
        Activity main = signInRahim();

        assertEquals("Rahim Store", text(main, R.id.tvShopTitle));
        assertEquals("Approved", text(main, R.id.tvShopStatus));
        // The switcher shows because this merchant owns more than one shop.
        assertEquals(View.VISIBLE, main.findViewById(R.id.shopSwitch).getVisibility());
        // the configured latest version is the app's own: no update prompt
        for (Dialog d : ShadowDialog.getShownDialogs())
            assertFalse(d.isShowing() && d.getOwnerActivity() == main);

        // orders of rahim-store by status: counts in the texts, amounts in the bars, shares in the pie
        assertTrue(AppDriver.await(() -> text(main, R.id.tvPendingCount).equals("Pending: 2")));
        assertEquals("Confirmed: 2", text(main, R.id.tvConfirmedCount));
        assertEquals("Processing: 2", text(main, R.id.tvProcessingCount));
        assertEquals("Picked: 1", text(main, R.id.tvPickedCount));
        assertEquals("Shipped: 1", text(main, R.id.tvShippedCount));
        assertEquals("Delivered: 3", text(main, R.id.tvDeliveredCount));
        assertEquals("Cancelled: 1", text(main, R.id.tvCancelledCount));
        // Bar amounts follow the same status order as the count texts, from pending 4550 to
        // cancelled 1150.
        assertEquals(floats(4550, 2400, 5700, 1150, 800, 10300, 1150), values(main, R.id.orderChart));
        DataSet<?> pie = ((PieChart) main.findViewById(R.id.revenueChart)).getData().getDataSetByIndex(0);
        assertEquals(7, pie.getEntryCount());
        // Index 5 is Delivered. Its 25 is a share of counts, 3 of 12 orders, not of amounts, where
        // 10300 of 26050 would be about 39.5.
        assertEquals("Delivered", ((PieEntry) pie.getEntryForIndex(5)).getLabel());
        assertEquals(25f, pie.getEntryForIndex(5).getY(), 0.01f);

        // ratings 5, 3 and 4
        assertEquals("4.0", text(main, R.id.tvAvgRatings));
        // The average of 5, 3 and 4 is 12/3, shown as 4.0. The bars hold one count per star from 1
        // to 5.
        assertEquals(floats(0, 0, 1, 1, 1), values(main, R.id.ratingChart));

        // sales growth of 2021 by month, cancelled orders left out; the marker shows a point's value
        assertEquals("2021", text(main, R.id.tvGrowthYear));
        // Twelve monthly values from January to December; months with no sales stay 0.
        assertEquals(floats(4550, 3900, 3400, 1950, 2300, 800, 0, 0, 0, 0, 0, 0), values(main, R.id.growthChart));
        LineChart growth = main.findViewById(R.id.growthChart);
        // refreshContent with a bare Highlight formats the entry's y into the marker's text view,
        // so 3900 becomes ৳3900.
        growth.getMarker().refreshContent(new Entry(1, 3900), new Highlight());
        assertEquals("৳3900", ((TextView) growth.getMarker().findViewById(R.id.tvContent)).getText().toString());
    }

    /** The update prompt the dashboard shows once the remote config has come. */
    private static AlertDialog updatePrompt(Activity main) {
        // Waits for the prompt's title among visible texts, then takes the latest dialog as that
        // prompt.
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(main).contains("New update available!")));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionPromptsUpdate_forcedOneCannotBeDismissedAndSignsOut() {
        JsonObject config = server.data().getAsJsonObject("remote_config");
        // A latest version of 229 counts as newer than the installed one, so a dismissable prompt
        // with Update and No appears.
        config.addProperty("latest_version", 229);
        Activity main = signInRahim();
        AlertDialog prompt = updatePrompt(main);
        assertEquals("Update", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // No only closes the prompt, and the dashboard stays open.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(AppDriver.await(() -> !prompt.isShowing()));
        assertFalse(main.isFinishing());

        // Forced, with sign-out: the app started again from its launcher
        config.addProperty("force_update", true);
        config.addProperty("logout_on_force_update", true);
        // With both flags set, a fresh launch from the splash shows a prompt with No hidden. Back
        // does not close it, and the sign-out opens login with the token cleared while the prompt
        // stays up.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity restarted = AppDriver.next();
        AlertDialog forced = updatePrompt(restarted);
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        forced.onBackPressed();
        assertTrue(forced.isShowing());
        assertTrue(AppDriver.next() instanceof LoginActivity);
        assertEquals("", CredentialManager.getToken());

        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-slot array lets the lambda keep the intent it polled. Update then opens this app's
        // store listing.
        Intent[] store = new Intent[1];
        assertTrue(AppDriver.await(() -> (store[0] = shadowOf(app()).getNextStartedActivity()) != null));
        assertEquals("market://details?id=bd.com.evaly.merchant", store[0].getDataString());
    }

    @Test
    public void growthYearPickReloadsChart_evenAfterTokenExpiry() {
        Activity main = signInRahim();
        server.expireTokens(); // the reload meets a 401, refreshes the token and retries

        // Item 1 in the year list is 2020. Picking it changes the label at once and reloads, so
        // the test waits for November (index 10) to be positive before comparing every month.
        main.findViewById(R.id.layoutGrowthYearSelector).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("2020", dialog.getListView().getAdapter().getItem(1));
        shadowOf(dialog.getListView()).performItemClick(1);

        assertEquals("2020", text(main, R.id.tvGrowthYear));
        assertTrue(AppDriver.await(() -> values(main, R.id.growthChart).get(10) > 0));
        assertEquals(floats(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4600, 3400), values(main, R.id.growthChart));
    }

    @Test
    public void switchShopRestartsDashboardOnPickedShop() {
        Activity main = signInRahim();

        // Item 1 of the switcher is the second shop. Picking it saves that shop, finishes this
        // dashboard and starts a new one that loads that shop's counts and growth.
        main.findViewById(R.id.shopSwitch).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Rahim Gadgets", dialog.getListView().getAdapter().getItem(1));
        shadowOf(dialog.getListView()).performItemClick(1);

        Activity switched = AppDriver.next();
        assertTrue(switched instanceof MainActivity);
        assertTrue(main.isFinishing());
        assertEquals("rahim-gadgets", CredentialManager.getShop().getSlug());
        assertEquals("Rahim Gadgets", text(switched, R.id.tvShopTitle));
        assertEquals("Pending", text(switched, R.id.tvShopStatus));
        assertTrue(AppDriver.await(() -> text(switched, R.id.tvPendingCount).equals("Pending: 1")));
        assertTrue(AppDriver.await(() -> values(switched, R.id.growthChart).get(2) == 15000f));
    }

    @Test
    public void shopSwitchHiddenWithOneShop() {
        // This merchant owns one shop, so there is nothing to switch to.
        Activity main = AppDriver.signIn("01700000002", "seller456", false);
        assertEquals("Karim Fashion", text(main, R.id.tvShopTitle));
        assertEquals(View.GONE, main.findViewById(R.id.shopSwitch).getVisibility());
    }

    @Test
    public void shopSwitchHiddenWhenStoredShopListIsEmpty() {
        signInRahim();
        // An empty stored list hides the switcher even though the merchant has two shops. A new
        // MainActivity is built so it reads the emptied value.
        CredentialManager.saveShopList("");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.shopSwitch).getVisibility());
    }

    /**
     * Taps a view and returns the next recorded start, or null if there is none. Callers clear the
     * record first so older starts are not returned.
     */
    private Intent click(Activity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void cardsOpenTheirScreens() {
        Activity main = signInRahim();
        shadowOf(app()).clearNextStartedActivities();

        assertEquals(OrdersActivity.class.getName(), click(main, R.id.layoutOrders).getComponent().getClassName());
        assertEquals(MyProductActivity.class.getName(), click(main, R.id.layoutMyProducts).getComponent().getClassName());
        assertEquals(BillInfoActivity.class.getName(), click(main, R.id.layoutBills).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), click(main, R.id.layoutSettings).getComponent().getClassName());
        assertEquals(NotificationActivity.class.getName(), click(main, R.id.layoutNotifications).getComponent().getClassName());
        assertEquals(GlobalSearchActivity.class.getName(), click(main, R.id.layoutSearch).getComponent().getClassName());
        Intent reviews = click(main, R.id.layoutReviews);
        assertEquals(IssuesActivity.class.getName(), reviews.getComponent().getClassName());
        // Reviews opens the issue screen in list mode through the is_list extra.
        assertTrue(reviews.getBooleanExtra("is_list", false));
    }

    @Test
    public void eConnectCardsFallBackToStoreWhenAppMissing() {
        Activity main = signInRahim();
        shadowOf(app()).clearNextStartedActivities();
        // checkActivities makes starting an intent that nothing resolves fail, so only intents
        // registered below can start.
        shadowOf(app()).checkActivities(true);
        // a Play Store is installed, eConnect is not
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // Only the store listing for the messaging app resolves, and nothing resolves the app
        // itself, so both cards fall back to the listing without finishing the dashboard.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=bd.com.evaly.econnect")), store);

        Intent messages = click(main, R.id.layoutMessages);
        assertEquals("market://details?id=bd.com.evaly.econnect", messages.getDataString());
        Intent newsfeed = click(main, R.id.layoutNewsfeed);
        assertEquals("market://details?id=bd.com.evaly.econnect", newsfeed.getDataString());
        assertFalse(main.isFinishing());
    }
}
