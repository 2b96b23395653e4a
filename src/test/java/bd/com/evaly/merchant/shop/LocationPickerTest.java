/*
 * Drives the map location picker from the shop edit screen, with the fake geocoder supplying the
 * addresses and the stub server holding the shop. The first test follows the whole path: the
 * permission request, the grant, search results, the empty result, clearing, picking a row, the
 * rejected short address, confirming back to the form and saving the chosen coordinates. The
 * second test checks that a refusal or a coarse-only grant starts no new request. The helpers read
 * the picker's result list and its own address field.
 */
package bd.com.evaly.merchant.shop;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bd.com.evaly.merchant.R;
import stub.host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationPickerTest extends ShopTestBase {

    private static RecyclerView results(Activity map) {
        RecyclerView rv = map.findViewById(R.id.recycleAddress);
        // The list is measured and laid out on every call so its rows are bound before the caller
        // reads them. A width of 1000 and a height of at most 2000 fit the few results.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        return rv;
    }

    /** The picker's address field (the result rows have a txtAddress too). */
    private static EditText addressField(Activity map) {
        return map.findViewById(R.id.bottom_sheet).findViewById(R.id.txtAddress);
    }

    private static String address(Activity map) {
        return addressField(map).getText().toString();
    }

    @Test
    public void pickShopLocationBySearchFromShopEdit() {
        Activity edit = fromSettings(R.id.llEditShop);
        // Waiting for the shop name shows that the details answer has filled the form before the
        // map is opened.
        assertTrue(AppDriver.await(() -> text(edit, R.id.etShopName).equals("Rahim Store")));

        // without the location permissions the picker asks for them and sets up nothing
        Picker picker = openMap(edit, false);
        Activity map = picker.map;
        // openMap was called with false, so no permission is granted yet, and the last permission
        // request recorded is the one the picker made.
        ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // With nothing set up, the field still holds the stored address that the edit form shows.
        assertEquals("House 12, Road 5, Dhanmondi, Dhaka", address(map));
        // The grant is recorded on the application first, because calling the callback by hand
        // changes no permission state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // the camera starts on the stored shop, whose centre becomes the address
        assertTrue(AppDriver.await(() -> address(map).equals("Road 7, near 23.7465 90.3760")));

        // "gulshan" is contained in two PLACES rows, so the adapter holds exactly 2 items.
        type(map, R.id.etSearchAddress, "gulshan");
        assertTrue(AppDriver.await(() -> results(map).getVisibility() == View.VISIBLE));
        assertEquals(2, results(map).getAdapter().getItemCount());
        assertTrue(AppDriver.await(() -> shows(map, "Gulshan 2 Circle, Dhaka 1212") && shows(map, "Gulshan Avenue, Dhaka 1212")));

        // No row contains "uttara", so the name lookup returns an empty list and the screen shows
        // its no-result text.
        type(map, R.id.etSearchAddress, "uttara");
        assertTrue(AppDriver.await(() -> shows(map, "No location found")));

        // Clear must both empty the search text and hide the result list.
        map.findViewById(R.id.clear).performClick();
        assertEquals("", text(map, R.id.etSearchAddress));
        assertEquals(View.GONE, results(map).getVisibility());

        // "gulshan ave" matches only the Avenue row, so adapter position 0 is that row.
        type(map, R.id.etSearchAddress, "gulshan ave");
        assertTrue(AppDriver.await(() -> shows(map, "Gulshan Avenue, Dhaka 1212")));
        results(map).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutAddress).performClick();
        // the camera moves to the place and its centre is turned into the address
        assertTrue(AppDriver.await(() -> address(map).equals("Gulshan Avenue, Dhaka 1212")));
        assertEquals(View.GONE, results(map).getVisibility());

        // A padded one-word address is refused with a toast, and the picker stays open.
        addressField(map).setText(" Gulshan  ");
        map.findViewById(R.id.btnSelectLocation).performClick();
        assertEquals("Please enter correct address", ShadowToast.getTextOfLatestToast());
        assertFalse(map.isFinishing());

        addressField(map).setText("House 3, Gulshan Avenue, Dhaka 1212");
        // confirm presses Select, answers yes and delivers the picker's result to the edit form.
        picker.confirm();
        assertEquals("House 3, Gulshan Avenue, Dhaka 1212", text(edit, R.id.etShopAddress));

        tap(edit, R.id.btnUpdate);
        assertTrue(AppDriver.await(() -> shows(edit, "Successfully updated")));
        assertEquals("House 3, Gulshan Avenue, Dhaka 1212", shop("rahim-store").get("address").getAsString());
        // The saved coordinates equal the Avenue row's strings, which shows that the picked point,
        // not the stored shop, reached the update.
        assertEquals("23.7806", shop("rahim-store").get("latitude").getAsString());
        assertEquals("90.4167", shop("rahim-store").get("longitude").getAsString());
    }

    @Test
    public void refusedOrApproximateLocationIsNotAskedAgain() {
        Activity edit = fromSettings(R.id.llEditShop);
        // No grant is given here, so the picker asks just as in the first test.
        Activity map = openMap(edit, false).map;
        ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // assertSame compares the request objects, so any new request, even one for the same
        // permissions, would fail the check.
        assertSame("a refusal is not asked again", asked, shadowOf(map).getLastRequestedPermission());

        // Only the coarse permission is granted while fine is denied, which is the
        // approximate-only case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertSame("approximate only is not asked again", asked, shadowOf(map).getLastRequestedPermission());
        // No location was set up, so the field keeps the stored address.
        assertEquals("House 12, Road 5, Dhanmondi, Dhaka", address(map));
    }
}
