/*
 * Robolectric tests of product create and edit, each reached from the CREATED tab of My Products
 * and checked against the fake server's products array. Robolectric does not run screens started
 * for a result. takeRequest captures the request, the test builds that activity from the captured
 * intent and acts on it, and returnResult hands the result back to the requesting activity.
 * myProducts keeps the My Products controller so tests can pause and resume it to reload the
 * lists. pickedImages numbers each pick, so every content uri and PNG differs. The step helpers
 * expect openCreatedTab to have run first.
 */
package bd.com.evaly.merchant.productcreate;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import bd.com.evaly.merchant.R;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Product create and edit (issue 7), each job reached from My Products as a user does. Pickers are answered through
 * the activity's result; the image picker with a PNG on a content uri.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCreateTest extends AppTest {

    /**
     * Set by openCreatedTab. Pausing and resuming it makes My Products reload.
     */
    private ActivityController<Activity> myProducts;
    /**
     * Counts the images picked in this test. It names each content uri and sets each PNG's shade.
     */
    private int pickedImages;

    @Test
    public void createsProductThatShowsOnCreatedTab() throws Exception {
        Activity create = openCreate();
        pickImage(create);
        ((EditText) create.findViewById(R.id.etProductName)).setText("Test Kurta");
        ((EditText) create.findViewById(R.id.etProductDescription)).setText("Hand made");
        pickCategory(create, "shirt");
        pickBrand(create, "Aar");
        addSpec(create, "Fabric", "Cotton");
        addSpec(create, "Fit", "Slim");
        // An expired token is refreshed and the product sent again.
        server.expireTokens();
        create.findViewById(R.id.llNext).performClick();
        // "Not now" belongs to the dialog shown once the product is created, which offers to add
        // variants.
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(create).contains("Not now")));

        // product() returns the server's live object, so later assertions on p see changes made
        // after this line.
        JsonObject p = product("Test Kurta");
        assertEquals("mens-shirts", p.get("category").getAsString());
        assertEquals("aarong", p.get("brand").getAsString());
        assertEquals("Hand made", p.get("description").getAsString());
        assertEquals("[Cotton, Slim]", specValues(p));
        assertEquals(1, p.getAsJsonArray("image_urls").size());
        // Right after creation the product has no variant yet.
        assertEquals(0, p.getAsJsonArray("variants").size());

        ShadowDialog.getLatestDialog().findViewById(R.id.btnNotNow).performClick();
        assertTrue(AppDriver.await(create::isFinishing));
        // Declining to add variants still leaves one variant stored once the screen closes.
        assertEquals(1, p.getAsJsonArray("variants").size());

        // Pause and resume make the CREATED list reload, so the new product can appear.
        myProducts.pause().resume();
        assertTrue(AppDriver.await(() -> createdTitles().contains("Test Kurta")));

        // Edit product: the second of the two specifications removed, the first stays.
        tapCreated("Test Kurta").get().findViewById(R.id.ivProductEdit).performClick();
        Activity edit = AppDriver.next();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(edit).contains("Slim")));
        // Row 1 is the second specification, "Slim", and its cross removes it.
        row(edit.findViewById(R.id.rvSpecification), 1).findViewById(R.id.ivCross).performClick();
        submitEdit(edit);
        // p is the same live object, so it now holds only the first specification after the edit.
        assertEquals("[Cotton]", specValues(p));
    }

    @Test
    public void createChecksComeInTheCodesOrder() throws Exception {
        Activity create = openCreate();
        EditText name = create.findViewById(R.id.etProductName);
        // With an empty form, the image check comes first.
        create.findViewById(R.id.llNext).performClick();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(create).contains("Please add product image")));

        pickImage(create);
        create.findViewById(R.id.llNext).performClick();
        AppDriver.settle(300);
        // With an image added, the empty name is the next check, shown as the field's error.
        assertEquals("Required", String.valueOf(name.getError()));

        name.setText("Test Kurta");
        create.findViewById(R.id.llNext).performClick();
        // With a name, the missing category is the next check.
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(create).contains("Please select product Category")));

        pickCategory(create, "shirt");
        AutoCompleteTextView brand = create.findViewById(R.id.actBrand);
        brand.setText("A");
        AppDriver.settle(800);
        // A single letter brings no brand suggestions, even after settling.
        assertEquals(0, brand.getAdapter().getCount());
        // A brand typed in full but not picked from the suggestions is no brand.
        brand.setText("Aarong");
        // The full name brings one suggestion, but no suggestion is picked, so the brand is still
        // unset.
        assertTrue(AppDriver.await(() -> brand.getAdapter().getCount() == 1));
        create.findViewById(R.id.llNext).performClick();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(create).contains("Please select product Brand")));
        // Still only the five seeded products, because no failed attempt created one.
        assertEquals(5, server.data().getAsJsonArray("products").size());
    }

    @Test
    public void categorySearchShowsNoItemOrReturnsThePickedCategory() {
        Activity create = openCreate();
        create.findViewById(R.id.llSelectCategory).performClick();
        IntentForResult request = takeRequest(create);
        // Built from the captured intent, since Robolectric never starts the category search
        // itself.
        Activity search = Robolectric.buildActivity(forName(request.intent), request.intent).setup().get();
        EditText text = search.findViewById(R.id.etSearch);
        RecyclerView rv = search.findViewById(R.id.rvCategories);
        // "zzz" matches no category, so the no-item view shows and the list stays empty.
        text.setText("zzz");
        assertTrue(AppDriver.await(() -> search.findViewById(R.id.noItem).getVisibility() == View.VISIBLE));
        assertEquals(0, rv.getAdapter().getItemCount());

        text.setText("sho");
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(search).contains("Shoes")));
        assertEquals(View.GONE, search.findViewById(R.id.noItem).getVisibility());
        row(rv, 0).performClick();
        // The search screen returns the picked category as a JSON string in the "result" extra.
        JsonObject result = JsonParser.parseString(shadowOf(search).getResultIntent().getStringExtra("result")).getAsJsonObject();
        assertEquals("Shoes", result.get("name").getAsString());
        assertEquals("shoes", result.get("slug").getAsString());
        // Hands the result back, and the create form then shows the category's name.
        returnResult(search, create, request);
        assertEquals("Shoes", ((TextView) create.findViewById(R.id.tvCategory)).getText().toString());
    }

    @Test
    public void imagesAreUploadedShownAndRemovedByTheirCross() throws Exception {
        Activity create = openCreate();
        pickImage(create);
        pickImage(create);
        RecyclerView rv = create.findViewById(R.id.rvProductImage);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The activity's private list of uploaded URLs, read by reflection. The test keeps this
        // reference and sees the removal on it below.
        List<String> urls = ReflectionHelpers.getField(create, "productImageList");
        for (String url : urls)
            assertEquals(8, ImageIO.read(new URL(url)).getWidth());
        // Once the upload is shown, the row's bitmap is no longer the placeholder.
        assertTrue(AppDriver.await(() -> !shown(row(rv, 0)).contains("placeholder")));
        String second = urls.get(1);
        // Removing the first image moves the second one into position 0.
        row(rv, 0).findViewById(R.id.ivCross).performClick();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(second, urls.get(0));
    }

    @Test
    public void specificationNeedsNameAndValue() {
        Activity create = openCreate();
        create.findViewById(R.id.llAddSpec).performClick();
        IntentForResult request = takeRequest(create);
        Activity spec = Robolectric.buildActivity(forName(request.intent), request.intent).setup().get();
        EditText name = spec.findViewById(R.id.etSpecName), value = spec.findViewById(R.id.etSpecValue);
        // An empty name fails first; the value is checked only once a name is present.
        spec.findViewById(R.id.btnAdd).performClick();
        assertEquals("Required", String.valueOf(name.getError()));
        name.setText("Fabric");
        spec.findViewById(R.id.btnAdd).performClick();
        assertEquals("Required", String.valueOf(value.getError()));
        // A failed check keeps the form open.
        assertFalse(spec.isFinishing());
        value.setText("Cotton");
        spec.findViewById(R.id.btnAdd).performClick();
        // The valid tap finishes the form, and returnResult asserts that before handing the result
        // back.
        returnResult(spec, create, request);
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(create).containsAll(Arrays.asList("Fabric", "Cotton"))));
    }

    @Test
    public void addVariantCreatesVariantsWithColourImages() throws Exception {
        Activity create = createProduct("shirt");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAddVariant).performClick();
        // Choosing to add variants closes the create screen and opens the variant screen.
        assertTrue(create.isFinishing());
        Activity variant = AppDriver.next();
        // The variant screen receives the category id and the new product's id as string extras.
        assertEquals("2", variant.getIntent().getStringExtra("category"));
        assertEquals("6", variant.getIntent().getStringExtra("id"));
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(variant).containsAll(Arrays.asList("Color", "Size"))));
        RecyclerView attributes = variant.findViewById(R.id.rvAttributes);   // the skeleton holds its place until then

        // Filtering by "bl" leaves exactly Blue and Black. Both are ticked, and Done closes the
        // dialog.
        Dialog values = chooseValues(attributes, 0, "bl", "Blue", "Black");
        assertFalse(values.isShowing());
        // No filter is needed for the second attribute; only M is ticked.
        chooseValues(attributes, 1, null, "M");
        RecyclerView colours = row(attributes, 0).findViewById(R.id.rvColors);
        // Each chosen colour gets a row in the colour list to hold its images.
        assertEquals(2, colours.getAdapter().getItemCount());

        pickImage(variant, row(colours, 0).findViewById(R.id.llAddImage));
        pickImage(variant, row(colours, 1).findViewById(R.id.llAddImage));
        // Looked up again after the picks instead of reusing the earlier reference, so the rows
        // read are the current ones.
        colours = row(attributes, 0).findViewById(R.id.rvColors);
        RecyclerView blackImages = row(colours, 1).findViewById(R.id.rvProductImage);
        assertEquals(1, blackImages.getAdapter().getItemCount());
        // Removing Black's only image must leave Blue's image alone.
        row(blackImages, 0).findViewById(R.id.ivCross).performClick();
        AppDriver.settle(300);
        colours = row(attributes, 0).findViewById(R.id.rvColors);
        assertEquals(0, ((RecyclerView) row(colours, 1).findViewById(R.id.rvProductImage)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) row(colours, 0).findViewById(R.id.rvProductImage)).getAdapter().getItemCount());

        variant.findViewById(R.id.btnCreateVariant).performClick();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(variant).contains("Variation created successfully")));
        JsonArray stored = product("Test Kurta").getAsJsonArray("variants");
        assertEquals(2, stored.size());
        // The variants are stored in the colours' order with their attribute value ids. The first
        // keeps the one remaining image, and the second has none.
        assertEquals("[12,21]", stored.get(0).getAsJsonObject().get("attribute_values").toString());
        assertEquals(1, stored.get(0).getAsJsonObject().getAsJsonArray("images").size());
        assertEquals("[13,21]", stored.get(1).getAsJsonObject().get("attribute_values").toString());
        assertEquals(0, stored.get(1).getAsJsonObject().getAsJsonArray("images").size());
        // After success the variant screen closes by itself.
        assertTrue(AppDriver.await(variant::isFinishing));
    }

    @Test
    public void categoryWithoutAttributesGetsNoVariation() throws Exception {
        // "fash" picks a category that has no attributes.
        Activity create = createProduct("fash");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAddVariant).performClick();
        Activity variant = AppDriver.next();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(variant).contains("You can't create variation for this product!")));
        // The product still has only the variant added when it was created.
        assertEquals(1, product("Test Kurta").getAsJsonArray("variants").size());
        // The message shows while the screen is still open, and the screen then closes with no
        // tap.
        assertFalse(variant.isFinishing());
        assertTrue(AppDriver.await(variant::isFinishing));
    }

    @Test
    public void editsProductFromItsDetails() throws Exception {
        ActivityController<Activity> details = openDetails("Rahim Polo Shirt");
        details.get().findViewById(R.id.ivProductEdit).performClick();
        Activity edit = AppDriver.next();
        EditText name = edit.findViewById(R.id.etProductName);
        // The form fills in asynchronously from the product's details, so the test waits for it.
        assertTrue(AppDriver.await(() -> "Rahim Polo Shirt".equals(name.getText().toString())));
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(edit).containsAll(Arrays.asList("Men's Shirts", "Aarong", "Fabric", "Pique"))));

        name.setText("Rahim Polo Classic");
        RecyclerView specs = edit.findViewById(R.id.rvSpecification);
        // Row 0 holds "Pique". Removing it and adding Collar leaves Ribbed as the one
        // specification stored.
        row(specs, 0).findViewById(R.id.ivCross).performClick();
        AppDriver.settle(300);
        assertFalse(AppDriver.visibleTexts(edit).contains("Pique"));
        addSpec(edit, "Collar", "Ribbed");
        pickImage(edit);
        // "sho" picks Shoes, whose slug is what the product stores.
        pickCategory(edit, "sho");
        submitEdit(edit);
        assertEquals("Product updated successfully", ShadowToast.getTextOfLatestToast());

        JsonObject p = product("Rahim Polo Classic");
        assertEquals("shoes", p.get("category").getAsString());
        // The product's existing image plus the newly picked one.
        assertEquals(2, p.getAsJsonArray("image_urls").size());
        assertEquals("[Ribbed]", specValues(p));
        // Pause and resume make the details screen reload from the server.
        details.pause().resume();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(details.get()).containsAll(Arrays.asList("Rahim Polo Classic", "Collar", "Ribbed"))));
        assertFalse(AppDriver.visibleTexts(details.get()).contains("Pique"));
    }

    @Test
    public void editChecksImageThenAsksThenChecksName() throws Exception {
        ActivityController<Activity> details = openDetails("Rahim Polo Shirt");
        details.get().findViewById(R.id.ivProductEdit).performClick();
        Activity edit = AppDriver.next();
        EditText name = edit.findViewById(R.id.etProductName);
        assertTrue(AppDriver.await(() -> name.getText().length() > 0));
        RecyclerView images = edit.findViewById(R.id.rvProductImage);
        // Removes the product's only image.
        row(images, 0).findViewById(R.id.ivCross).performClick();
        assertTrue(AppDriver.await(() -> images.getAdapter().getItemCount() == 0));
        edit.findViewById(R.id.llSubmit).performClick();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(edit).contains("Please add product image")));
        // The missing image is caught before the update question is asked.
        assertFalse(AppDriver.visibleTexts(edit).contains("Do you want to update?"));

        pickImage(edit);
        name.setText("");
        edit.findViewById(R.id.llSubmit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle(500);
        assertEquals(null, name.getError());
        edit.findViewById(R.id.llSubmit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle(500);
        assertEquals("Required", String.valueOf(name.getError()));
        assertFalse(edit.isFinishing());
        assertEquals(1, product("Rahim Polo Shirt").getAsJsonArray("image_urls").size());
    }

    @Test
    public void editTakesASpecificationAfterTheDetailsFailedToLoad() {
        ActivityController<Activity> details = openDetails("Rahim Polo Shirt");
        // Makes the server fail every GET whose path matches this pattern, which covers the
        // product's details.
        server.failures.put("GET /core/products/.*", 0);
        details.get().findViewById(R.id.ivProductEdit).performClick();
        Activity edit = AppDriver.next();
        // The edit screen reports the failed load but stays open.
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(edit).contains("Something went wrong")));
        addSpec(edit, "Collar", "Ribbed");
        // A specification can still be added without the details, and adding one does not close
        // the form.
        assertFalse(edit.isFinishing());
    }

    // ---- steps a user takes ----

    /** Signs in as the owner of the approved shop and opens My Products on its CREATED tab. */
    private void openCreatedTab() {
        Activity main = AppDriver.signIn("01700000001", "merchant123", false);
        main.findViewById(R.id.layoutMyProducts).performClick();
        // The tap only records a start; nextController builds that activity and keeps its
        // controller.
        myProducts = nextController();
        ((TabLayout) myProducts.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppDriver.settle(500);
    }

    private Activity openCreate() {
        openCreatedTab();
        myProducts.get().findViewById(R.id.addBtn).performClick();
        return AppDriver.next();
    }

    /** The names on the CREATED tab's list, rows below the screen included. */
    private List<String> createdTitles() {
        List<String> titles = new ArrayList<>();
        RecyclerView list = createdList();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            titles.add(((TextView) row(list, i).findViewById(R.id.tvTitle)).getText().toString());
        return titles;
    }

    private RecyclerView createdList() {
        // The fragment at index 1 is read as the CREATED tab's fragment, and its view must already
        // exist.
        return ((FragmentActivity) myProducts.get()).getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rvProducts);
    }

    /** Opens the CREATED tab, taps the product of that name and waits for its details. */
    private ActivityController<Activity> openDetails(String name) {
        openCreatedTab();
        return tapCreated(name);
    }

    /** Taps the created product of that name and waits for its details. */
    private ActivityController<Activity> tapCreated(String name) {
        // Waits until the name is listed, then taps the row at that name's index.
        assertTrue(AppDriver.await(() -> createdTitles().contains(name)));
        row(createdList(), createdTitles().indexOf(name)).performClick();
        ActivityController<Activity> details = nextController();
        // productDetailsAuth is read by reflection; once it is non-null, the details response has
        // been handled.
        assertTrue(AppDriver.await(() -> ReflectionHelpers.getField(details.get(), "productDetailsAuth") != null));
        return details;
    }

    /** Submits the edit form, confirms the update and waits for the screen to close. */
    private static void submitEdit(Activity edit) {
        edit.findViewById(R.id.llSubmit).performClick();
        // The question dialog must be up before its positive button is fetched.
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(edit).contains("Do you want to update?")));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.await(edit::isFinishing));
    }

    /** The values of the product's stored specifications, in order. */
    private static String specValues(JsonObject product) {
        List<String> values = new ArrayList<>();
        for (JsonElement spec : product.getAsJsonArray("specifications"))
            values.add(spec.getAsJsonObject().get("specification_value").getAsString());
        return values.toString();
    }

    /** Fills the create form with an image, a name, the first category found for the text and a brand, and taps Next. */
    private Activity createProduct(String category) throws Exception {
        Activity create = openCreate();
        pickImage(create);
        ((EditText) create.findViewById(R.id.etProductName)).setText("Test Kurta");
        pickCategory(create, category);
        pickBrand(create, "Aar");
        create.findViewById(R.id.llNext).performClick();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(create).contains("Add variant")));
        return create;
    }

    /** Taps an attribute, filters its values by the text (if any), ticks the named values and taps Done. */
    private Dialog chooseValues(RecyclerView attributes, int position, String filter, String... names) {
        row(attributes, position).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView values = dialog.findViewById(R.id.rvAttributes);
        // Values load inside the dialog; the test waits for the loading view to hide and rows to
        // appear.
        assertTrue(AppDriver.await(() -> dialog.findViewById(R.id.llLoading).getVisibility() == View.GONE && values.getAdapter().getItemCount() > 0));
        if (filter != null) {
            ((SearchView) dialog.findViewById(R.id.searchView)).setQuery(filter, false);
            // The filter must narrow the list to exactly the named values.
            assertTrue(AppDriver.await(() -> values.getAdapter().getItemCount() == names.length));
        }
        // Ticks only the boxes whose text is named. row() lays the list out, so rows below the
        // screen are found too.
        for (int i = 0; i < values.getAdapter().getItemCount(); i++) {
            CheckBox box = row(values, i).findViewById(R.id.checkBox);
            if (Arrays.asList(names).contains(box.getText().toString()))
                box.performClick();
        }
        dialog.findViewById(R.id.btnDone).performClick();
        AppDriver.settle(300);
        return dialog;
    }

    private void pickImage(Activity activity) throws Exception {
        pickImage(activity, activity.findViewById(R.id.llAddImage));
    }

    /** Answers the image picker the add button opens with a new PNG on a content uri. */
    private void pickImage(Activity activity, View addButton) throws Exception {
        addButton.performClick();
        IntentForResult pick = takeRequest(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Pre-increment, so the first pick is 1. Each pick gets its own uri, and no stream
        // registered for an earlier pick is reused.
        Uri uri = Uri.parse("content://media/external/images/" + (++pickedImages));
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png(pickedImages)));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The upload's loading dialog; the pick counts as done once it closes.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.await(() -> !loading.isShowing()));
        // An extra settle lets the picked image's row update after the upload.
        AppDriver.settle(1500);
    }

    /** Opens the category search, types the text and taps the first category found. */
    private void pickCategory(Activity activity, String search) {
        activity.findViewById(R.id.llSelectCategory).performClick();
        IntentForResult request = takeRequest(activity);
        Activity searchScreen = Robolectric.buildActivity(forName(request.intent), request.intent).setup().get();
        ((EditText) searchScreen.findViewById(R.id.etSearch)).setText(search);
        RecyclerView rv = searchScreen.findViewById(R.id.rvCategories);
        // Waits for search results before tapping the first row.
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
        // mPopup is the field's private ListPopupWindow. Clicking its first item is what picking a
        // suggestion does, so the brand counts as chosen.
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
        // The start is recorded both on the activity's for-result list and on the application's
        // started list. The application entry is consumed too, so a later nextController does not
        // pick up the picker's intent instead of the screen it waits for.
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return request;
    }

    private static void returnResult(Activity from, Activity to, IntentForResult request) {
        // The screen must already have finished with its result before that result is passed back.
        assertTrue(from.isFinishing());
        // Delivers the result against the original request, so the requester receives it for that
        // request.
        shadowOf(to).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppDriver.settle(200);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> nextController() {
        Intent[] started = new Intent[1];
        // Polls until some activity has been started. The one-element array lets the lambda keep
        // the intent it found.
        assertTrue(AppDriver.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // setup() runs the activity up to resumed. Returning the controller lets callers pause and
        // resume it later.
        ActivityController<Activity> c = (ActivityController<Activity>) Robolectric.buildActivity(forName(started[0]), started[0]).setup();
        AppDriver.settle(1000);
        return c;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> forName(Intent intent) {
        try {
            // Works only for explicit intents that name their component class.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View row(RecyclerView rv, int position) {
        // A position with no holder is not laid out yet. Measuring 1080 wide and up to 4000 tall
        // lays out enough rows to reach positions below the screen.
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the row's image shows: the description of its bitmap. */
    private static String shown(View row) {
        Drawable d = ((ImageView) row.findViewById(R.id.ivProductImage)).getDrawable();
        // A Robolectric bitmap carries a description of where it came from; any other drawable
        // falls back to its string form.
        return d instanceof BitmapDrawable ? shadowOf(((BitmapDrawable) d).getBitmap()).getDescription() : String.valueOf(d);
    }

    private JsonObject product(String name) {
        // Linear search by exact name. The first match wins, and a missing name fails the test.
        for (JsonElement e : server.data().getAsJsonArray("products"))
            if (name.equals(e.getAsJsonObject().get("name").getAsString()))
                return e.getAsJsonObject();
        throw new AssertionError("no product " + name);
    }

    private static byte[] png(int shade) throws Exception {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        // Only the top-left pixel takes the shade, so images from successive picks differ in
        // content though all are 8x8.
        img.setRGB(0, 0, shade);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
