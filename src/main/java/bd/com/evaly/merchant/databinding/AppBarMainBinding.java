/*
 * Binds the app_bar_main layout, whose CoordinatorLayout root holds a collapsing toolbar, a drawer
 * button, edit and notification icons, a shop banner, a round shop logo, a toolbar and a shop name
 * label. inflate builds the tree and passes it to bind, which finds each child by id in a fixed
 * order and stops at the first one missing. The root is exposed twice, through getRoot and through
 * the public rootView field, and both are set from the same view object.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; both
   * hold the same CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView drawerOpen;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivShopBanner;

  @NonNull
  public final CircleImageView ivShopLogo;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShopName;

  /**
   * The root arrives twice, as the first and the eighth argument, and bind passes the same view in
   * both places.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView drawerOpen,
      @NonNull ImageView ivEdit, @NonNull ImageView ivNotification, @NonNull ImageView ivShopBanner,
      @NonNull CircleImageView ivShopLogo, @NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvShopName) {
    this.rootView_ = rootView_;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerOpen = drawerOpen;
    this.ivEdit = ivEdit;
    this.ivNotification = ivNotification;
    this.ivShopBanner = ivShopBanner;
    this.ivShopLogo = ivShopLogo;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id names it for the error.
    int id;
    // Any break leaves this block with id set to the failed lookup, skipping the constructor call.
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.drawerOpen;
      ImageView drawerOpen = rootView.findViewById(id);
      if (drawerOpen == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivShopBanner;
      ImageView ivShopBanner = rootView.findViewById(id);
      if (ivShopBanner == null) {
        break missingId;
      }

      id = R.id.ivShopLogo;
      CircleImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      // The root is cast rather than found, so it needs no null check. A root that is not a
      // CoordinatorLayout throws ClassCastException here, before toolbar and tvShopName are looked
      // up.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The first argument and rootView_ are both casts of the same root, filling the private root
      // and the public rootView field alike.
      return new AppBarMainBinding((CoordinatorLayout) rootView, collapsingToolbar, drawerOpen,
          ivEdit, ivNotification, ivShopBanner, ivShopLogo, rootView_, toolbar, tvShopName);
    }
    // Resolves the failed id to its resource name so the exception names the view, for example one
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
