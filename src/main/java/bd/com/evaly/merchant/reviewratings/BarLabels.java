package bd.com.evaly.merchant.reviewratings;

/**
 * Bar labels for RatingReviews, from the top bar down.
 */
public class BarLabels {

    public static final String[] STYPE1 = {"5", "4", "3", "2", "1"};
}
