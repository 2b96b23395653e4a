/*
 * Binds the layout_review_bar layout: a ConstraintLayout root holding two TextViews
 * (rating_average and rating_counter), a platform RatingBar, and a RatingReviews view from the
 * app's reviewratings package. inflate creates the layout and passes its root to bind. bind looks
 * up all four children by id and throws NullPointerException with the resource name of the first
 * one that is missing. Field names are camel-case forms of the snake-case ids, for example
 * ratingAverage for rating_average.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.reviewratings.RatingReviews;

public final class LayoutReviewBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ratingAverage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingCounter;

  /**
   * The lookup is typed to RatingReviews, so the view with id rating_reviews must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatingReviews ratingReviews;

  private LayoutReviewBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ratingAverage, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingCounter, @NonNull RatingReviews ratingReviews) {
    this.rootView = rootView;
    this.ratingAverage = ratingAverage;
    this.ratingBar = ratingBar;
    this.ratingCounter = ratingCounter;
    this.ratingReviews = ratingReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs;
    // attaching to a parent is a separate step.
    View root = inflater.inflate(R.layout.layout_review_bar, parent, false);
    if (attachToParent) {
      // Passing true without a parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewBarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // rating_average is checked first and rating_reviews last; if rating_counter and
    // rating_reviews are both missing, the message names rating_counter, for example
    // bd.com.evaly.merchant:id/rating_counter.
    missingId: {
      id = R.id.rating_average;
      TextView ratingAverage = rootView.findViewById(id);
      if (ratingAverage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_counter;
      TextView ratingCounter = rootView.findViewById(id);
      if (ratingCounter == null) {
        break missingId;
      }

      id = R.id.rating_reviews;
      RatingReviews ratingReviews = rootView.findViewById(id);
      if (ratingReviews == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; a root of
      // another type throws ClassCastException here.
      return new LayoutReviewBarBinding((ConstraintLayout) rootView, ratingAverage, ratingBar,
          ratingCounter, ratingReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
