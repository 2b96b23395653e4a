/*
 * Robolectric tests for the My Products screen with its two tabs. The enlisted tab lists the
 * shop's items, with the variant in each title. The created tab lists the merchant's own products
 * with approval and enlisting state. Each test arranges fixture data on the fake server and opens
 * the screen through base helpers that wait for the lists. It then drives tabs, the search view,
 * scrolling, refresh and lifecycle changes, and checks list contents, request lines, started
 * intents and what the details screen shows. Search applies to the selected tab only and keeps its
 * query when the screen is recreated.
 */
package bd.com.evaly.merchant.products;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.products.ProductsActivity;
import bd.com.evaly.merchant.ui.main.products.create.ProductCreateActivity;
import bd.com.evaly.merchant.ui.main.products.myProduct.CreatedProductFragment;
import bd.com.evaly.merchant.ui.main.products.myProduct.EnlistedProductFragment;
import bd.com.evaly.merchant.ui.main.products.myProduct.MyProductActivity;
import stub.host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My Products (D1): its ENLISTED and CREATED tabs (D2, D3), their search and paging, and the add button. */
@RunWith(RobolectricTestRunner.class)
public class MyProductsTest extends ProductsTestBase {

    /**
     * The add button depends on the selected tab: on ENLISTED it opens the products screen to pick
     * from, and on CREATED it opens product creation.
     */
    @Test
    public void tabsListTheShopsItemsAndTheMerchantsProductsAndAddOpensTheTabsScreen() {
        Activity my = myProducts();
        TabLayout tabs = my.findViewById(R.id.tab_layout);
        assertEquals("ENLISTED", tabs.getTabAt(0).getText());
        assertEquals("CREATED", tabs.getTabAt(1).getText());
        assertEquals(Arrays.asList("Cotton Shirt - Red, M", "Leather Shoe - Black, 41", "Rahim Polo Shirt - White, M"), titles(list(my, 0), R.id.tvTitle));
        assertEquals(Arrays.asList("Rahim Polo Shirt", "Rahim Sandal"), titles(list(my, 1), R.id.tvTitle));
        // The two created products differ in approval and enlisting state, so each label value
        // appears once; the price view is hidden on created rows.
        assertEquals(Arrays.asList("Approved", "Pending"), titles(list(my, 1), R.id.tvStatus));
        assertEquals(Arrays.asList("Enlisted", "Not enlisted"), titles(list(my, 1), R.id.tvEnlisted));
        assertEquals(View.GONE, row(list(my, 1), 0).findViewById(R.id.tvPrice).getVisibility());

        my.findViewById(R.id.addBtn).performClick();
        assertEquals(ProductsActivity.class.getName(), nextStarted().getComponent().getClassName());
        tabs.getTabAt(1).select();
        my.findViewById(R.id.addBtn).performClick();
        assertEquals(ProductCreateActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchFiltersOnlyTheCurrentTab() {
        Activity my = myProducts();
        SearchView search = searchView(my.getWindow().getDecorView());
        search.setQuery("shoe", true);
        assertTrue(AppDriver.await(() -> titles(list(my, 0), R.id.tvTitle).equals(Collections.singletonList("Leather Shoe - Black, 41"))));
        // The created tab keeps both of its products because the query went only to the enlisted
        // tab.
        assertEquals(2, list(my, 1).getAdapter().getItemCount());

        ((TabLayout) my.findViewById(R.id.tab_layout)).getTabAt(1).select();
        search.setQuery("sandal", true);
        assertTrue(AppDriver.await(() -> titles(list(my, 1), R.id.tvTitle).equals(Collections.singletonList("Rahim Sandal"))));
        // The enlisted tab still holds its earlier "shoe" result, so a search on one tab neither
        // clears nor changes the other.
        assertEquals(1, list(my, 0).getAdapter().getItemCount());

        search.setQuery("watch", true);
        // A query that matches nothing should show the empty-state view and leave the adapter
        // empty.
        View empty = page(my, 1).findViewById(R.id.llNot);
        assertTrue(AppDriver.await(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(0, list(my, 1).getAdapter().getItemCount());
    }

    @Test
    public void enlistedTabLoadsTheNextPageAtTheEnd() {
        // Twenty added shop items plus the three in the fixture make 23: 20 on page one and 3 on
        // page two.
        addEnlisted(20);
        Activity my = myProducts();
        RecyclerView enlisted = list(my, 0);
        assertEquals(20, enlisted.getAdapter().getItemCount());

        enlisted.scrollBy(0, 5000);
        assertTrue(AppDriver.await(() -> enlisted.getAdapter().getItemCount() == 23));
        // The next-page request must carry both the page number and the shop slug.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GET /core/seller/shops/items/") && r.contains("page=2") && r.contains("shop=rahim-store")));
    }

    @Test
    public void enlistedItemOpensItsDetailsInSellerMode() {
        Activity my = myProducts();
        row(list(my, 0), 0).performClick();
        Activity details = details();

        Intent intent = details.getIntent();
        assertEquals("rahim-store-cotton-shirt-101", intent.getStringExtra("slug"));
        assertEquals("seller", intent.getStringExtra("from"));
        // The intent carries the shop item's id and price, as well as the product slug and the
        // seller mode.
        assertEquals(1, intent.getIntExtra("shop_item_id", 0));
        assertEquals(1150.0, intent.getDoubleExtra("price", 0), 0);
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(details).containsAll(Arrays.asList("Cotton Shirt", "CS-RED-M", "Full sleeve cotton shirt",
                "100% cotton", "Enlisted Variants", "Red, M", "Variants", "Blue, L"))));
        // In seller mode an enlisted item cannot be removed, edited or enlisted again from its
        // details screen.
        assertEquals(View.GONE, details.findViewById(R.id.ivRemove).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.ivProductEdit).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.llEnlist).getVisibility());
    }

    @Test
    public void createdProductOpensItsDetailsInSellerAndEditMode() {
        Activity my = myProducts();
        ((TabLayout) my.findViewById(R.id.tab_layout)).getTabAt(1).select();
        row(list(my, 1), 0).performClick();
        Activity details = details();

        assertEquals("rahim-polo-shirt", details.getIntent().getStringExtra("slug"));
        assertEquals("edit", details.getIntent().getStringExtra("edit"));
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(details).containsAll(Arrays.asList("Rahim Polo Shirt", "Pique", "White, M"))));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ivRemove).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ivProductEdit).getVisibility());
        // A created product opened from its tab is in edit mode, so remove and edit are shown and
        // share is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.share).getVisibility());
    }

    @Test
    public void anUnapprovedShopGetsNoAddButtonAndCannotEnlist() {
        // Every shop in the fixture is marked unapproved.
        for (JsonElement shop : server.data().getAsJsonArray("shops"))
            shop.getAsJsonObject().addProperty("approved", false);
        Activity my = myProducts();
        assertEquals(View.GONE, my.findViewById(R.id.addBtn).getVisibility());

        ((TabLayout) my.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Row 1 is the created product that is not yet enlisted.
        row(list(my, 1), 1).performClick();
        Activity details = details();
        ((RecyclerView) details.findViewById(R.id.rvEnlist)).getChildAt(0).findViewById(R.id.enlistBtn).performClick();
        assertEquals("Your shop needs to be approved before enlisting this product.", ShadowToast.getTextOfLatestToast());
        // An empty fragment list shows that the toast replaced any enlist dialog.
        assertTrue(((FragmentActivity) details).getSupportFragmentManager().getFragments().isEmpty());
        assertNull(shopItem("rahim-store", 501));
    }

    @Test
    public void enlistedTabStopsAfterAnEmptyPage() {
        // Seventeen added items plus the three in the fixture fill page one exactly, so the page 2
        // request comes back empty.
        addEnlisted(17);
        Activity my = myProducts();
        RecyclerView enlisted = list(my, 0);
        enlisted.scrollBy(0, 5000);
        assertTrue(AppDriver.await(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET /core/seller/shops/items/") && r.contains("page=2"))));
        AppDriver.settle(500);
        scrollAgain(enlisted);
        AppDriver.settle(500);
        // After the empty page, scrolling to the end again must not add rows; the count stays at
        // the 20 from page one.
        assertEquals(20, enlisted.getAdapter().getItemCount());
    }

    @Test
    public void createdTabStopsAtTheLastPageAndAtAnEmptyPage() {
        // The two fixture products plus 21 added ones give 23, with page two as the last page.
        addCreated(21);
        Activity my = myProducts();
        ((TabLayout) my.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView created = list(my, 1);
        created.scrollBy(0, 5000);
        assertTrue(AppDriver.await(() -> created.getAdapter().getItemCount() == 23));
        scrollAgain(created);
        AppDriver.settle(500);
        // Page two reported no next page, so no page 3 request was sent.
        assertTrue(server.requests.stream().noneMatch(r -> r.startsWith("GET /core/seller-product/") && r.contains("page=3")));

        // Page 1 comes with a next page, which is gone by the time it is asked for.
        created.scrollBy(0, -10000);
        AppDriver.pullToRefresh(page(my, 1).findViewById(R.id.swipe));
        assertTrue(AppDriver.await(() -> created.getAdapter().getItemCount() == 20));
        // Removing three products after page one has loaded means that the page two promised by
        // page one comes back empty.
        for (int i = 0; i < 3; i++)
            server.data().getAsJsonArray("products").remove(5);
        created.scrollBy(0, 5000);
        AppDriver.settle(500);
        // Requests are counted after the empty page has been handled, so the next check sees only
        // what a further scroll sends.
        long asked = server.requests.size();
        scrollAgain(created);
        AppDriver.settle(500);
        assertEquals(20, created.getAdapter().getItemCount());
        assertEquals(asked, server.requests.size());
    }

    @Test
    public void createdTabComingBackDuringANextPageShowsPageOneOnce() {
        addCreated(21);
        ActivityController<MyProductActivity> controller = myProductsController();
        ((TabLayout) controller.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView created = list(controller.get(), 1);
        // The page 2 request is still open when the screen pauses and resumes.
        created.scrollBy(0, 5000);
        controller.pause().resume();
        AppDriver.settle(1000);
        // Twenty rows means that page one was shown once, with neither a duplicate nor the late
        // page two appended.
        assertEquals(20, created.getAdapter().getItemCount());
    }

    @Test
    public void aSearchHeldAcrossARotationFiltersItsTab() {
        ActivityController<MyProductActivity> controller = myProductsController();
        searchView(controller.get().getWindow().getDecorView()).setQuery("shoe", true);
        assertTrue(AppDriver.await(() -> titles(list(controller.get(), 0), R.id.tvTitle).equals(Collections.singletonList("Leather Shoe - Black, 41"))));
        // Recreating the activity replaces its fragments, so the lists are found again through the
        // fragment manager instead of by position.
        controller.recreate();
        assertTrue(AppDriver.await(() -> titles(restored(controller.get(), EnlistedProductFragment.class), R.id.tvTitle).equals(Collections.singletonList("Leather Shoe - Black, 41"))));

        ((TabLayout) controller.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        searchView(controller.get().getWindow().getDecorView()).setQuery("sandal", true);
        assertTrue(AppDriver.await(() -> titles(restored(controller.get(), CreatedProductFragment.class), R.id.tvTitle).equals(Collections.singletonList("Rahim Sandal"))));
        controller.recreate();
        assertTrue(AppDriver.await(() -> titles(restored(controller.get(), CreatedProductFragment.class), R.id.tvTitle).equals(Collections.singletonList("Rahim Sandal"))));
    }

    /** The list of the tab's fragment that came back with a recreated screen. */
    private static RecyclerView restored(Activity my, Class<? extends Fragment> tab) {
        // The first fragment of the requested class is used; if none is attached, an
        // AssertionError fails the test with the tab's name.
        for (Fragment f : ((FragmentActivity) my).getSupportFragmentManager().getFragments())
            if (tab.isInstance(f))
                return f.getView().findViewById(R.id.rvProducts);
        throw new AssertionError("no " + tab.getSimpleName());
    }

    private static void scrollAgain(RecyclerView rv) {
        // A list already at its end does not move when scrolled down again, so it backs up 300
        // pixels first to make the next scroll reach the end anew.
        rv.scrollBy(0, -300);
        rv.scrollBy(0, 5000);
    }

    private static Intent nextStarted() {
        // This reads the next started intent recorded for the application, not for one activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
