/*
 * Binds the reviews screen: inflate builds R.layout.activity_reviews, and bind looks up five views
 * under a LinearLayout root (an ImageView, a nested LinearLayout, a ProgressBar, a RecyclerView
 * and a TextView). bind returns them in one object or throws if any is absent.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivityReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and already checked non-null by bind.
   */
  @NonNull
  public final ImageView noImage;

  @NonNull
  public final LinearLayout not;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView textView;

  private ActivityReviewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView noImage,
      @NonNull LinearLayout not, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvReview,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.noImage = noImage;
    this.not = not;
    this.progressBar = progressBar;
    this.rvReview = rvReview;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the inflated view; attaching, if asked, happens next
    // by hand.
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Five checks run in order: noImage, not, progressBar, rvReview, textView. If rvReview is the
    // first one absent, id is R.id.rvReview when the block is left.
    missingId: {
      id = R.id.noImage;
      ImageView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.not;
      LinearLayout not = rootView.findViewById(id);
      if (not == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = rootView.findViewById(id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityReviewsBinding((LinearLayout) rootView, noImage, not, progressBar,
          rvReview, textView);
    }
    // Maps the id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
