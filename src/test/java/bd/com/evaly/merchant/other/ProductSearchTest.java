/*
 * Robolectric tests for the product search screen reached from the dashboard. Typing filters the
 * hits, scrolling the nested scroll view to its bottom loads further pages, and tapping a hit
 * opens that product's details. open() stores the started screen in the search field, which list,
 * names, shows and scrollToBottom all read, so each test must call open first. addShirts seeds 25
 * extra products before open, so the first page is full and a second page exists.
 */
package bd.com.evaly.merchant.other;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.products.details.ProductDetailsActivity;
import bd.com.evaly.merchant.ui.main.search.GlobalSearchActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dashboard's Search card: product search through the Algolia stand-in, paging, and a hit's details. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest extends AppTest {

    /**
     * Set by open(); null until it runs.
     */
    private Activity search;

    private void open() {
        AppDriver.signIn("01700000001", "merchant123", false).findViewById(R.id.layoutSearch).performClick();
        search = AppDriver.next();
        assertTrue(search instanceof GlobalSearchActivity);
    }

    private RecyclerView list() {
        return search.findViewById(R.id.rvProducts);
    }

    private List<String> names() {
        List<String> r = new ArrayList<>();
        // A row with no bound view holder, such as one off screen, is reported as "?". This keeps
        // the result the adapter's length, so indexes still match adapter positions.
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list().findViewHolderForAdapterPosition(i);
            r.add(h == null ? "?" : ((TextView) h.itemView.findViewById(R.id.title)).getText().toString());
        }
        return r;
    }

    private boolean shows(int rows) {
        // The rows must be both in the adapter and laid out as children, so the check passes only
        // after layout.
        return list().getAdapter().getItemCount() == rows && list().getChildCount() == rows;
    }

    private void scrollToBottom() {
        NestedScrollView scroll = search.findViewById(R.id.nestedScroll);
        // Measured and laid out by hand at 480x300, because Robolectric gives no real layout.
        // Scrolling by child height minus viewport height puts the view at its very bottom, which
        // is what starts paging.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 300);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    @Test
    public void typingSearchesAndATapOpensTheProduct() {
        open();
        // Before any typing the screen lists all four seeded products.
        assertTrue("all products at first", AppDriver.await(() -> shows(4)));
        EditText box = search.findViewById(R.id.etSearchBox);
        box.setText("s");
        // Waits a full second so that a search, had one started, would have landed; four rows
        // still means one character sends no query.
        AppDriver.settle(1000);
        assertTrue("one character does not search", shows(4));
        box.setText("sh");
        // Two characters do search, and "sh" matches three product names.
        assertTrue(AppDriver.await(() -> shows(3)));
        assertTrue(names().containsAll(java.util.Arrays.asList("Cotton Shirt", "Leather Shoe", "Rahim Polo Shirt")));
        box.setText("shoe");
        assertTrue(AppDriver.await(() -> shows(1)));
        assertEquals("[Leather Shoe]", names().toString());

        list().getChildAt(0).performClick();
        Activity details = AppDriver.next();
        assertTrue(details instanceof ProductDetailsActivity);
        // The details screen receives the hit's slug in the "slug" extra.
        assertEquals("leather-shoe", details.getIntent().getStringExtra("slug"));
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(details).contains("Leather Shoe")));
    }

    /** Adds 25 products named "Shirt 0" to "Shirt 24". */
    private void addShirts() {
        JsonArray products = server.data().getAsJsonArray("products");
        // Each copy of the first product gets its own id (100 to 124), slug and name, so paging
        // and matching treat them as separate products.
        for (int i = 0; i < 25; i++) {
            JsonObject p = products.get(0).getAsJsonObject().deepCopy();
            p.addProperty("id", 100 + i);
            p.addProperty("slug", "shirt-" + i);
            p.addProperty("name", "Shirt " + i);
            products.add(p);
        }
    }

    @Test
    public void scrollingLoadsTheNextPageUntilAnEmptyOne() {
        addShirts();
        open();
        // 4 seeded plus 25 added makes 29 products, and the first page holds 20 of them.
        assertTrue(AppDriver.await(() -> shows(20)));
        scrollToBottom();
        // The second page brings the other 9, so row 28 is the last shirt added.
        assertTrue("scrolling before typing pages the unfiltered hits", AppDriver.await(() -> shows(29)));
        assertEquals("Shirt 24", names().get(28));
        scrollToBottom();
        // Scrolling to the bottom again reaches an empty page. After settling, the count is
        // unchanged, so no rows were appended.
        AppDriver.settle(1000);
        assertEquals("an empty page ends the paging", 29, list().getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.etSearchBox)).setText("polo");
        // Typing after paging replaces all 29 rows with the single match instead of appending to
        // them.
        assertTrue("a new search replaces the hits", AppDriver.await(() -> shows(1)));
    }

    @Test
    public void aNewOrClearedSearchPagesItsOwnHitsFromTheStart() {
        addShirts();
        open();
        assertTrue(AppDriver.await(() -> shows(20)));
        scrollToBottom();
        assertTrue(AppDriver.await(() -> shows(29)));
        scrollToBottom();
        AppDriver.settle(1000);

        EditText box = search.findViewById(R.id.etSearchBox);
        // Back to the top, so only the next scrollToBottom call can trigger paging for the new
        // query.
        search.findViewById(R.id.nestedScroll).scrollTo(0, 0);
        box.setText("shirt");
        // "shirt" matches 27 products: the 25 added and two seeded shirts. 20 of them fill the
        // first page.
        assertTrue(AppDriver.await(() -> shows(20)));
        scrollToBottom();
        // The next page of the new query brings the remaining 7, so its paging began at its own
        // first page.
        assertTrue("the new search pages on", AppDriver.await(() -> shows(27)));

        search.findViewById(R.id.nestedScroll).scrollTo(0, 0);
        // Clearing the box returns to the unfiltered list, again from its first page of 20.
        box.setText("");
        assertTrue(AppDriver.await(() -> shows(20)));
        scrollToBottom();
        assertTrue("the cleared box pages the unfiltered hits", AppDriver.await(() -> shows(29)));
        // The last row is again the last shirt added, so the cleared search paged through the
        // whole unfiltered set.
        assertEquals("Shirt 24", names().get(28));
    }
}
