/*
 * Binds the issues screen layout, rooted at a FrameLayout, to six typed fields: a toolbar, a
 * SwipeRefreshLayout, a RecyclerView, a progress bar, a LinearLayout and a TextView. inflate
 * creates the tree from the layout resource without attaching it through the inflater, then bind
 * looks up each view in turn. Any missing view aborts the build with a NullPointerException
 * carrying its resource name, so a returned binding always has every field set.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivityIssuesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noIssue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvIssues;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoItem;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ActivityIssuesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout noIssue,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvIssues,
      @NonNull SwipeRefreshLayout swipe, @NonNull Toolbar toolbar, @NonNull TextView tvNoItem) {
    this.rootView = rootView;
    this.noIssue = noIssue;
    this.progressBar = progressBar;
    this.rvIssues = rvIssues;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvNoItem = tvNoItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true it is added below,
    // and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssuesBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the throw; lookups stop at the
    // first missing id, so with noIssue and swipe both absent only noIssue is reported.
    missingId: {
      id = R.id.noIssue;
      LinearLayout noIssue = rootView.findViewById(id);
      if (noIssue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvIssues;
      RecyclerView rvIssues = rootView.findViewById(id);
      if (rvIssues == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoItem;
      TextView tvNoItem = rootView.findViewById(id);
      if (tvNoItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityIssuesBinding((FrameLayout) rootView, noIssue, progressBar, rvIssues,
          swipe, toolbar, tvNoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
