/*
 * Binds color_button, a LinearLayout root holding one CircleImageView from the de.hdodenhof
 * circleimageview library. inflate produces the tree and passes it to bind, which finds ivColor
 * and builds the binding or throws if it is absent.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ColorButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivColor;

  private ColorButtonBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.color_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorButtonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.ivColor when the block is left early, so the error
    // always names ivColor.
    missingId: {
      id = R.id.ivColor;
      CircleImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      return new ColorButtonBinding((LinearLayout) rootView, ivColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
