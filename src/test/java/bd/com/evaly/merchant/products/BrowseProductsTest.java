/*
 * Robolectric tests for the public product list and the legacy list of the merchant's created
 * products. Each test edits the fake server's JSON data or failure table, opens a screen through
 * helpers that wait for its first page, then scrolls, refreshes, searches or taps. It checks the
 * adapter counts, the recorded request lines and the next started activity. The scroll helpers
 * reset the position first, so every call produces a fresh scroll to the bottom.
 */
package bd.com.evaly.merchant.products;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;
import java.util.Collections;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.products.create.ProductCreateActivity;
import bd.com.evaly.merchant.ui.main.products.details.ProductDetailsActivity;
import bd.com.evaly.merchant.ui.main.products.myProduct.MyProductActivityO;
import bd.com.evaly.merchant.ui.main.search.GlobalSearchActivity;
import stub.host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The public product list (D13) and the legacy single list of created products (D14). */
@RunWith(RobolectricTestRunner.class)
public class BrowseProductsTest extends ProductsTestBase {

    @Test
    public void publicProductsPageAtTheBottomAndTheMenuAndAddButtonOpenTheirScreens() {
        JsonArray products = server.data().getAsJsonArray("products");
        JsonObject phone = products.get(2).getAsJsonObject();
        // Eight copies of the third fixture product, each with its own id and slug, make the list
        // longer than one page: page one shows 10 and page two brings it to 12.
        for (int i = 0; i < 8; i++) {
            JsonObject copy = phone.deepCopy();
            copy.addProperty("id", 100 + i);
            copy.addProperty("slug", "phone-" + i);
            products.add(copy);
        }
        Activity browse = browse();
        RecyclerView list = browse.findViewById(R.id.rvProducts);
        assertEquals(10, list.getAdapter().getItemCount());
        NestedScrollView scroll = browse.findViewById(R.id.nestedScroll);
        // The largest scroll offset is the content height minus the viewport height, so this lands
        // exactly at the bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        assertTrue(AppDriver.await(() -> list.getAdapter().getItemCount() == 12));
        // Request lines are recorded as method, path and query parameters, so this proves that
        // page 2 was asked for.
        assertTrue(server.requests.contains("GET /core/public/products/ {page=2}"));

        // The menu item is passed straight to the activity rather than tapped in a toolbar.
        browse.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        assertEquals(GlobalSearchActivity.class.getName(), shadowOf(browse).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so this check sees the button's
        // intent and not the search screen's.
        browse.findViewById(R.id.fab).performClick();
        assertEquals(ProductCreateActivity.class.getName(), shadowOf(browse).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void legacyMyProductsListsTheCreatedProducts() {
        Activity legacy = legacy(2).get();
        RecyclerView list = legacy.findViewById(R.id.rvProducts);
        assertEquals(Arrays.asList("Rahim Polo Shirt", "Rahim Sandal"), titles(list, R.id.tvTitle));
    }

    @Test
    public void publicProductsAskForAFailedPageAgainAndRefreshShowsTheNewList() {
        JsonArray products = server.data().getAsJsonArray("products");
        for (int i = 0; i < 8; i++) {
            JsonObject copy = products.get(2).getAsJsonObject().deepCopy();
            copy.addProperty("id", 100 + i);
            copy.addProperty("slug", "phone-" + i);
            products.add(copy);
        }
        Activity browse = browse();
        RecyclerView list = browse.findViewById(R.id.rvProducts);
        NestedScrollView scroll = browse.findViewById(R.id.nestedScroll);
        // Every request to the list path now gets a 500, so the first attempt at page 2 fails.
        server.failures.put("GET /core/public/products/", 500);
        toBottom(scroll);
        AppDriver.settle(500);
        server.failures.clear();
        // With the failure cleared, a second scroll to the bottom must ask for page 2 again and
        // not skip to page 3.
        toBottom(scroll);
        assertTrue(AppDriver.await(() -> list.getAdapter().getItemCount() == 12));
        // Twelve products fill only two pages, so a page 3 request would mean the failed page was
        // counted as loaded.
        assertEquals(0, server.requests.stream().filter(r -> r.contains("page=3")).count());

        // Renaming the product on the server lets the refresh be told apart from the cached first
        // page.
        products.get(0).getAsJsonObject().addProperty("name", "Cotton Shirt Slim");
        scroll.scrollTo(0, 0);
        AppDriver.pullToRefresh(browse.findViewById(R.id.swipe));
        assertTrue(AppDriver.await(() -> shows(browse, "Cotton Shirt Slim")));
        // After the refresh the list holds only page one again, not page one appended to the
        // earlier 12.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void legacyMyProductsPagesAtTheBottomAndComesBackAtPageOne() {
        // The two fixture products plus 21 added ones make 23: 20 on page one and 3 on page two.
        addCreated(21);
        ActivityController<MyProductActivityO> legacy = legacy(20);
        RecyclerView list = legacy.get().findViewById(R.id.rvProducts);
        toBottom(legacy.get().findViewById(R.id.nestedScroll));
        assertTrue(AppDriver.await(() -> list.getAdapter().getItemCount() == 23));

        // Row 22 is the last row and comes from page two.
        row(list, 22).performClick();
        assertEquals(ProductDetailsActivity.class.getName(), shadowOf(legacy.get()).getNextStartedActivity().getComponent().getClassName());
        // Leaving and returning to the screen should reload from page one, so the 23 rows drop
        // back to 20.
        legacy.pause().stop().restart().resume();
        assertTrue(AppDriver.await(() -> list.getAdapter().getItemCount() == 20));
        assertEquals("Rahim Polo Shirt", titles(list, R.id.tvTitle).get(0));
    }

    /**
     * The refresh starts while the page 2 request from the scroll is still open, so a late
     * page-two reply must not be appended to the reloaded page one.
     */
    @Test
    public void legacyRefreshDuringANextPageShowsPageOneOnly() {
        addCreated(21);
        Activity legacy = legacy(20).get();
        RecyclerView list = legacy.findViewById(R.id.rvProducts);
        NestedScrollView scroll = legacy.findViewById(R.id.nestedScroll);
        toBottom(scroll);
        scroll.scrollTo(0, 0);
        AppDriver.pullToRefresh(legacy.findViewById(R.id.swipe));
        AppDriver.settle(1000);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("Rahim Polo Shirt", titles(list, R.id.tvTitle).get(0));
    }

    @Test
    public void legacySearchShowsOnlyTheLatestTermAndOneLetterEmptiesTheGrid() {
        Activity legacy = legacy(2).get();
        RecyclerView list = legacy.findViewById(R.id.rvProducts);
        SearchView search = searchView(legacy.getWindow().getDecorView());
        // Two queries are typed in quick succession; only the second should decide what the grid
        // shows.
        search.setQuery("Rahim", false);
        search.setQuery("Rahim S", false);
        AppDriver.settle(1000);
        assertEquals(Collections.singletonList("Rahim Sandal"), titles(list, R.id.tvTitle));

        search.setQuery("R", false);
        AppDriver.settle(300);
        // Child views are counted rather than adapter items, so this checks what is on screen
        // after a one-letter query.
        assertEquals(0, list.getChildCount());
    }

    /** Signs in and opens the legacy My Products grid, once its first page shows this many products. */
    private static ActivityController<MyProductActivityO> legacy(int firstPage) {
        AppDriver.signIn("01700000001", "merchant123", false);
        ActivityController<MyProductActivityO> legacy = Robolectric.buildActivity(MyProductActivityO.class, new Intent()).setup();
        RecyclerView list = legacy.get().findViewById(R.id.rvProducts);
        // If the first page never shows the expected count, await returns false and the helper
        // fails the calling test.
        assertTrue(AppDriver.await(() -> list.getAdapter().getItemCount() == firstPage));
        return legacy;
    }

    private static void toBottom(NestedScrollView scroll) {
        // Scrolling to the current offset would not register as a scroll, so the view goes to the
        // top first and then back to the bottom.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }
}
