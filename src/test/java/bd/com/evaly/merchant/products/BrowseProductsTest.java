package bd.com.evaly.merchant.products;

import android.app.Activity;
import android.content.Intent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.products.create.ProductCreateActivity;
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
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        assertTrue(AppDriver.await(() -> list.getAdapter().getItemCount() == 12));
        assertTrue(server.requests.contains("GET /core/public/products/ {page=2}"));

        browse.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        assertEquals(GlobalSearchActivity.class.getName(), shadowOf(browse).getNextStartedActivity().getComponent().getClassName());
        browse.findViewById(R.id.fab).performClick();
        assertEquals(ProductCreateActivity.class.getName(), shadowOf(browse).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void legacyMyProductsListsTheCreatedProducts() {
        AppDriver.signIn("01700000001", "merchant123", false);
        Activity legacy = Robolectric.buildActivity(MyProductActivityO.class, new Intent()).setup().get();
        RecyclerView list = legacy.findViewById(R.id.rvProducts);
        assertTrue(AppDriver.await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals(Arrays.asList("Rahim Polo Shirt", "Rahim Sandal"), titles(list, R.id.tvTitle));
    }
}
