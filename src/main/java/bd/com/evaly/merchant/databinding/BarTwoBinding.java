/*
 * Binds the bar_two layout, using the same four ids and field types as BarBinding: a LinearLayout
 * root with two nested LinearLayouts and two text labels. inflate builds the tree and hands it to
 * bind, which resolves the children in order and throws on the first one missing.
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

public final class BarTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.linear_bar; the snake_case ids map to camelCase fields, as in linear_bar_bg
   * to linearBarBg.
   */
  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearBarBg;

  @NonNull
  public final TextView textViewBarLabel;

  @NonNull
  public final TextView textViewRaters;

  private BarTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearBar,
      @NonNull LinearLayout linearBarBg, @NonNull TextView textViewBarLabel,
      @NonNull TextView textViewRaters) {
    this.rootView = rootView;
    this.linearBar = linearBar;
    this.linearBarBg = linearBarBg;
    this.textViewBarLabel = textViewBarLabel;
    this.textViewRaters = textViewRaters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only the layout resource differs from BarBinding's inflate; the parent supplies layout
    // params, and attaching waits for attachToParent.
    View root = inflater.inflate(R.layout.bar_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id names it for the error.
    int id;
    // Each failed lookup breaks here with id still set, so the code after the block knows which
    // view was missing.
    missingId: {
      id = R.id.linear_bar;
      LinearLayout linearBar = rootView.findViewById(id);
      if (linearBar == null) {
        break missingId;
      }

      id = R.id.linear_bar_bg;
      LinearLayout linearBarBg = rootView.findViewById(id);
      if (linearBarBg == null) {
        break missingId;
      }

      id = R.id.text_view_bar_label;
      TextView textViewBarLabel = rootView.findViewById(id);
      if (textViewBarLabel == null) {
        break missingId;
      }

      // text_view_raters is checked last, so it is reported only when the other three views were
      // found.
      id = R.id.text_view_raters;
      TextView textViewRaters = rootView.findViewById(id);
      if (textViewRaters == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new BarTwoBinding((LinearLayout) rootView, linearBar, linearBarBg, textViewBarLabel,
          textViewRaters);
    }
    // Converts the failed id into its resource name for the message, for example one ending in
    // id/linear_bar_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
