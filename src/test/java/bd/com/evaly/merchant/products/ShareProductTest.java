/*
 * Checks the share icon of the details screen, whose popup menu either starts the system chooser
 * with the product's link or opens a sheet that posts to the newsfeed through the stub server.
 * Tests call the popup's menu listener directly with a menu item instead of tapping inside the
 * popup. They then read the post the server stored, whose body field holds a JSON string.
 */
package bd.com.evaly.merchant.products;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import bd.com.evaly.merchant.R;
import stub.host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a product from its details (D12): the system share sheet and a newsfeed post. */
@RunWith(RobolectricTestRunner.class)
public class ShareProductTest extends ProductsTestBase {

    /**
     * The link the app builds for the product; both the chooser's text and the post's url must
     * equal it.
     */
    private static final String URL = "https://marketplace.example/products/cotton-shirt";

    @Test
    public void shareOffersTheSystemSheetAndPostsToTheNewsfeed() {
        Activity details = publicDetails("Cotton Shirt");
        details.findViewById(R.id.share).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calling the listener with the item acts as a tap on that menu entry.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_share_other));
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, and the link travels as that inner intent's text.
        assertEquals(URL, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_share_newsfeed));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The newsfeed sheet shows the link it is about to post.
        assertTrue(shows(details, URL));
        ((EditText) sheet.findViewById(R.id.etBody)).setText("New shirts in stock");
        sheet.findViewById(R.id.btnShare).performClick();

        assertTrue(AppDriver.await(() -> server.data().getAsJsonArray("posts").size() == 1));
        JsonObject post = server.data().getAsJsonArray("posts").get(0).getAsJsonObject();
        assertEquals("public", post.get("type").getAsString());
        // The stored body is itself JSON text, parsed again to reach the typed text, the link and
        // the kind "product".
        JsonObject body = JsonParser.parseString(post.get("body").getAsString()).getAsJsonObject();
        assertEquals("New shirts in stock", body.get("body").getAsString());
        assertEquals(URL, body.get("url").getAsString());
        assertEquals("product", body.get("type").getAsString());
        assertTrue(AppDriver.await(() -> "Your post has successfully posted. It may take few hours to get approved.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aPostRefusedForItsTokenWhoseRefreshFailsEndsTheLoading() {
        Activity details = publicDetails("Cotton Shirt");
        details.findViewById(R.id.share).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_share_newsfeed));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The post gets a 401 and the token refresh then fails too, so no retry can succeed.
        server.failures.put("POST /newsfeed/posts", 401);
        server.failures.put("POST /eauth/api/v1/auth/token/refresh", 0);
        sheet.findViewById(R.id.btnShare).performClick();

        assertTrue(AppDriver.await(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast())));
        // The latest dialog is the loading one, which must close, while the share sheet stays open
        // for another try.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(sheet.isShowing());
    }
}
