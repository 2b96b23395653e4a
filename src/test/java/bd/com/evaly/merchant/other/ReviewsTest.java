/*
 * Robolectric tests of the reviews screen, built directly from an intent after setUp signs in.
 * open runs the activity through setup with an optional "slug" extra. bars reads each rating-bar
 * row as "label:count", so the tests can compare the summary, the bars and the list against the
 * seeded reviews. Without a slug the signed-in shop's reviews load; with a slug, the named shop's
 * reviews load.
 */
package bd.com.evaly.merchant.other;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.products.review.ReviewsActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The shop's ratings and reviews (ReviewsActivity, which nothing in the app starts: started directly after signing in).
 * A phone-sized screen: on the default 470dp one the rating bars leave the list no room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ReviewsTest extends AppTest {

    @Before
    public void setUp() {
        AppDriver.signIn("01700000001", "merchant123", false);
    }

    private static Activity open(String slug) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewsActivity.class);
        if (slug != null)
            intent.putExtra("slug", slug);
        // setup() takes the activity through create, start and resume, so it is visible when
        // returned.
        return Robolectric.buildActivity(ReviewsActivity.class, intent).setup().get();
    }

    /** Each bar's label and raters count, top down. */
    private static List<String> bars(Activity a) {
        ViewGroup bars = a.findViewById(R.id.rating_reviews);
        List<String> r = new ArrayList<>();
        // One entry for each child of the rating container, in layout order, as "label:count".
        for (int i = 0; i < bars.getChildCount(); i++)
            r.add(((TextView) bars.getChildAt(i).findViewById(R.id.text_view_bar_label)).getText() + ":"
                    + ((TextView) bars.getChildAt(i).findViewById(R.id.text_view_raters)).getText());
        return r;
    }

    @Test
    public void showsTheShopsRatingSummaryAndReviews() {
        Activity a = open(null);
        RecyclerView rv = a.findViewById(R.id.rvReview);
        // Waits for the adapter, at least one bound row and all five bars, since these appear at
        // different times.
        assertTrue(AppDriver.await(() -> rv.getAdapter() != null && rv.getChildCount() > 0 && bars(a).size() == 5));
        assertEquals(3, rv.getAdapter().getItemCount());
        // Ratings of 5, 4 and 3 average (5+4+3)/3 = 4.0.
        assertEquals("4.0", ((TextView) a.findViewById(R.id.rating_average)).getText().toString());
        assertEquals("3 ratings", ((TextView) a.findViewById(R.id.rating_counter)).getText().toString());
        assertEquals(4.0f, ((RatingBar) a.findViewById(R.id.ratingBar)).getRating(), 0.01);
        // One rater each for 5, 4 and 3 stars and none for 2 or 1, listed from 5 down.
        assertEquals("[5:1, 4:1, 3:1, 2:0, 1:0]", bars(a).toString());
        // The review date shows as day, month name, year and 12-hour time.
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(a).containsAll(java.util.Arrays.asList("Lima Khan", "Shirt colour faded a bit", "09 May, 2021 10:00 AM"))));
        assertFalse(AppDriver.visibleTexts(a).contains("No reviews yet"));
        // The third review is below the screen, and scrolling to position 2 binds its row.
        rv.scrollToPosition(2);
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(a).contains("Polash Roy")));
    }

    @Test
    public void aShopWithNoReviewsShowsZeroAndTheSlugExtraChoosesTheShop() {
        Activity a = open("rahim-gadgets");
        assertTrue(AppDriver.await(() -> bars(a).size() == 5));
        assertEquals("0 ratings", ((TextView) a.findViewById(R.id.rating_counter)).getText().toString());
        // A shop without reviews still gets all five bars, each with zero raters.
        assertEquals("[5:0, 4:0, 3:0, 2:0, 1:0]", bars(a).toString());
        RecyclerView rv = a.findViewById(R.id.rvReview);
        assertTrue(AppDriver.await(() -> rv.getAdapter() != null));
        // The adapter is set even when there are no reviews, and it holds zero items.
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
