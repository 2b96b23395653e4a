/*
 * Signs in a merchant who has no shop, follows the redirect to the no-shop screen, and checks its
 * two actions: creating a shop and opening the marketplace app. Whether that app counts as
 * installed depends on what Robolectric's package manager resolves, and the test changes that
 * midway by registering a launcher entry.
 */
package bd.com.evaly.merchant.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.shop.createshop.ShopCreateActivity;
import bd.com.evaly.merchant.ui.main.shop.noShop.NoShopActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoShopTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void merchantWithoutShopLandsOnNoShop() {
        // The dashboard finishes itself when the merchant has no shop, and the no-shop screen is
        // the next one started.
        Activity main = AppDriver.signIn("01700000003", "noshop789", false);
        assertTrue(main.isFinishing());
        Activity noShop = AppDriver.next();
        assertTrue(noShop instanceof NoShopActivity);

        noShop.findViewById(R.id.btnCreateShop).performClick();
        // Create shop starts the shop creation screen.
        assertEquals(ShopCreateActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // the marketplace app is not installed: its store page
        noShop.findViewById(R.id.tvOpenEvalyApp).performClick();
        Intent store = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=bd.com.evaly.evalyshop", store.getDataString());

        // with the marketplace app installed: the app itself
        ResolveInfo evaly = new ResolveInfo();
        evaly.activityInfo = new ActivityInfo();
        evaly.activityInfo.packageName = "bd.com.evaly.evalyshop";
        evaly.activityInfo.name = "bd.com.evaly.evalyshop.MainActivity";
        // Registers a launcher activity for the marketplace package, so the same tap now starts
        // the app rather than its store page.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("bd.com.evaly.evalyshop"), evaly);
        noShop.findViewById(R.id.tvOpenEvalyApp).performClick();
        assertEquals("bd.com.evaly.evalyshop", shadowOf(app()).getNextStartedActivity().getComponent().getPackageName());
    }
}
