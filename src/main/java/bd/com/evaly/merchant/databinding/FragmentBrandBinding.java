/*
 * Binds the fragment_brand layout to sixteen typed view fields under a CoordinatorLayout root: six
 * TextViews, five ImageViews, a LinearLayout, a RecyclerView, a ProgressBar, a NestedScrollView
 * and the root itself. Both inflate overloads end in bind, which checks fifteen child ids in field
 * order and builds the holder only when every one is found. If a view is missing, bind reports the
 * first one missing by resource name. The root needs no lookup, so rootCoordinator and the private
 * rootView point at the same object.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class FragmentBrandBinding implements ViewBinding {
  /**
   * Same object as rootCoordinator; it is kept private so that getRoot is the ViewBinding entry
   * point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noItem;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by id: bind assigns the root itself to this field.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final NestedScrollView stickyScrollView;

  @NonNull
  public final TextView textView7;

  /**
   * The argument order matches the field order and the order in which bind resolves ids; adding a
   * view means updating all three in step.
   */
  private FragmentBrandBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView address,
      @NonNull TextView categoryName, @NonNull TextView categoryTitle,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ImageView logo, @NonNull TextView name, @NonNull LinearLayout noItem,
      @NonNull TextView number, @NonNull ImageView placeholderImage, @NonNull RecyclerView products,
      @NonNull ProgressBar progressBar, @NonNull CoordinatorLayout rootCoordinator,
      @NonNull NestedScrollView stickyScrollView, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.address = address;
    this.categoryName = categoryName;
    this.categoryTitle = categoryTitle;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.logo = logo;
    this.name = name;
    this.noItem = noItem;
    this.number = number;
    this.placeholderImage = placeholderImage;
    this.products = products;
    this.progressBar = progressBar;
    this.rootCoordinator = rootCoordinator;
    this.stickyScrollView = stickyScrollView;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout's own CoordinatorLayout, which
    // bind casts; attaching to parent happens after, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id on the view that was not found; for
      // example, if logo is absent, id is R.id.logo and the eight later lookups never run.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noItem;
      LinearLayout noItem = rootView.findViewById(id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The field placeholderImage is filled from the snake_case id placeholder_image.
      id = R.id.placeholder_image;
      ImageView placeholderImage = rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root takes the place of a lookup here; the cast throws ClassCastException if the
      // layout root is another type, before stickyScrollView and textView7 are checked.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.stickyScrollView;
      NestedScrollView stickyScrollView = rootView.findViewById(id);
      if (stickyScrollView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only with all fifteen lookups non-null, so every @NonNull field holds a real view.
      return new FragmentBrandBinding((CoordinatorLayout) rootView, address, categoryName,
          categoryTitle, imageView7, imageView8, imageView9, logo, name, noItem, number,
          placeholderImage, products, progressBar, rootCoordinator, stickyScrollView, textView7);
    }
    // Builds the message from the failing id's resource name and throws NullPointerException
    // rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
