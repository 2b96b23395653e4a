/*
 * Wraps the duration_analytics_skeleton layout, whose binding holds only its LinearLayout root and
 * exposes no child views. inflate creates the tree and calls bind, which does no ID lookups and
 * only checks and casts the root.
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

public final class DurationAnalyticsSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DurationAnalyticsSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationAnalyticsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationAnalyticsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated LinearLayout itself; attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.duration_analytics_skeleton, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationAnalyticsSkeletonBinding bind(@NonNull View rootView) {
    // Guards against null despite the annotation, so a null argument fails with a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout causes a ClassCastException here.
    return new DurationAnalyticsSkeletonBinding((LinearLayout) rootView);
  }
}
