/*
 * Binds the attribute_search_view layout: a LinearLayout root holding a done button, a loading
 * container, a RecyclerView of attributes and a platform SearchView. inflate builds the tree and
 * passes it to bind, which resolves the four children in a fixed order and throws on the first one
 * that is missing.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class AttributeSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView rvAttributes;

  /**
   * Typed as android.widget.SearchView. findViewById's generic result is cast on assignment, so a
   * view of another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  private AttributeSearchViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull LinearLayout llLoading, @NonNull RecyclerView rvAttributes,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.llLoading = llLoading;
    this.rvAttributes = rvAttributes;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached using the parent's layout params; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.attribute_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeSearchViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id names it for the error.
    int id;
    // Lookups run in field order, so when several views are missing, the error names the first one
    // in that order, such as btnDone before searchView.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rvAttributes;
      RecyclerView rvAttributes = rootView.findViewById(id);
      if (rvAttributes == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only after all four children were found; the root must be a LinearLayout or the
      // cast throws.
      return new AttributeSearchViewBinding((LinearLayout) rootView, btnDone, llLoading,
          rvAttributes, searchView);
    }
    // The resource name, not the raw integer, goes into the message, so a missing llLoading is
    // reported as a name ending in id/llLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
