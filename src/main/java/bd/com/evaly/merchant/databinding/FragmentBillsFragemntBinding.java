/*
 * Binds the fragment_bills_fragemnt layout, a RelativeLayout holding a LinearLayout, a
 * NestedScrollView, a ProgressBar and a RecyclerView, to typed fields. Inflation and binding
 * follow one route: inflate detached, optionally add the view to the parent, then bind checks the
 * four ids in order. bind either builds the holder or throws, naming the first missing view, so
 * callers never get a partly filled binding.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class FragmentBillsFragemntBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot hands it out with that narrower return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNot;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBill;

  private FragmentBillsFragemntBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNot, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBill) {
    this.rootView = rootView;
    this.llNot = llNot;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvBill = rvBill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillsFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillsFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching there would return the parent,
    // whereas here bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_bills_fragemnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillsFragemntBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id first, so a break leaves the missing one in id.
      id = R.id.llNot;
      LinearLayout llNot = rootView.findViewById(id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBill;
      RecyclerView rvBill = rootView.findViewById(id);
      if (rvBill == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentBillsFragemntBinding((RelativeLayout) rootView, llNot, nestedScroll,
          progressBar, rvBill);
    }
    // The exception message carries the resource name of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
