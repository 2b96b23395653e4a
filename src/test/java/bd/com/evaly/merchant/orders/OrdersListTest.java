/*
 * Drives the merchant app's order list through Robolectric. Before each test it signs in as a shop
 * and opens the Orders screen, and the tests then assert on the rows the RecyclerView has bound.
 * The helpers all read from the Activity held in orders. invoices() and shows() look at bound
 * child rows, searchView() reaches the toolbar's search box, and order() edits the server's JSON
 * so a later reload can be checked against it. Tests cover a first page of ten rows, a second page
 * of two, pull to refresh, token expiry, a failed load, the status filter dialog and the search
 * box.
 */
package bd.com.evaly.merchant.orders;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import bd.com.evaly.merchant.R;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's Orders card: the list, paging, pull to refresh, the status filter and search. */
@RunWith(RobolectricTestRunner.class)
public class OrdersListTest extends AppTest {

    /**
     * The screen opened in setUp. Every helper looks its views up here, so it must be set before
     * any test body runs.
     */
    private Activity orders;

    @Before
    public void setUp() {
        // Taps the dashboard's Orders card after signing in with the test account, then takes the
        // screen that tap started with AppDriver.next().
        AppDriver.signIn("01700000001", "merchant123", false).findViewById(R.id.layoutOrders).performClick();
        orders = AppDriver.next();
    }

    private RecyclerView list() {
        return orders.findViewById(R.id.rvOrders);
    }

    /** The invoices of the rows shown. */
    private List<String> invoices() {
        // Reads getChildAt, so only rows the RecyclerView has laid out are collected, in on-screen
        // order, not the whole adapter.
        List<String> r = new ArrayList<>();
        RecyclerView rv = list();
        for (int i = 0; i < rv.getChildCount(); i++)
            r.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvOrderId)).getText().toString());
        return r;
    }

    private boolean shows(int rows) {
        // Both counts must match. The adapter count alone can pass before layout binds the rows,
        // and the child count alone can pass while data is still changing. shows(0) holds only
        // when the adapter is empty and no row view remains.
        return list().getAdapter().getItemCount() == rows && list().getChildCount() == rows;
    }

    private SearchView searchView() {
        Toolbar toolbar = orders.findViewById(R.id.toolbar);
        // The search box is the action view of the toolbar's search menu item, so it is reached
        // through the menu rather than by a view id.
        return (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
    }

    private void scrollToBottom() {
        NestedScrollView scroll = orders.findViewById(R.id.nestedScroll);
        // Content height minus viewport height puts the viewport at the very end; for example,
        // 2000 − 800 = 1200. The paging tests expect this position to load the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
    }

    private JsonObject order(String invoice) {
        // Linear search by invoice_no. The returned object is the element held in the array, so
        // addProperty on it changes the server data itself.
        for (JsonElement e : server.data().getAsJsonArray("orders"))
            if (invoice.equals(e.getAsJsonObject().get("invoice_no").getAsString())) return e.getAsJsonObject();
        // No match fails the test, with the invoice as the message.
        throw new AssertionError(invoice);
    }

    @Test
    public void listsShopOrdersPagesOnAndRefreshes() {
        assertTrue(AppDriver.await(() -> shows(10)));
        List<String> texts = AppDriver.visibleTexts(orders);
        // The first page is ten rows. The texts must include the price format, the payment state
        // and the order status.
        assertTrue(texts.toString(), texts.contains("#EVL1010") && texts.contains("৳ 800") && texts.contains("unpaid") && texts.contains("confirmed"));
        // EVL2001 belongs to another shop and must not appear.
        assertFalse("another shop's order", texts.contains("#EVL2001"));

        scrollToBottom();
        // Reaching the bottom adds a second page: 10 + 2 = 12 rows, and the twelfth row (index 11)
        // is EVL1011.
        assertTrue(AppDriver.await(() -> shows(12)));
        assertEquals("#EVL1011", invoices().get(11));
        scrollToBottom();
        // Waits before counting again. The count staying at 12 shows that no page is loaded past
        // the last one.
        AppDriver.settle(500);
        assertEquals("no page after the last", 12, list().getAdapter().getItemCount());

        // Changes the status in the server data, so only a freshly loaded first page can show
        // "shipped".
        order("EVL1010").addProperty("order_status", "shipped");
        orders.findViewById(R.id.nestedScroll).scrollTo(0, 0);
        AppDriver.settle(300);
        AppDriver.pullToRefresh(orders.findViewById(R.id.swipe));
        // After the refresh the list holds exactly one page again (10 rows, not 12), so a refresh
        // replaces the rows rather than appending to them.
        assertTrue(AppDriver.await(() -> shows(10) && AppDriver.visibleTexts(orders).contains("shipped")));
    }

    @Test
    public void expiredTokenIsRefreshedAndAFailedLoadIsReported() {
        assertTrue(AppDriver.await(() -> shows(10)));
        // With the tokens expired, the next load is expected to recover and still show ten rows.
        server.expireTokens();
        AppDriver.pullToRefresh(orders.findViewById(R.id.swipe));
        assertTrue(AppDriver.await(() -> shows(10)));

        server.stop();
        AppDriver.pullToRefresh(orders.findViewById(R.id.swipe));
        // With the server stopped the load fails, and the screen must show the error text.
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(orders).contains("Something went wrong, please try again")));
    }

    @Test
    public void filterReloadsFirstPageWithStatusKeepingSearch() {
        assertTrue(AppDriver.await(() -> shows(10)));
        searchView().setQuery("EVL100", false);
        // "EVL100" is expected to match nine of the shop's invoices.
        assertTrue(AppDriver.await(() -> shows(9)));

        shadowOf(orders).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.rbDelivered).performClick();
        filter.findViewById(R.id.btnDone).performClick();
        // Delivered plus Done narrows the searched list to two rows, so the status filter and the
        // query apply together.
        assertTrue(AppDriver.await(() -> shows(2)));
        assertEquals("[#EVL1009, #EVL1005]", invoices().toString());
        // Done also closes the dialog.
        assertFalse(filter.isShowing());
    }

    @Test
    public void filterClosedWithoutDoneKeepsStatusForNextPage() {
        assertTrue(AppDriver.await(() -> shows(10)));
        shadowOf(orders).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.rbDelivered).performClick();
        // Back closes the dialog without pressing Done. The test then expects paging to go on as
        // before, with 12 rows and EVL1011 at index 11.
        filter.onBackPressed();
        assertTrue(AppDriver.await(() -> !filter.isShowing()));
        scrollToBottom();
        assertTrue(AppDriver.await(() -> shows(12)));
        assertEquals("#EVL1011", invoices().get(11));
    }

    @Test
    public void searchNeedsTwoCharactersAndShowsEmptyState() {
        assertTrue(AppDriver.await(() -> shows(10)));
        View empty = orders.findViewById(R.id.llNot);

        searchView().setQuery("E", false);
        AppDriver.settle(1000);
        // One character is below the search threshold. After a second's wait the list is empty,
        // not left showing the first page.
        assertTrue("one character loads nothing and shows no rows", shows(0));

        searchView().setQuery("zz", false);
        // "zz" matches nothing, so the empty-state view llNot must become visible.
        assertTrue(AppDriver.await(() -> empty.getVisibility() == View.VISIBLE));

        searchView().setQuery("EVL1004", true);
        assertTrue(AppDriver.await(() -> shows(1)));
        assertEquals("[#EVL1004]", invoices().toString());
        // A full invoice returns exactly that row, and the empty state is hidden again.
        assertEquals(View.GONE, empty.getVisibility());

        searchView().setQuery("", false);
        // Clearing the query brings back the unfiltered first page of ten.
        assertTrue(AppDriver.await(() -> shows(10)));
    }

    @Test
    public void typingOnBeforeAnswerShowsOnlyLastSearch() {
        assertTrue(AppDriver.await(() -> shows(10)));
        searchView().setQuery("EVL1004", false);
        // The second query is typed before the first one's answer arrives. Only the last search
        // may be shown: one row, EVL1010, with no trace of EVL1004.
        searchView().setQuery("EVL1010", false);
        AppDriver.settle(1000);
        assertTrue(shows(1));
        assertEquals("[#EVL1010]", invoices().toString());
    }
}
