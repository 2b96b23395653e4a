/*
 * Checks the delivery options screen opened from settings. It lists the shop's options, its edit
 * dialog lists all three options with the shop's own ticked, and an update stores the ticked ones
 * on the server. Failed loads, of the shop or of the options list, must close their progress
 * dialog and toast an error.
 */
package bd.com.evaly.merchant.shop;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bd.com.evaly.merchant.R;
import stub.host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeliveryTest extends ShopTestBase {

    /** Opens the edit dialog; its option rows, laid out, once all options have come. */
    private static RecyclerView editDialog(Activity delivery) {
        delivery.findViewById(R.id.ivDeliveryEdit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rvDeliveryOptionEdit);
        // The edit dialog holds three options here, so the wait ends only when all three have
        // arrived.
        assertTrue(AppDriver.await(() -> rv.getAdapter().getItemCount() == 3));
        // The dialog's list is measured and laid out by hand, 1000 wide, so its view holders exist
        // for option().
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        return rv;
    }

    /**
     * Relies on editDialog having laid out the list; otherwise there is no holder at that
     * position.
     */
    private static CheckBox option(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkbox);
    }

    @Test
    public void editDeliveryOptionsFromSettings() {
        Activity delivery = fromSettings(R.id.llDelivery);
        assertTrue(AppDriver.await(() -> shows(delivery, "Home delivery") && shows(delivery, "Pickup")));
        assertFalse(shows(delivery, "Express"));

        // all options listed, the shop's ticked
        RecyclerView rv = editDialog(delivery);
        assertTrue(option(rv, 0).isChecked());
        assertTrue(option(rv, 1).isChecked());
        assertFalse(option(rv, 2).isChecked());
        // Unticking the first option and ticking the third should leave the shop with options 2
        // and 3.
        option(rv, 0).setChecked(false);
        option(rv, 2).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUpdate).performClick();

        assertTrue(AppDriver.await(() -> shows(delivery, "Express") && !shows(delivery, "Home delivery")));
        assertTrue(shows(delivery, "Pickup"));
        assertEquals("[2,3]", shop("rahim-store").get("delivery_options").toString());

        // the dialog now ticks what the server stored
        rv = editDialog(delivery);
        assertFalse(option(rv, 0).isChecked());
        assertTrue(option(rv, 1).isChecked());
        assertTrue(option(rv, 2).isChecked());
    }

    @Test
    public void failedShopLoadClosesProgressAndSaysSo() {
        // The shop fetch is failed twice, with 0 and then with 500, and both must end in the same
        // toast.
        server.failures.put("GET /core/shops/rahim-store/", 0);
        Activity delivery = fromSettings(R.id.llDelivery);
        // Right after opening, the latest dialog is the progress one.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.await(() -> !progress.isShowing()));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        delivery.finish();

        server.failures.put("GET /core/shops/rahim-store/", 500);
        // Resetting the toasts keeps the first run's toast from passing the second check.
        ShadowToast.reset();
        fromSettings(R.id.llDelivery);
        assertTrue(AppDriver.await(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void failedOptionsLoadHidesLoadingAndSaysSo() {
        Activity delivery = fromSettings(R.id.llDelivery);
        assertTrue(AppDriver.await(() -> shows(delivery, "Pickup")));
        server.failures.put("GET /core/delivery-options/", 500);
        // Counts the shown dialogs first, so the loading dialog that the edit tap opens is picked
        // by its index.
        int shown = ShadowDialog.getShownDialogs().size();
        delivery.findViewById(R.id.ivDeliveryEdit).performClick();
        Dialog loading = ShadowDialog.getShownDialogs().get(shown);
        assertTrue(AppDriver.await(() -> !loading.isShowing()));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
