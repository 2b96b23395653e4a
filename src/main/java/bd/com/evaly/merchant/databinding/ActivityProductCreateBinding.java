/*
 * Holds typed references to the twelve child views of the activity_product_create layout, plus its
 * CoordinatorLayout root. inflate builds the layout, optionally adds it to a parent, and hands the
 * root to bind. bind resolves every child by id in a fixed order and constructs the instance only
 * when all of them are found. Instances come only through inflate or bind, since the constructor
 * is private, and every field is final once built.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivityProductCreateBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each lookup assigns to a typed local, so a view under that id of a different class fails in
   * bind with ClassCastException rather than the missing-view error. Here, for instance, the view
   * must be an AutoCompleteTextView or a subclass.
   */
  @NonNull
  public final AutoCompleteTextView actBrand;

  @NonNull
  public final EditText etProductDescription;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llAddSpec;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llSelectCategory;

  /**
   * nestedScroll, rvProductImage and rvSpecification are AndroidX widget types, so the layout must
   * use those classes or subclasses for the lookups to succeed.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvProductImage;

  @NonNull
  public final RecyclerView rvSpecification;

  @NonNull
  public final TextView tvCategory;

  /**
   * Private; bind has checked every argument for null before this runs.
   */
  private ActivityProductCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView actBrand, @NonNull EditText etProductDescription,
      @NonNull EditText etProductName, @NonNull ImageView ivAddImage,
      @NonNull LinearLayout llAddImage, @NonNull LinearLayout llAddSpec,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llSelectCategory,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvProductImage,
      @NonNull RecyclerView rvSpecification, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.actBrand = actBrand;
    this.etProductDescription = etProductDescription;
    this.etProductName = etProductName;
    this.ivAddImage = ivAddImage;
    this.llAddImage = llAddImage;
    this.llAddSpec = llAddSpec;
    this.llNext = llNext;
    this.llSelectCategory = llSelectCategory;
    this.nestedScroll = nestedScroll;
    this.rvProductImage = rvProductImage;
    this.rvSpecification = rvSpecification;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent,
    // while the return value stays the root view itself.
    View root = inflater.inflate(R.layout.activity_product_create, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityProductCreateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // Lookups run in field order, so when two views are missing the message names only the earlier
    // one; for example, actBrand is reported before tvCategory.
    missingId: {
      id = R.id.actBrand;
      AutoCompleteTextView actBrand = rootView.findViewById(id);
      if (actBrand == null) {
        break missingId;
      }

      id = R.id.etProductDescription;
      EditText etProductDescription = rootView.findViewById(id);
      if (etProductDescription == null) {
        break missingId;
      }

      id = R.id.etProductName;
      EditText etProductName = rootView.findViewById(id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayout llAddImage = rootView.findViewById(id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.llAddSpec;
      LinearLayout llAddSpec = rootView.findViewById(id);
      if (llAddSpec == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llSelectCategory;
      LinearLayout llSelectCategory = rootView.findViewById(id);
      if (llSelectCategory == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvProductImage;
      RecyclerView rvProductImage = rootView.findViewById(id);
      if (rvProductImage == null) {
        break missingId;
      }

      id = R.id.rvSpecification;
      RecyclerView rvSpecification = rootView.findViewById(id);
      if (rvSpecification == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups pass, so a missing child is reported
      // in preference to a wrong root type.
      return new ActivityProductCreateBinding((CoordinatorLayout) rootView, actBrand,
          etProductDescription, etProductName, ivAddImage, llAddImage, llAddSpec, llNext,
          llSelectCategory, nestedScroll, rvProductImage, rvSpecification, tvCategory);
    }
    // The id left in id after the break is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
