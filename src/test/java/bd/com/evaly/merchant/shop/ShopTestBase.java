/*
 * Shared steps for the shop tests, on top of AppTest's per-test server. fromSettings signs in once
 * per test instance and reuses its Settings screen. type, text, error, tap and shows drive and
 * read views, and shop and requests inspect the server. pickImage and openMap take the activities
 * the app starts for a result and answer them by hand. Picker keeps what confirm needs to pass the
 * map's result back to its form.
 */
package bd.com.evaly.merchant.shop;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.location.LocationPickerMapActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fake Geocoder, and what a merchant does on the shop screens. */
@Config(shadows = FakeGeocoder.class)
abstract class ShopTestBase extends AppTest {

    /**
     * The Settings screen reached by this test, which is null until the first call to
     * fromSettings.
     */
    Activity settings;

    /** Signs in as the merchant of rahim-store (once) and opens a Settings row's screen. */
    Activity fromSettings(int row) {
        // JUnit makes a new instance for each test, so a sign-in happens once per test and later
        // rows reuse that screen.
        if (settings == null) {
            Activity main = AppDriver.signIn("01700000001", "merchant123", false);
            main.findViewById(R.id.layoutSettings).performClick();
            settings = AppDriver.next();
        }
        settings.findViewById(row).performClick();
        return AppDriver.next();
    }

    JsonObject shop(String slug) {
        // Scans the server's shops array. A missing slug gives null, which ShopCreateTest uses to
        // show that nothing was created.
        for (JsonElement e : server.data().getAsJsonArray("shops"))
            if (slug.equals(e.getAsJsonObject().get("slug").getAsString())) return e.getAsJsonObject();
        return null;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    /** Taps a ButterKnife-bound view and lets its debounce pass. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(Activity activity, String text) {
        return AppDriver.visibleTexts(activity).contains(text);
    }

    /** Taps an image slot, picks a picture in the system picker the cropper stand-in opens, and waits for the upload. */
    void pickImage(Activity activity, int slot) throws Exception {
        // The upload count is taken before the tap so the wait below can tell when a new upload
        // has arrived.
        int uploads = uploads();
        tap(activity, slot);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The same start is drained from the application's queue so that a later AppDriver.next
        // does not build it.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The URI carries the slot id, so each slot has its own registered stream.
        Uri uri = Uri.parse("content://media/external/images/" + slot);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png()));
        // The picker's request is answered with RESULT_OK and the URI, just as a chosen picture
        // would be.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Taken after the result, the latest dialog is the upload's loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.await(() -> uploads() > uploads && !loading.isShowing()));
        // Settling gives the calls that follow the upload time to finish.
        AppDriver.settle(300);
    }

    private int uploads() {
        return requests("POST /core/image/upload/");
    }

    /** How many requests the server has had that start with this "METHOD /path". */
    int requests(String prefix) {
        synchronized (server) {
            // Counts by prefix, so "POST /core/image/upload/" counts every upload. The count is
            // taken while holding the server's monitor.
            return (int) server.requests.stream().filter(r -> r.startsWith(prefix)).count();
        }
    }

    private static byte[] png() throws Exception {
        // A 4 by 4 RGB picture with all pixels zero, written as a PNG, gives the app real image
        // bytes to read.
        BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Taps the map button of a shop form; the picker it starts, created (permissions granted if asked). */
    static Picker openMap(Activity form, boolean grant) {
        tap(form, R.id.ivMap);
        Picker p = new Picker();
        p.form = form;
        // The request is kept so confirm can answer it with the map's result.
        p.request = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The grant comes before the picker is built, so it finds the permissions. With false, the
        // test handles the request itself.
        if (grant)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The picker is built from the form's own intent, so it receives whatever the form passed,
        // and setup creates, starts and resumes it.
        p.map = Robolectric.buildActivity(LocationPickerMapActivity.class, p.request.intent).setup().get();
        // The wait gives the first lookup of the camera centre time to run.
        AppDriver.settle(500);
        return p;
    }

    static final class Picker {
        Activity form;
        Activity map;
        ShadowActivity.IntentForResult request;

        /** Select location, answer yes, and hand the result back to the form. */
        void confirm() {
            map.findViewById(R.id.btnSelectLocation).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Finishing shows that the picker has set its result.
            assertTrue(map.isFinishing());
            // The map's result code and intent go to the form under the original request, as a
            // finished activity's result would.
            shadowOf(form).receiveResult(request.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        }
    }
}
