/*
 * Binds the bar layout: a LinearLayout root with two nested LinearLayouts and two text labels.
 * inflate builds the tree and passes it to bind, which resolves the four children in order and
 * throws on the first one that is missing.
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

public final class BarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of snake_case ids, so R.id.linear_bar fills linearBar and
   * R.id.linear_bar_bg fills linearBarBg.
   */
  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearBarBg;

  @NonNull
  public final TextView textViewBarLabel;

  @NonNull
  public final TextView textViewRaters;

  private BarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearBar,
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
  public static BarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id names it for the error.
    int id;
    // A break skips the constructor call and reaches the error path with id set to the view that
    // was not found.
    missingId: {
      id = R.id.linear_bar;
      // The lookup searches the whole tree below the root, so linearBar is found however deeply it
      // is nested.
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

      id = R.id.text_view_raters;
      TextView textViewRaters = rootView.findViewById(id);
      if (textViewRaters == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new BarBinding((LinearLayout) rootView, linearBar, linearBarBg, textViewBarLabel,
          textViewRaters);
    }
    // The message carries the resource name, so a missing text_view_raters shows up as a name
    // ending in id/text_view_raters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
