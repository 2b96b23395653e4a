/*
 * Finds ReviewsActivity's toolbar, rating summary views, progress bar, review list and
 * RatingReviews widget in a view tree and stores them in the activity's fields; unbind sets each
 * of them back to null. Each lookup requires the view to exist with the stated type, so a layout
 * missing one of these ids fails at construction.
 */
package bd.com.evaly.merchant.ui.main.products.review;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.reviewratings.RatingReviews;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReviewsActivity_ViewBinding implements Unbinder {
  private ReviewsActivity target;

  public ReviewsActivity_ViewBinding(ReviewsActivity target) {
    // Uses the activity's decor view as the search root, which needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewsActivity_ViewBinding(final ReviewsActivity target, View source) {
    this.target = target;

    // The quoted field names serve only to label the error raised when a lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRatingCounter = Utils.findRequiredViewAsType(source, R.id.rating_counter, "field 'tvRatingCounter'", TextView.class);
    target.tvRatingAverage = Utils.findRequiredViewAsType(source, R.id.rating_average, "field 'tvRatingAverage'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvReview = Utils.findRequiredViewAsType(source, R.id.rvReview, "field 'rvReview'", RecyclerView.class);
    target.ratingReviews = Utils.findRequiredViewAsType(source, R.id.rating_reviews, "field 'ratingReviews'", RatingReviews.class);
  }

  @Override
  public void unbind() {
    ReviewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.toolbar = null;
    target.tvRatingCounter = null;
    target.tvRatingAverage = null;
    target.ratingBar = null;
    target.progressBar = null;
    target.rvReview = null;
    target.ratingReviews = null;
  }
}
