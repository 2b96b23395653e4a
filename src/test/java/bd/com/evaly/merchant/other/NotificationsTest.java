/*
 * Robolectric tests that sign in, open the notifications screen from the dashboard card and check
 * the list against the fake server's notification data. The helper open drives the sign-in and the
 * tap, and can expire tokens first so that the screen's first request must go through a token
 * refresh. The helpers shows and message read the RecyclerView. The helper notification clones the
 * first seeded notification, so added rows keep every field of a real one. Each test seeds
 * server.data() before opening the screen, so the first load already sees the data.
 */
package bd.com.evaly.merchant.other;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.notification.NotificationActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The dashboard's Notifications card: the list, paging, pull to refresh and the empty state. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppTest {

    /** With expiredToken, the first call gets 401 and must refresh the token and ask again. */
    private Activity open(boolean expiredToken) {
        Activity main = AppDriver.signIn("01700000001", "merchant123", false);
        if (expiredToken)
            server.expireTokens();
        main.findViewById(R.id.layoutNotifications).performClick();
        Activity notifications = AppDriver.next();
        assertTrue(notifications instanceof NotificationActivity);
        return notifications;
    }

    private static boolean shows(Activity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.rvNotification);
        // Both counts must match. The adapter count shows the data arrived, and the child count
        // shows that many rows were laid out, so await keeps polling until layout catches up.
        return rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows;
    }

    private static String message(Activity a, int row) {
        return ((TextView) ((RecyclerView) a.findViewById(R.id.rvNotification)).getChildAt(row).findViewById(R.id.message)).getText().toString();
    }

    private JsonObject notification(String id, String message, String at) {
        // The deep copy keeps every other field of the seeded notification. Without it the added
        // element would share the original object, and the property writes below would rewrite the
        // seeded notification too.
        JsonObject n = server.data().getAsJsonArray("notifications").get(0).getAsJsonObject().deepCopy();
        n.addProperty("id", id);
        n.addProperty("message", message);
        n.addProperty("created_at", at);
        return n;
    }

    @Test
    public void listsPagesAndRefreshes() {
        JsonArray all = server.data().getAsJsonArray("notifications");
        // Twenty older notifications, dated 2020-01-10 through 2020-01-29, fill the first page.
        // Together with this user's four seeded ones they make 24 rows: 20 on the first page and 4
        // on the next.
        for (int i = 0; i < 20; i++)
            all.add(notification(String.valueOf(100 + i), "Old news " + i, "2020-01-" + (10 + i) + "T10:00:00.000Z"));
        Activity a = open(false);
        assertTrue(AppDriver.await(() -> shows(a, 20)));
        // Row 0 is a seeded notification newer than every added one, so the list runs newest
        // first.
        assertEquals("New order EVL1010 received", message(a, 0));
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(a).contains("A customer raised an issue on EVL1005")));
        // A notification seeded for another account must not be listed for this one.
        assertFalse("another user's", AppDriver.visibleTexts(a).contains("New order EVL3001 received"));

        NestedScrollView scroll = a.findViewById(R.id.nestedScroll);
        // Robolectric gives no real screen layout, so the scroll view is measured and laid out by
        // hand at 480x300. Scrolling by content height minus viewport height reaches the very
        // bottom, which loads the next page.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 300);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        assertTrue(AppDriver.await(() -> shows(a, 24)));
        // Row 23, the last of 24, is the oldest added notification, dated 2020-01-10.
        assertEquals("Old news 0", message(a, 23));

        // This notification is added after the load, so only a refresh can bring it in.
        all.add(notification("200", "New order EVL1011 received", "2021-07-01T10:00:00.000Z"));
        scroll.scrollTo(0, 0);
        AppDriver.pullToRefresh(a.findViewById(R.id.swipe));
        // A refresh starts again from the first page, so there are 20 rows, not 25, and the newest
        // notification is first.
        assertTrue(AppDriver.await(() -> shows(a, 20) && message(a, 0).equals("New order EVL1011 received")));
        assertEquals(View.GONE, a.findViewById(R.id.llNot).getVisibility());
    }

    @Test
    public void showsTheEmptyState() {
        // Replacing the array with an empty one leaves this user with no notifications at all.
        server.data().add("notifications", new JsonArray());
        // Opening with an expired token makes the empty result also go through the
        // refresh-and-retry path.
        Activity a = open(true);
        assertTrue(AppDriver.await(() -> a.findViewById(R.id.llNot).getVisibility() == View.VISIBLE));
        // No wait is needed here, because the empty view only shows after the load has finished.
        assertTrue(shows(a, 0));
    }
}
