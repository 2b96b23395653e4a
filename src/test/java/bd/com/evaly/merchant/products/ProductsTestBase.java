package bd.com.evaly.merchant.products;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.products.myProduct.MyProductActivity;
import bd.com.evaly.merchant.ui.main.products.myProduct.adapter.ViewPagerAdapter;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** The ways a merchant reaches the product screens. */
abstract class ProductsTestBase extends AppTest {

    /** Signs in as the merchant of rahim-store and opens My Products from the dashboard. */
    Activity myProducts() {
        return myProductsController().get();
    }

    /** My Products opened as myProducts() does, with its controller to pause, resume or recreate it. */
    ActivityController<MyProductActivity> myProductsController() {
        AppDriver.signIn("01700000001", "merchant123", false).findViewById(R.id.layoutMyProducts).performClick();
        ActivityController<MyProductActivity> controller = Robolectric.buildActivity(MyProductActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        AppDriver.await(() -> list(controller.get(), 0).getAdapter().getItemCount() > 0 && list(controller.get(), 1).getAdapter().getItemCount() > 0);
        return controller;
    }

    /** Adds copies of rahim-store's first enlisted item. */
    void addEnlisted(int count) {
        JsonArray items = server.data().getAsJsonArray("shop_items");
        JsonObject item = items.get(0).getAsJsonObject();
        for (int i = 0; i < count; i++) {
            JsonObject copy = item.deepCopy();
            copy.addProperty("shop_item_id", 100 + i);
            copy.addProperty("slug", "rahim-store-extra-" + i);
            items.add(copy);
        }
    }

    /** Adds created products of the merchant of rahim-store, after its two. */
    void addCreated(int count) {
        JsonArray products = server.data().getAsJsonArray("products");
        for (int i = 0; i < count; i++) {
            JsonObject copy = products.get(3).getAsJsonObject().deepCopy();
            copy.addProperty("id", 200 + i);
            copy.addProperty("slug", "rahim-extra-" + i);
            copy.addProperty("name", "Rahim Extra " + i);
            products.add(copy);
        }
    }

    /** The page of the ENLISTED (0) or CREATED (1) tab. */
    static View page(Activity my, int tab) {
        ViewPager pager = my.findViewById(R.id.viewPager);
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    static RecyclerView list(Activity my, int tab) {
        return page(my, tab).findViewById(R.id.rvProducts);
    }

    /** The public product list, opened with My Products' add button on the ENLISTED tab. */
    Activity browse() {
        Activity my = myProducts();
        my.findViewById(R.id.addBtn).performClick();
        Activity products = AppDriver.next();
        RecyclerView rv = products.findViewById(R.id.rvProducts);
        AppDriver.await(() -> rv.getAdapter().getItemCount() > 0);
        return products;
    }

    /** Taps the named product in the public list and waits for its details and variants. */
    Activity publicDetails(String name) {
        RecyclerView rv = browse().findViewById(R.id.rvProducts);
        row(rv, titles(rv, R.id.title).indexOf(name)).performClick();
        return details();
    }

    /** The details screen the app starts next, once its details (the skeleton gone) and variant list have come. */
    static Activity details() {
        Activity d = AppDriver.next();
        AppDriver.await(() -> {
            RecyclerView variants = d.findViewById(R.id.rvEnlist);
            return variants != null && variants.getChildCount() > 0;
        });
        return d;
    }

    /** Taps the view and lets the main looper run, as between two taps of a user. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at this position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        AppDriver.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text each row of the list shows in the view with this id. */
    @SuppressWarnings("unchecked")
    static List<String> titles(RecyclerView rv, int id) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return titles;
    }

    static SearchView searchView(View root) {
        if (root instanceof SearchView)
            return (SearchView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                SearchView found = searchView(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The server's shop item of this shop and variant, or null. */
    JsonObject shopItem(String shop, int variant) {
        for (JsonElement e : server.data().getAsJsonArray("shop_items")) {
            JsonObject i = e.getAsJsonObject();
            if (shop.equals(i.get("shop").getAsString()) && i.get("variant_id").getAsInt() == variant)
                return i;
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return AppDriver.visibleTexts(activity).contains(text);
    }
}
