/*
 * Binds color_attribute_view: a LinearLayout root with a RecyclerView, rvColors, and a TextView,
 * tvColorName. inflate produces the tree and hands it to bind. bind finds both children and builds
 * the binding, which does not change afterwards, or throws naming the first one missing.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ColorAttributeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is held; no adapter or layout manager is set here, so callers must attach those
   * before rvColors can show items.
   */
  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final TextView tvColorName;

  private ColorAttributeViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvColors, @NonNull TextView tvColorName) {
    this.rootView = rootView;
    this.rvColors = rvColors;
    this.tvColorName = tvColorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorAttributeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorAttributeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_attribute_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorAttributeViewBinding bind(@NonNull View rootView) {
    int id;
    // rvColors is checked first, so a layout missing both children reports rvColors.
    missingId: {
      id = R.id.rvColors;
      RecyclerView rvColors = rootView.findViewById(id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.tvColorName;
      TextView tvColorName = rootView.findViewById(id);
      if (tvColorName == null) {
        break missingId;
      }

      // The root cast comes last; a layout whose root is not a LinearLayout passes both lookups
      // and then throws ClassCastException here.
      return new ColorAttributeViewBinding((LinearLayout) rootView, rvColors, tvColorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
