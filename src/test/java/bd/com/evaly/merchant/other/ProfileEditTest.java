/*
 * Robolectric tests for the profile edit form reached from Settings. The form is prefilled from
 * the signed-in user, each field is checked before sending, and a picked picture is uploaded. An
 * update changes both the server's user record and the user held by CredentialManager. setUp signs
 * in and opens Settings before each test, and open() taps the edit row, so each test starts on a
 * new form. user() reads the server's record for the signed-in username, so assertions compare
 * against what the server actually stored.
 */
package bd.com.evaly.merchant.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.ui.user.profileEdit.ProfileEditActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings' Edit profile: prefilled form, its checks, a new picture, the update and the stored user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest extends AppTest {

    /**
     * The Settings screen started in setUp; open() taps its edit-profile row.
     */
    private Activity settings;

    @Before
    public void setUp() {
        AppDriver.signIn("01700000001", "merchant123", false).findViewById(R.id.layoutSettings).performClick();
        settings = AppDriver.next();
    }

    private Activity open() {
        settings.findViewById(R.id.llEditProfile).performClick();
        Activity edit = AppDriver.next();
        assertTrue(edit instanceof ProfileEditActivity);
        return edit;
    }

    private static EditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    private JsonObject user() {
        // Linear search of the server's users by username. If the account is missing, the
        // AssertionError fails the test.
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("users"))
            if ("01700000001".equals(e.getAsJsonObject().get("username").getAsString())) return e.getAsJsonObject();
        throw new AssertionError();
    }

    @Test
    public void updatesTheProfileWithANewPicture() throws Exception {
        Activity edit = open();
        assertEquals("Rahim", field(edit, R.id.etFirstName).getText().toString());
        assertEquals("Uddin", field(edit, R.id.etLastName).getText().toString());
        assertEquals("rahim@shop.example", field(edit, R.id.etEmail).getText().toString());
        assertEquals("01700000001", field(edit, R.id.etPhone).getText().toString());
        assertEquals("House 12, Road 5, Dhanmondi, Dhaka", field(edit, R.id.etAddress).getText().toString());
        // The seeded user is male, so only the male box starts ticked.
        assertTrue(((CheckBox) edit.findViewById(R.id.cbMale)).isChecked());
        assertFalse(((CheckBox) edit.findViewById(R.id.cbFemale)).isChecked());

        edit.findViewById(R.id.ivEditPicture).performClick();
        // Tapping the picture starts an activity for result. The request is captured so the answer
        // can be delivered to that same request.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        Uri uri = Uri.parse("content://media/external/images/3");
        // The content resolver gets a PNG for this uri, so the app can read the picked file.
        shadowOf(edit.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(IssuesTest.png()));
        // Delivering RESULT_OK with the uri as data acts as if the user had chosen that image.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The latest dialog after the result is the upload's loading dialog. Waiting for it to
        // close ensures the upload finished before the form is sent.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.await(() -> !loading.isShowing()));

        field(edit, R.id.etFirstName).setText("Rahman");
        // Tapping female changes the gender sent, which the server then stores as "female".
        edit.findViewById(R.id.cbFemale).performClick();
        edit.findViewById(R.id.btnUpdate).performClick();
        // Waiting on the locally stored user ensures the server assertions below run after the
        // update has completed.
        assertTrue(AppDriver.await(() -> "Rahman".equals(CredentialManager.getUserData().getFirst_name())));
        assertEquals("Rahman", user().get("first_name").getAsString());
        assertEquals("female", user().get("gender").getAsString());
        // The uploaded picture's URL was saved on the user, and the locally stored user holds the
        // same URL.
        assertTrue(user().get("profile_pic_url").getAsString().contains("/media/images/"));
        assertEquals(user().get("profile_pic_url").getAsString(), CredentialManager.getUserData().getProfile_pic_url());

        edit.finish();
        // Reopening the form shows it is filled from the updated user, not from its earlier
        // values.
        Activity again = open();
        assertEquals("Rahman", field(again, R.id.etFirstName).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.cbFemale)).isChecked());
    }

    @Test
    public void eachCheckStopsTheUpdateWithItsMessage() {
        Activity edit = open();
        // Each required field is cleared in turn and must stop the update with "Required". Spaces
        // rather than an empty string check that blank text counts as empty. The old value is
        // restored before the next field, so only one check fails at a time.
        int[] fields = {R.id.etFirstName, R.id.etLastName, R.id.etEmail, R.id.etAddress, R.id.etPhone};
        for (int id : fields) {
            String kept = field(edit, id).getText().toString();
            field(edit, id).setText("  ");
            edit.findViewById(R.id.btnUpdate).performClick();
            AppDriver.settle(300);
            assertEquals("Required", String.valueOf(field(edit, id).getError()));
            field(edit, id).setText(kept);
        }
        // Ten digits, one short of the eleven in the valid number, so the phone check fails.
        field(edit, R.id.etPhone).setText("0171234567");
        edit.findViewById(R.id.btnUpdate).performClick();
        AppDriver.settle(300);
        assertEquals("Invalid phone number", String.valueOf(field(edit, R.id.etPhone).getError()));
        // None of the rejected attempts reached the server.
        assertEquals("nothing was sent", "Rahim", user().get("first_name").getAsString());
        assertEquals("01700000001", user().get("contacts").getAsString());

        field(edit, R.id.etPhone).setText("01711111111");
        // Expiring tokens just before a valid update makes the first send meet an expired token,
        // so the update must be sent again after a refresh.
        server.expireTokens();
        edit.findViewById(R.id.btnUpdate).performClick();
        assertTrue("sent again after the token is refreshed", AppDriver.await(() -> "01711111111".equals(user().get("contacts").getAsString())));
        assertTrue(AppDriver.await(() -> "01711111111".equals(CredentialManager.getUserData().getContacts())));
        // No generic failure toast was shown along the refresh path.
        assertNotEquals("Something went wrong", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
