/*
 * Holds typed, non-null references to the widgets of the activity_search_category layout so
 * callers reach them without their own lookups. Both inflate methods build the view tree and pass
 * it to bind, which can also be called directly on a tree already inflated. bind finds each child
 * by ID and either returns a binding with every field set or throws. getRoot hands back the top
 * LinearLayout, and all fields are set once by the private constructor.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivitySearchCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout homeSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final LinearLayout noItem;

  @NonNull
  public final TextView noText;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView searchTitle;

  private ActivitySearchCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etSearch, @NonNull LinearLayout homeSearch, @NonNull ImageView ivSearch,
      @NonNull ImageView noImage, @NonNull LinearLayout noItem, @NonNull TextView noText,
      @NonNull ProgressBar progressBar3, @NonNull LinearLayout progressContainer,
      @NonNull RecyclerView rvCategories, @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etSearch = etSearch;
    this.homeSearch = homeSearch;
    this.ivSearch = ivSearch;
    this.noImage = noImage;
    this.noItem = noItem;
    this.noText = noText;
    this.progressBar3 = progressBar3;
    this.progressContainer = progressContainer;
    this.rvCategories = rvCategories;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so inflate returns the layout's own root rather than the parent,
    // while a given parent still supplies the root's layout params. Attaching is then done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCategoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the ID of the first view that was not found.
    int id;
    // Lookups run in field order and stop at the first null. For example, if back and etSearch are
    // found but home_search is not, control leaves the block with id equal to R.id.home_search and
    // no later view is searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.home_search;
      LinearLayout homeSearch = rootView.findViewById(id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.noImage;
      ImageView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.noItem;
      LinearLayout noItem = rootView.findViewById(id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.noText;
      TextView noText = rootView.findViewById(id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      TextView searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }

      return new ActivitySearchCategoryBinding((LinearLayout) rootView, back, etSearch, homeSearch,
          ivSearch, noImage, noItem, noText, progressBar3, progressContainer, rvCategories,
          searchTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
