/*
 * Binds the fragment_app_bar_header layout, whose root is an AppBarLayout, to typed fields for its
 * collapsing toolbar, two LinearLayouts, two ImageViews and a Toolbar. Both inflate overloads go
 * through bind, which resolves six child ids in order and throws on the first one missing. The
 * root itself is exposed twice: as the private rootView returned by getRoot, and as the public
 * appBarLayout field.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentAppBarHeaderBinding implements ViewBinding {
  /**
   * Refers to the same object as appBarLayout; getRoot hands it out.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Taken from the root by a cast, not by an id lookup, so it cannot trigger the missing-view
   * error.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout headerLogo;

  @NonNull
  public final LinearLayout homeSearch;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAppBarHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout headerLogo, @NonNull LinearLayout homeSearch,
      @NonNull ImageView imageView2, @NonNull ImageView menuBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerLogo = headerLogo;
    this.homeSearch = homeSearch;
    this.imageView2 = imageView2;
    this.menuBtn = menuBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppBarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_bar_header, parent, false);
    // The view is added after a detached inflate, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppBarHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The app bar is the root itself, so no id check is needed; the cast throws
      // ClassCastException before any lookup if the layout root is another type.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // findViewById searches the whole subtree under the root, so each of these views may sit at
      // any depth.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.header_logo;
      LinearLayout headerLogo = rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.home_search;
      LinearLayout homeSearch = rootView.findViewById(id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // As with each step, id is set before the lookup so a null result leaves it naming this
      // view.
      id = R.id.menuBtn;
      ImageView menuBtn = rootView.findViewById(id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; both casts see the same object, so rootView
      // and appBarLayout are identical.
      return new FragmentAppBarHeaderBinding((AppBarLayout) rootView, appBarLayout,
          collapsingToolbarLayout, headerLogo, homeSearch, imageView2, menuBtn, toolbar);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
