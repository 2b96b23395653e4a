/*
 * Drives the launch screen under Robolectric against a fake server whose JSON data each test edits
 * first, such as the version entry, a shop's approval flag, token expiry or the user list. The
 * helpers patch that data in place, so every edit has to come before the splash activity is built,
 * because the splash reads it when it starts. restart builds a fresh splash activity and returns
 * whichever screen it opens next. The assertions then check both that screen and the credentials
 * left in CredentialManager.
 */
package bd.com.evaly.merchant.auth;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.ui.auth.login.LoginActivity;
import bd.com.evaly.merchant.ui.main.home.MainActivity;
import bd.com.evaly.merchant.ui.splash.SplashActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTest {

    /**
     * Mutates this app's entry in the server's version data in place. Call it before building the
     * splash activity so the check sees the new version string and force flag.
     */
    private void serverVersion(String version, boolean force) {
        JsonObject v = server.data().getAsJsonObject("app_version").getAsJsonObject("Evaly Merchant Zone Android");
        v.addProperty("version", version);
        v.addProperty("force", force);
    }

    /**
     * Searches the shop array by slug and returns the live object, so callers can edit it. It
     * fails the test with the slug as the message when no shop matches.
     */
    private JsonObject serverShop(String slug) {
        for (JsonElement e : server.data().getAsJsonArray("shops"))
            if (slug.equals(e.getAsJsonObject().get("slug").getAsString()))
                return e.getAsJsonObject();
        throw new AssertionError(slug);
    }

    /** Opens the app again, as a user does after having signed in before. */
    private <T extends Activity> T restart() {
        // setup runs create, start and resume. The next started screen comes from AppDriver.next,
        // cast unchecked to whatever type the caller assigns.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return AppDriver.next();
    }

    @Test
    public void onlyNewerForcedVersionBlocksWithUpdateDialog() {
        // A newer version that is not forced, with no stored credentials: the splash goes to login
        // and shows no dialog.
        serverVersion("229", false);
        assertTrue(Screens.openLogin() instanceof LoginActivity);
        assertNull(ShadowDialog.getLatestDialog());

        // A stored token and password would normally count as signed in. The forced newer version
        // must still stop the user here.
        CredentialManager.saveToken("token");
        CredentialManager.savePassword("merchant123");
        serverVersion("229", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(splash).contains("New update available!")));
        assertFalse(shadowOf(dialog).isCancelable());
        // The token is cleared while the blocking dialog is up, and no screen starts within three
        // seconds, so the dialog cannot be bypassed.
        assertEquals("", CredentialManager.getToken());
        assertTrue(Screens.nothingStarted(3000));

        // The looper must idle before the store intent is recorded. Update opens this app's own
        // listing and finishes the splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("this app's own listing", "market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tokenWithoutStoredPasswordMustSignInAgain() {
        // A token with no stored password is not enough, so the splash sends the user to login.
        CredentialManager.saveToken("token");
        assertTrue(Screens.openLogin() instanceof LoginActivity);
    }

    @Test
    public void signedInStartStoresShopsAndOpensDashboardOnFirstApprovedShop() {
        AppDriver.signIn("01700000001", "merchant123", false);
        // With the first shop unapproved, the dashboard opens on the second, approved shop, yet
        // both shops are saved in the stored list.
        serverShop("rahim-store").addProperty("approved", false);
        serverShop("rahim-gadgets").addProperty("approved", true);

        MainActivity main = restart();

        assertEquals("rahim-gadgets", CredentialManager.getShop().getSlug());
        assertEquals(2, JsonParser.parseString(CredentialManager.getShopList()).getAsJsonArray().size());
        AppDriver.settle(500);
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(main).contains("Rahim Gadgets")));
    }

    @Test
    public void expiredTokenIsRefreshedAndShopsFetchedAgain() {
        AppDriver.signIn("01700000001", "merchant123", false);
        String oldToken = CredentialManager.getToken();
        // Expiring tokens makes the stored one stale. Reaching the dashboard with a different
        // token shows the splash refreshed it instead of signing out.
        server.expireTokens();

        assertTrue(restart() instanceof MainActivity);
        assertNotEquals(oldToken, CredentialManager.getToken());
    }

    @Test
    public void shopsRefusedWith400LogsOut() {
        AppDriver.signIn("01700000001", "merchant123", false);
        // Removing the first user makes the shop request fail with 400. The splash then clears
        // both token and password and returns to login.
        server.data().getAsJsonArray("users").remove(0);

        assertTrue(restart() instanceof LoginActivity);
        assertEquals("", CredentialManager.getToken());
        assertEquals("", CredentialManager.getPassword());
    }
}
