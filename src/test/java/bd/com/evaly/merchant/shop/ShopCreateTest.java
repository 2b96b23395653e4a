package bd.com.evaly.merchant.shop;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeGeocoder.class)
public class ShopCreateTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void explore() throws Exception {
        Activity main = AppDriver.signIn("01700000003", "noshop789", false);
        Activity noShop = AppDriver.next();
        noShop.findViewById(R.id.btnCreateShop).performClick();
        Activity create = AppDriver.next();
        AppDriver.print(create);
        create.findViewById(R.id.btnCreateShop).performClick();
        AppDriver.settle(200);
        AppDriver.print(create);
        pickImage(create, R.id.ivLogo);
        System.out.println("LOGO " + org.robolectric.util.ReflectionHelpers.getField(create, "logoImage"));
        create.findViewById(R.id.btnCreateShop).performClick();
        AppDriver.settle(100);
        System.out.println("ERR " + ((EditText) create.findViewById(R.id.etShopName)).getError());
        ((EditText) create.findViewById(R.id.etShopName)).setText("Nila Crafts");
        ((EditText) create.findViewById(R.id.etContactNumber)).setText("01711111111");
        create.findViewById(R.id.ivMap).performClick();
        ShadowActivity.IntentForResult req = shadowOf(create).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity map = Robolectric.buildActivity(LocationPickerMapActivity.class, req.intent).setup().get();
        AppDriver.settle(1500);
        AppDriver.print(map);
        ((EditText) map.findViewById(R.id.etSearchAddress)).setText("gulshan");
        AppDriver.settle(1500);
        AppDriver.print(map);
        androidx.recyclerview.widget.RecyclerView rv = map.findViewById(R.id.recycleAddress);
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000);
        System.out.println("ROWS " + rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutAddress).performClick();
        AppDriver.settle(1500);
        AppDriver.print(map);
        map.findViewById(R.id.btnSelectLocation).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle(100);
        System.out.println("RES " + shadowOf(map).getResultCode() + " " + shadowOf(map).getResultIntent().getExtras());
        shadowOf(create).receiveResult(req.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        AppDriver.print(create);
        create.findViewById(R.id.btnCreateShop).performClick();
        AppDriver.settle(3000);
        System.out.println("REQS " + server.requests);
        Activity m = AppDriver.next();
        AppDriver.settle(1000);
        AppDriver.print(m);
    }

    private void pickImage(Activity activity, int view) throws Exception {
        activity.findViewById(view).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri uri = Uri.parse("content://media/external/images/" + view);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AppDriver.settle(1500);
    }

    static byte[] png() throws Exception {
        BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
