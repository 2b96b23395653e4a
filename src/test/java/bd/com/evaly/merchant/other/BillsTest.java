/*
 * Exercises the merchant app's bills screen, a ViewPager of two fragment tabs. Each tab carries a
 * "status" argument of "unpaid" or "paid" and has its own RecyclerView, scroll view and
 * empty-state view. open() signs in, can expire the server's tokens first, and starts the screen.
 * tab() finds a tab's fragment view, and rows() and shows() read its bound rows. Tests seed or
 * edit the server's bills JSON before open(), because the tabs are expected to load with no
 * further action. They then check paging, per-tab search and the details sheet that a row tap
 * opens.
 */
package bd.com.evaly.merchant.other;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.bill.BillInfoActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dashboard's Bills card: the Unpaid and History tabs, paging, search, empty state and a bill's details. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest extends AppTest {

    /**
     * Set by open(). Every other helper reads it, so each test must call open() first.
     */
    private Activity bills;

    /** With expiredToken, the tabs' first calls get 401 and must refresh the token and ask again. */
    private void open(boolean expiredToken) {
        Activity main = AppDriver.signIn("01700000001", "merchant123", false);
        // Expiring the tokens before the tap means the tabs' very first requests meet them
        // expired.
        if (expiredToken)
            server.expireTokens();
        main.findViewById(R.id.layoutBills).performClick();
        bills = AppDriver.next();
        // Fails early if the card opened some other screen.
        assertTrue(bills instanceof BillInfoActivity);
    }

    /** The tab's page: "unpaid" or "paid". */
    private View tab(String status) {
        // Tabs are found by their fragment's arguments, not by pager position. Fragments with no
        // arguments are skipped.
        for (Fragment f : ((FragmentActivity) bills).getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && status.equals(f.getArguments().getString("status")))
                return f.getView();
        // No fragment carrying that status fails the test, with the status as the message.
        throw new AssertionError(status);
    }

    private List<String> rows(String status) {
        RecyclerView rv = tab(status).findViewById(R.id.rvBill);
        List<String> r = new ArrayList<>();
        // Only laid-out child rows are read, in screen order.
        for (int i = 0; i < rv.getChildCount(); i++)
            r.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvOrderId)).getText().toString());
        return r;
    }

    private boolean shows(String status, int rows) {
        RecyclerView rv = tab(status).findViewById(R.id.rvBill);
        // Adapter count and bound children must agree, so the check waits for layout, not just for
        // data.
        return rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows;
    }

    private void scrollToBottom(String status) {
        NestedScrollView scroll = tab(status).findViewById(R.id.nestedScroll);
        // The scroll view is measured and laid out by hand at a fixed 480×300, so its content and
        // viewport heights are real numbers before scrolling. Scrolling to content minus viewport,
        // for example 1500 − 300 = 1200, reaches the bottom.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 300);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    @Test
    public void showsUnpaidAndPaidBillsInTheirTabs() {
        open(true);
        // Even with expired tokens both tabs end up loaded, with two unpaid bills and one paid.
        assertTrue(AppDriver.await(() -> shows("unpaid", 2) && shows("paid", 1)));
        assertEquals("[#BILL-0002, #BILL-0001]", rows("unpaid").toString());
        assertEquals("[#BILL-0003]", rows("paid").toString());
        // The amount in its "1500 BDT" form, a status label and both tab titles must all be
        // visible.
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(bills).containsAll(java.util.Arrays.asList("1500 BDT", "unpaid", "Unpaid", "History"))));
    }

    @Test
    public void pagesSearchesAndShowsTheEmptyState() {
        JsonArray all = server.data().getAsJsonArray("bills");
        // Adds 20 copies of the first bill with ids 100–119. The references are padded to four
        // digits ("0" when i < 10, so i = 3 gives BILL-1003), and the creation days run from 10 to
        // 29.
        for (int i = 0; i < 20; i++) {
            JsonObject b = all.get(0).getAsJsonObject().deepCopy();
            b.addProperty("id", String.valueOf(100 + i));
            // Together with the two original unpaid bills this makes 22 unpaid, as the paging
            // asserts expect.
            b.addProperty("bill_reference", "BILL-1" + (i < 10 ? "0" : "") + i);
            b.addProperty("created_at", "2020-06-" + (10 + i) + "T10:00:00.000Z");
            all.add(b);
        }
        open(false);
        // The first page holds 15 rows, and the bottom scroll loads the other 7, for 22 in all.
        assertTrue(AppDriver.await(() -> shows("unpaid", 15)));
        scrollToBottom("unpaid");
        assertTrue(AppDriver.await(() -> shows("unpaid", 22)));
        scrollToBottom("unpaid");
        AppDriver.settle(1000);
        // A second scroll at the end must not add rows.
        assertTrue("no page after the last", shows("unpaid", 22));

        SearchView search = bills.findViewById(R.id.searchView);
        search.setQuery("BILL-0001", true);
        // Search filters only the tab the pager shows. Unpaid narrows to one row while paid keeps
        // its single row.
        assertTrue(AppDriver.await(() -> shows("unpaid", 1)));
        assertEquals("[#BILL-0001]", rows("unpaid").toString());
        assertTrue("the other tab keeps its rows", shows("paid", 1));

        search.setQuery("nothing", true);
        assertTrue(AppDriver.await(() -> tab("unpaid").findViewById(R.id.llNot).getVisibility() == View.VISIBLE));
        // A query with no match shows the tab's empty state and no rows.
        assertTrue(AppDriver.await(() -> shows("unpaid", 0)));

        search.setQuery("", false);
        // Clearing the query restores the unpaid first page of 15 and hides the empty state.
        assertTrue(AppDriver.await(() -> shows("unpaid", 15)));
        assertEquals(View.GONE, tab("unpaid").findViewById(R.id.llNot).getVisibility());

        ((ViewPager) bills.findViewById(R.id.viewPager)).setCurrentItem(1);
        // After switching to History the same search applies to the paid tab alone. The test
        // expects the empty state there while unpaid keeps its 15 rows.
        search.setQuery("BILL-0002", true);
        assertTrue(AppDriver.await(() -> tab("paid").findViewById(R.id.llNot).getVisibility() == View.VISIBLE));
        assertTrue(shows("unpaid", 15));
    }

    @Test
    public void aTapShowsOneDetailsSheet() {
        // Gives the first bill a created_by value, so the sheet's initiated field has a known
        // text.
        server.data().getAsJsonArray("bills").get(0).getAsJsonObject().addProperty("created_by", "Accounts");
        open(false);
        assertTrue(AppDriver.await(() -> shows("unpaid", 2)));
        RecyclerView rv = tab("unpaid").findViewById(R.id.rvBill);
        // Counts the dialogs already shown, so the test can check for exactly one new sheet per
        // tap rather than an absolute count.
        int before = ShadowDialog.getShownDialogs().size();
        // Row 1 is BILL-0001, the first bill in the server data, because the unpaid list shows
        // BILL-0002 first.
        rv.getChildAt(1).performClick();
        assertTrue(AppDriver.await(() -> ShadowDialog.getShownDialogs().size() == before + 1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("#BILL-0001", ((TextView) sheet.findViewById(R.id.tvOrderId)).getText().toString());
        assertEquals("1500 BDT", ((TextView) sheet.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("commission fee", ((TextView) sheet.findViewById(R.id.tvBillType)).getText().toString());
        // The date shown is formatted from the bill's creation time.
        assertEquals("the date is the creation time", "01 Feb, 2021 10:00 AM", ((TextView) sheet.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("Accounts", ((TextView) sheet.findViewById(R.id.tvInitiated)).getText().toString());
        sheet.dismiss();

        rv.getChildAt(0).performClick();
        assertTrue(AppDriver.await(() -> ShadowDialog.getShownDialogs().size() == before + 2));
        AppDriver.settle(1000);
        // The extra wait after the second sheet makes sure a single tap does not open a further
        // copy later.
        assertEquals("one sheet a tap", before + 2, ShadowDialog.getShownDialogs().size());
        assertEquals("#BILL-0002", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvOrderId)).getText().toString());
    }
}
