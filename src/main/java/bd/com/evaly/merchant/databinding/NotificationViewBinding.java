/*
 * Binds notification_view: a LinearLayout root with the TextViews message and time, a
 * RoundedImageView from the roundedimageview library under shop_image, and a plain View under
 * view8. inflate creates the layout and passes its root to bind. bind looks up the four children
 * in order and throws NullPointerException naming the first missing id, or else stores them for
 * callers.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * The lookup is typed to RoundedImageView, so the view with id shop_image must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView shopImage;

  @NonNull
  public final TextView time;

  /**
   * Typed only as View, so any kind of widget with id view8 satisfies the lookup.
   */
  @NonNull
  public final View view8;

  private NotificationViewBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull RoundedImageView shopImage, @NonNull TextView time, @NonNull View view8) {
    this.rootView = rootView;
    this.message = message;
    this.shopImage = shopImage;
    this.time = time;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the notification root itself; attaching to the
    // parent, when requested, is done just below.
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups stop at the first gap: if shop_image and time are both absent, the message names
    // shop_image, for example bd.com.evaly.merchant:id/shop_image.
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.shop_image;
      RoundedImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root that holds all four children still fails
      // here with ClassCastException.
      return new NotificationViewBinding((LinearLayout) rootView, message, shopImage, time, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
