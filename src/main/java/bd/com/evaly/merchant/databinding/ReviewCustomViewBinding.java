/*
 * Binds review_custom_view, a LinearLayout row for one review. The row holds a profile image
 * inside a holder and a card, the reviewer name, a rating bar, the review text and time, and a
 * plain View named brd. Both inflate overloads lead to bind, which resolves the nine child views
 * by ID in declaration order and builds the holder only when every lookup succeeds. Otherwise it
 * throws with the resource name of the first missing ID. The fields are final and public, so
 * callers fill in a review by writing to those views after binding.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ReviewCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view class under R.id.brd, and callers need a cast
   * to use methods of a specific widget.
   */
  @NonNull
  public final View brd;

  @NonNull
  public final LinearLayout dpHolder;

  @NonNull
  public final CardView imageCropperNav;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout reviewHolder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvTime;

  private ReviewCustomViewBinding(@NonNull LinearLayout rootView, @NonNull View brd,
      @NonNull LinearLayout dpHolder, @NonNull CardView imageCropperNav,
      @NonNull ImageView ivProfile, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout reviewHolder, @NonNull TextView tvName,
      @NonNull TextView tvReviewText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.brd = brd;
    this.dpHolder = dpHolder;
    this.imageCropperNav = imageCropperNav;
    this.ivProfile = ivProfile;
    this.ratingBar = ratingBar;
    this.reviewHolder = reviewHolder;
    this.tvName = tvName;
    this.tvReviewText = tvReviewText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent for layout params, then added by hand so that bind gets
    // the row itself and not the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.review_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCustomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.brd;
      View brd = rootView.findViewById(id);
      if (brd == null) {
        break missingId;
      }

      id = R.id.dpHolder;
      LinearLayout dpHolder = rootView.findViewById(id);
      if (dpHolder == null) {
        break missingId;
      }

      id = R.id.imageCropperNav;
      CardView imageCropperNav = rootView.findViewById(id);
      if (imageCropperNav == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The assignment casts the result, so a view of another class under R.id.ratingBar throws
      // ClassCastException rather than the missing-view exception.
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewHolder;
      RelativeLayout reviewHolder = rootView.findViewById(id);
      if (reviewHolder == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReviewText;
      TextView tvReviewText = rootView.findViewById(id);
      if (tvReviewText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ReviewCustomViewBinding((LinearLayout) rootView, brd, dpHolder, imageCropperNav,
          ivProfile, ratingBar, reviewHolder, tvName, tvReviewText, tvTime);
    }
    // Example: if only tvTime is absent, eight lookups succeed and the break leaves id equal to
    // R.id.tvTime, so the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
