/*
 * Binds the image preview layout, rooted at a ConstraintLayout, to a back ImageView and a
 * TouchImageView field. inflate builds the tree from the layout resource and hands it to bind,
 * which looks up both views and throws a NullPointerException naming the first id it cannot find.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import com.ortiz.touchview.TouchImageView;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TouchImageView image;

  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TouchImageView image) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    // Passing true with a null parent fails at addView, so a parent must be given when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      TouchImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, back, image);
    }
    // id still holds the failed lookup's id; back is checked before image, so if both are absent
    // only back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
