/*
 * Runs the merchant app's issue ticket screen under Robolectric, reaching it either from the
 * dashboard card or from an order's details, and checks its rows against the server's tickets
 * JSON. rowText() reads rows through findViewHolderForAdapterPosition, which finds only laid-out
 * positions, so tests settle briefly after data arrives and before reading. ticket() returns the
 * ticket object held in the server data. A test can change a ticket's status or comments there and
 * then expect the screen to show the change after a refresh. Tests cover count-based paging,
 * refresh, invoice search, progress indicators after failed loads, and the ticket sheet's comment
 * form with an attached image.
 */
package bd.com.evaly.merchant.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.issue.IssuesActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue tickets: the list (from the dashboard or an order), paging, refresh, search, and a ticket's sheet with its comments. */
@RunWith(RobolectricTestRunner.class)
public class IssuesTest extends AppTest {

    /** With expiredToken, the list's first call gets 401 and must refresh the token and ask again. */
    private Activity openFromDashboard(boolean expiredToken) {
        Activity main = AppDriver.signIn("01700000001", "merchant123", false);
        // Expiring the tokens before the tap means the list's first request meets them expired.
        if (expiredToken)
            server.expireTokens();
        main.findViewById(R.id.layoutReviews).performClick();
        Activity issues = AppDriver.next();
        // The tap on layoutReviews must start IssuesActivity, and this check enforces it.
        assertTrue(issues instanceof IssuesActivity);
        return issues;
    }

    private static RecyclerView list(Activity issues) {
        return issues.findViewById(R.id.rvIssues);
    }

    private static String rowText(Activity issues, int position) {
        // Throws NullPointerException when the position is not laid out, because
        // findViewHolderForAdapterPosition then returns null. This is why callers settle before
        // reading.
        return ((TextView) list(issues).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvIssueType)).getText().toString();
    }

    private JsonObject ticket(int id) {
        // Linear search by numeric id. The returned object is the element in the server's array,
        // so edits to it change the data. No match fails the test with the id.
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("tickets"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new AssertionError(id);
    }

    @Test
    public void listsTheShopsTicketsFromTheDashboard() {
        Activity issues = openFromDashboard(true);
        // Three tickets load for the shop even though the token was expired first.
        assertTrue(AppDriver.await(() -> list(issues).getAdapter().getItemCount() == 3));
        AppDriver.settle(300);
        // Listed from the dashboard, each type is prefixed with its invoice, as in "#EVL1005 -
        // Refund".
        assertEquals("#EVL1005 - Refund", rowText(issues, 0));
        assertEquals("#EVL1005 - Wrong product", rowText(issues, 1));
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(issues).containsAll(java.util.Arrays.asList("#EVL1004 - Late delivery", "resolved", "1 comments", "06 Mar, 2021 09:00 AM"))));
        // EVL3001 belongs to another merchant and must be left out.
        assertFalse("another merchant's ticket", AppDriver.visibleTexts(issues).toString().contains("EVL3001"));
        assertEquals(View.GONE, issues.findViewById(R.id.noIssue).getVisibility());
    }

    @Test
    public void opensTheOrdersTicketsFromOrderDetails() {
        AppDriver.signIn("01700000001", "merchant123", false).findViewById(R.id.layoutOrders).performClick();
        Activity orders = AppDriver.next();
        RecyclerView rv = orders.findViewById(R.id.rvOrders);
        assertTrue(AppDriver.await(() -> rv.getChildCount() > 0));
        View row = null;
        // Looks for the EVL1005 row among the bound rows. If it is not bound, row stays null and
        // the click below throws.
        for (int i = 0; i < rv.getChildCount(); i++)
            if ("#EVL1005".contentEquals(((TextView) rv.getChildAt(i).findViewById(R.id.tvOrderId)).getText()))
                row = rv.getChildAt(i);
        row.performClick();
        Activity details = AppDriver.next();
        // The view-issue link shows only once the details are in, so the test waits for isShown
        // before tapping.
        assertTrue(AppDriver.await(() -> details.findViewById(R.id.tvViewIssue).isShown()));
        details.findViewById(R.id.tvViewIssue).performClick();
        Activity issues = AppDriver.next();
        // Opened from an order, the toolbar title is the bare invoice, and the rows show only the
        // type, without the invoice prefix.
        assertEquals("EVL1005", ((Toolbar) issues.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(AppDriver.await(() -> list(issues).getAdapter().getItemCount() == 2));
        AppDriver.settle(300);
        assertEquals("Refund", rowText(issues, 0));
        assertEquals("Wrong product", rowText(issues, 1));
    }

    @Test
    public void pagesByTheCountRefreshesAndSearchesByInvoice() {
        JsonArray tickets = server.data().getAsJsonArray("tickets");
        // Adds ten copies of ticket 2 with ids 100–109 on invoice EVL1006. i % 9 + 1 keeps the day
        // a single digit from 1 to 9, so the "0" prefix still gives a valid date; for example, i =
        // 9 gives day 1.
        for (int i = 0; i < 10; i++) {
            JsonObject t = ticket(2).deepCopy();
            t.addProperty("id", 100 + i);
            t.addProperty("invoice_no", "EVL1006");
            t.addProperty("created_at", "2020-12-0" + (i % 9 + 1) + "T09:00:00.000Z");
            tickets.add(t);
        }
        Activity issues = openFromDashboard(false);
        // The first page shows 10 of the now 13 tickets.
        assertTrue(AppDriver.await(() -> list(issues).getAdapter().getItemCount() == 10));
        AppDriver.settle(300);
        // Scrolling 5000 pixels goes well past the bound rows, and the next page is expected: 10 +
        // 3 = 13.
        list(issues).scrollBy(0, 5000);
        assertTrue(AppDriver.await(() -> list(issues).getAdapter().getItemCount() == 13));
        AppDriver.settle(300);
        list(issues).scrollBy(0, 5000);
        AppDriver.settle(1000);
        // Once the count of 13 is reached, scrolling again must not load more.
        assertEquals("no page after the count is reached", 13, list(issues).getAdapter().getItemCount());

        // Ticket 3 is changed on the server side. The test expects it at position 0 after the
        // refresh, showing "resolved".
        ticket(3).addProperty("status", "resolved");
        list(issues).scrollToPosition(0);
        AppDriver.settle(200);
        AppDriver.pullToRefresh(issues.findViewById(R.id.swipe));
        // The refresh drops back to a single page of 10 rather than keeping 13.
        assertTrue(AppDriver.await(() -> list(issues).getAdapter().getItemCount() == 10));
        AppDriver.settle(300);
        assertEquals("resolved", ((TextView) list(issues).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvIssueStatus)).getText().toString());

        SearchView search = (SearchView) ((Toolbar) issues.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // The lowercase query is expected to find the EVL1004 ticket.
        search.setQuery("evl1004", true);
        assertTrue(AppDriver.await(() -> list(issues).getAdapter().getItemCount() == 1));
        AppDriver.settle(300);
        assertEquals("#EVL1004 - Late delivery", rowText(issues, 0));

        search.setQuery("E", true);
        AppDriver.settle(1000);
        // A one-character query empties the list. After a second both the adapter count and the
        // bound children are 0.
        assertEquals("one character clears the list and loads nothing", 0, list(issues).getAdapter().getItemCount());
        assertEquals(0, list(issues).getChildCount());

        search.setQuery("EVL9999", true);
        // An invoice with no tickets shows the noIssue view.
        assertTrue(AppDriver.await(() -> issues.findViewById(R.id.noIssue).getVisibility() == View.VISIBLE));
    }

    @Test
    public void aFailedFirstPageOrRefreshEndsItsProgress() {
        // Makes the server answer the shop's ticket list request with status 500, so the first
        // page fails.
        server.failures.put("GET /shop-issue/api/v1/tickets/merchant/shop.*", 500);
        Activity issues = openFromDashboard(false);
        // Taken straight after opening, so this is the loading dialog for the first page. It must
        // close even though the load failed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue("the blocking dialog goes", AppDriver.await(() -> !loading.isShowing()));

        // The entry is kept with 0 instead of being removed. The test treats this pull as the
        // failed refresh and expects the swipe spinner to stop.
        server.failures.put("GET /shop-issue/api/v1/tickets/merchant/shop.*", 0);
        SwipeRefreshLayout swipe = issues.findViewById(R.id.swipe);
        AppDriver.pullToRefresh(swipe);
        assertTrue("the spinner stops", AppDriver.await(() -> !swipe.isRefreshing()));

        // With the failures cleared, a third pull loads all three tickets, so an earlier failure
        // does not stop the screen from loading again.
        server.failures.clear();
        AppDriver.pullToRefresh(swipe);
        assertTrue(AppDriver.await(() -> list(issues).getAdapter().getItemCount() == 3));
    }

    @Test
    public void ticketSheetShowsDetailsAndCommentsAndTakesAComment() throws Exception {
        Activity issues = openFromDashboard(false);
        assertTrue(AppDriver.await(() -> list(issues).getAdapter().getItemCount() == 3));
        AppDriver.settle(300);
        // Position 1 is the Wrong product ticket, which is ticket 1 in the server data. Its
        // comments are checked below.
        list(issues).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(issues).contains("Please replace the shoe.")));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(issues).containsAll(java.util.Arrays.asList("#EVL1005", "Wrong product", "pending", "Received size 40 instead of 41", "Nila Sarker"))));
        // The comments array held in ticket 1 starts with one comment. Its size shows whether the
        // sheet posted anything.
        JsonArray comments = ticket(1).getAsJsonArray("comments");

        EditText input = sheet.findViewById(R.id.commentInput);
        sheet.findViewById(R.id.submitComment).performClick();
        AppDriver.settle(500);
        assertEquals("Required", String.valueOf(input.getError()));
        // Submitting with an empty input sets the "Required" error and posts nothing.
        assertEquals("an empty comment is not sent", 1, comments.size());

        sheet.findViewById(R.id.uploadImage).performClick();
        // Attaching goes through an ACTION_GET_CONTENT pick. The test registers a small PNG under
        // a content URI and hands that URI back as the pick's result.
        ShadowActivity.IntentForResult pick = shadowOf(issues).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri uri = Uri.parse("content://media/external/images/7");
        shadowOf(issues.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png()));
        shadowOf(issues).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Once the image is read, its preview postImage must be visible in the comment form.
        assertTrue(AppDriver.await(() -> sheet.findViewById(R.id.commentHolder).findViewById(R.id.postImage).getVisibility() == View.VISIBLE));

        input.setText("A new pair is on its way");
        sheet.findViewById(R.id.submitComment).performClick();
        // Posting clears the input and shows the new comment.
        assertTrue(AppDriver.await(() -> input.getText().length() == 0 && AppDriver.visibleTexts(issues).contains("A new pair is on its way")));
        assertEquals(2, comments.size());
        // The server now holds two comments, and the new one carries an image path under
        // /media/images/.
        assertTrue(comments.get(1).getAsJsonObject().get("image").getAsString().contains("/media/images/"));
        assertEquals("", input.getText().toString());
        // After posting, the image preview is hidden again.
        assertEquals(View.GONE, sheet.findViewById(R.id.commentHolder).findViewById(R.id.postImage).getVisibility());

        // Copies the first comment as a reply with id 9 and the text "Thank you", and marks the
        // ticket resolved on the server. The sheet's refresh button must bring in both changes.
        JsonObject reply = comments.get(0).getAsJsonObject().deepCopy();
        reply.addProperty("id", 9);
        reply.addProperty("comment", "Thank you");
        comments.add(reply);
        ticket(1).addProperty("status", "resolved");
        sheet.findViewById(R.id.refresh).performClick();
        TextView status = sheet.findViewById(R.id.tvIssueStatus);
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(issues).contains("Thank you") && status.getText().toString().equals("resolved")));
    }

    /**
     * Builds the bytes of a 4×4 all-black RGB PNG with ImageIO, so the picked content is a real
     * image that can be decoded.
     */
    static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
