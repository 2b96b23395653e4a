package bd.com.evaly.merchant.productcreate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.products.create.ProductCreateActivity;
import stub.host.AppDriver;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductCreateTest {

    private StubServer server;
    private ActivityController<Activity> myProducts;
    private int pickedImages;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void createsProductThatShowsOnCreatedTab() throws Exception {
        Activity create = openCreate();
        pickImage(create);
        ((EditText) create.findViewById(R.id.etProductName)).setText("Test Kurta");
        ((EditText) create.findViewById(R.id.etProductDescription)).setText("Hand made");
        pickCategory(create, "shirt");
        pickBrand(create, "Aar");
        addSpec(create, "Fabric", "Cotton");
        create.findViewById(R.id.llNext).performClick();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(create).contains("Not now")));

        JsonObject p = product("Test Kurta");
        assertEquals("mens-shirts", p.get("category").getAsString());
        assertEquals("aarong", p.get("brand").getAsString());
        assertEquals("Hand made", p.get("description").getAsString());
        assertEquals("Cotton", p.getAsJsonArray("specifications").get(0).getAsJsonObject().get("specification_value").getAsString());
        assertEquals(1, p.getAsJsonArray("image_urls").size());
        assertEquals(0, p.getAsJsonArray("variants").size());

        ShadowDialog.getLatestDialog().findViewById(R.id.btnNotNow).performClick();
        assertTrue(AppDriver.await(create::isFinishing));
        assertEquals(1, p.getAsJsonArray("variants").size());

        myProducts.pause().resume();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(myProducts.get()).contains("Test Kurta")));
    }

    // ---- steps a user takes ----

    /** Signs in as the owner of the approved shop, opens My Products and its CREATED tab, and taps add. */
    private Activity openCreate() {
        Activity main = AppDriver.signIn("01700000001", "merchant123", false);
        main.findViewById(R.id.layoutMyProducts).performClick();
        myProducts = nextController();
        ((TabLayout) myProducts.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppDriver.settle(500);
        myProducts.get().findViewById(R.id.addBtn).performClick();
        return AppDriver.next();
    }

    /** Answers the image picker the add button opens with a new PNG on a content uri. */
    private void pickImage(Activity activity) throws Exception {
        activity.findViewById(R.id.llAddImage).performClick();
        IntentForResult pick = takeRequest(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri uri = Uri.parse("content://media/external/images/" + (++pickedImages));
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png(pickedImages)));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AppDriver.settle(1500);
    }

    /** Opens the category search, types the text and taps the first category found. */
    private void pickCategory(Activity activity, String search) {
        activity.findViewById(R.id.llSelectCategory).performClick();
        IntentForResult request = takeRequest(activity);
        Activity searchScreen = Robolectric.buildActivity(forName(request.intent), request.intent).setup().get();
        ((EditText) searchScreen.findViewById(R.id.etSearch)).setText(search);
        RecyclerView rv = searchScreen.findViewById(R.id.rvCategories);
        assertTrue(AppDriver.await(() -> rv.getAdapter().getItemCount() > 0));
        row(rv, 0).performClick();
        returnResult(searchScreen, activity, request);
    }

    /** Types into the brand field and taps the first suggestion. */
    private void pickBrand(Activity activity, String text) {
        AutoCompleteTextView brand = activity.findViewById(R.id.actBrand);
        brand.requestFocus();
        brand.setText(text);
        assertTrue(AppDriver.await(() -> brand.getAdapter().getCount() > 0));
        // The suggestions pop up when the window has focus, which Robolectric's windows lack.
        brand.showDropDown();
        ListView list = ((ListPopupWindow) ReflectionHelpers.getField(brand, "mPopup")).getListView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    private void addSpec(Activity activity, String name, String value) {
        activity.findViewById(R.id.llAddSpec).performClick();
        IntentForResult request = takeRequest(activity);
        Activity spec = Robolectric.buildActivity(forName(request.intent), request.intent).setup().get();
        ((EditText) spec.findViewById(R.id.etSpecName)).setText(name);
        ((EditText) spec.findViewById(R.id.etSpecValue)).setText(value);
        spec.findViewById(R.id.btnAdd).performClick();
        returnResult(spec, activity, request);
    }

    // ---- plumbing ----

    private IntentForResult takeRequest(Activity activity) {
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return request;
    }

    private static void returnResult(Activity from, Activity to, IntentForResult request) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppDriver.settle(200);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> nextController() {
        Intent[] started = new Intent[1];
        assertTrue(AppDriver.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        ActivityController<Activity> c = (ActivityController<Activity>) Robolectric.buildActivity(forName(started[0]), started[0]).setup();
        AppDriver.settle(1000);
        return c;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> forName(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View row(RecyclerView rv, int position) {
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonObject product(String name) {
        for (JsonElement e : server.data().getAsJsonArray("products"))
            if (name.equals(e.getAsJsonObject().get("name").getAsString()))
                return e.getAsJsonObject();
        throw new AssertionError("no product " + name);
    }

    private static byte[] png(int shade) throws Exception {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, shade);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
