/*
 * Opens settings from the dashboard and checks its rows and the full change-password flow. A wrong
 * old password is refused, and a right one updates both the stored password and the server's user
 * record. After logout the new password signs in. Dialog fields are found by walking the dialog's
 * view tree, so they are addressed by position rather than by id.
 */
package bd.com.evaly.merchant.home;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.ui.auth.login.LoginActivity;
import bd.com.evaly.merchant.ui.main.bank.BankInfoActivity;
import bd.com.evaly.merchant.ui.main.delivery.DeliveryActivity;
import bd.com.evaly.merchant.ui.main.home.MainActivity;
import bd.com.evaly.merchant.ui.main.settings.SettingsActivity;
import bd.com.evaly.merchant.ui.main.shop.details.ShopDetailsActivity;
import bd.com.evaly.merchant.ui.user.profileEdit.ProfileEditActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Signs in, taps the settings card, and clears recorded starts so that opened sees only the
     * start caused by a row's tap.
     */
    private Activity openSettings() {
        Activity main = AppDriver.signIn("01700000001", "merchant123", false);
        main.findViewById(R.id.layoutSettings).performClick();
        Activity settings = AppDriver.next();
        assertTrue(settings instanceof SettingsActivity);
        shadowOf(app()).clearNextStartedActivities();
        return settings;
    }

    /**
     * Returns the class name of the activity a row's tap started. If the tap started nothing, it
     * throws NullPointerException.
     */
    private String opened(Activity settings, int row) {
        settings.findViewById(row).performClick();
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Walks depth-first in child order, so EditTexts come out in layout order.
     */
    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Relies on field order: index 0 takes the old password and index 1 the new one. A dialog with
     * fewer than two fields fails with IndexOutOfBoundsException.
     */
    private static void changePassword(Activity settings, String oldPassword, String newPassword) {
        settings.findViewById(R.id.llChangePassword).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), fields);
        fields.get(0).setText(oldPassword);
        fields.get(1).setText(newPassword);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void rowsOpenTheirScreens() {
        Activity settings = openSettings();
        assertEquals(ProfileEditActivity.class.getName(), opened(settings, R.id.llEditProfile));
        assertEquals(ShopDetailsActivity.class.getName(), opened(settings, R.id.llEditShop));
        assertEquals(DeliveryActivity.class.getName(), opened(settings, R.id.llDelivery));
        assertEquals(BankInfoActivity.class.getName(), opened(settings, R.id.llBankInfo));
    }

    @Test
    public void changePasswordChecksOldOneAndNewOneSignsIn() {
        Activity settings = openSettings();

        // A wrong old password shows a toast and leaves the stored password unchanged.
        changePassword(settings, "wrong-pass", "newpass1");
        assertTrue(AppDriver.await(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("merchant123", CredentialManager.getPassword());

        server.expireTokens(); // a 401 refreshes the token and sends the change again
        changePassword(settings, "merchant123", "newpass1");
        assertTrue(AppDriver.await(() -> "newpass1".equals(CredentialManager.getPassword())));
        // The first user in the server data is the signed-in merchant, so its password shows what
        // the server saved.
        assertEquals("newpass1", server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString());

        // log out, then sign in with the new password
        settings.findViewById(R.id.llLogout).performClick();
        Activity login = AppDriver.next();
        assertTrue(login instanceof LoginActivity);
        // Logout clears the token, so the login form is filled and submitted with the new
        // password.
        assertEquals("", CredentialManager.getToken());
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("01700000001");
        ((EditText) login.findViewById(R.id.etPassword)).setText("newpass1");
        login.findViewById(R.id.btnSubmit).performClick();
        assertTrue(AppDriver.next() instanceof MainActivity);
    }
}
