/*
 * Binds the product edit screen: inflate builds the tree from R.layout.activity_product_edit and
 * passes its root to bind. bind looks up twelve views by id and returns an object holding all of
 * them, or throws naming the first one it could not find. bind can also be called on a tree
 * inflated elsewhere, as long as its root is a CoordinatorLayout. The object holds only final
 * references and does no work after construction.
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

public final class ActivityProductEditBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, the layout's top-level view, so getRoot hands it back without a
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This and the other public fields are final and come from lookups that bind has already checked
   * against null, so callers need no null checks.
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
  public final LinearLayout llSelectCategory;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvProductImage;

  @NonNull
  public final RecyclerView rvSpecification;

  @NonNull
  public final TextView tvCategory;

  private ActivityProductEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView actBrand, @NonNull EditText etProductDescription,
      @NonNull EditText etProductName, @NonNull ImageView ivAddImage,
      @NonNull LinearLayout llAddImage, @NonNull LinearLayout llAddSpec,
      @NonNull LinearLayout llSelectCategory, @NonNull LinearLayout llSubmit,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvProductImage,
      @NonNull RecyclerView rvSpecification, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.actBrand = actBrand;
    this.etProductDescription = etProductDescription;
    this.etProductName = etProductName;
    this.ivAddImage = ivAddImage;
    this.llAddImage = llAddImage;
    this.llAddSpec = llAddSpec;
    this.llSelectCategory = llSelectCategory;
    this.llSubmit = llSubmit;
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
  public static ActivityProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given: with true, LayoutInflater returns the parent
    // rather than the inflated root that bind needs, while passing parent still gives the root
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_product_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the root is appended as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is set before each lookup so a failed check breaks out with that view's id. Checks follow
    // declaration order, so if etProductName and tvCategory were both absent, the error would name
    // etProductName.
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

      id = R.id.llSelectCategory;
      LinearLayout llSelectCategory = rootView.findViewById(id);
      if (llSelectCategory == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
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

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityProductEditBinding((CoordinatorLayout) rootView, actBrand,
          etProductDescription, etProductName, ivAddImage, llAddImage, llAddSpec, llSelectCategory,
          llSubmit, nestedScroll, rvProductImage, rvSpecification, tvCategory);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing llSubmit yields a
    // message ending in id/llSubmit instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
