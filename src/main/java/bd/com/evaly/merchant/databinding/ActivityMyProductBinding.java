/*
 * Gives typed access to the three views of the activity_my_product layout, a floating add button,
 * a tab strip and a view pager, under a RelativeLayout root. inflate inflates the layout and
 * passes its root to bind. bind looks up each id in turn and either builds the binding or throws
 * an exception naming the first missing id.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import bd.com.evaly.merchant.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, after all three lookups have
   * succeeded.
   */
  private ActivityMyProductBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addBtn, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's root rather than the parent, and
    // the explicit addView below handles attachment. parent must therefore be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.addBtn;
      FloatingActionButton addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      // The resource id is tab_layout while the field is tabLayout, so renaming either the id in
      // the layout or this field does not change the other.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException rather than the missing-id exception.
      return new ActivityMyProductBinding((RelativeLayout) rootView, addBtn, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
