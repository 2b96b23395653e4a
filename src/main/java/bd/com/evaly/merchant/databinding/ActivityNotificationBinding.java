/*
 * Wraps the activity_notification layout: a RelativeLayout root plus two LinearLayouts, a
 * NestedScrollView, a ProgressBar, a RecyclerView, a SwipeRefreshLayout and a TextView, exposed as
 * public final fields. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves all seven children by ID and fails on the first absent one, so an instance exists only
 * when every field is non-null.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNot;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvNoItem;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llNot,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvNotification, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvNoItem) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llNot = llNot;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvNotification = rvNotification;
    this.swipe = swipe;
    this.tvNoItem = tvNoItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent here, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // Only a run in which all seven finds return non-null reaches the return.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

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

      id = R.id.rvNotification;
      RecyclerView rvNotification = rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvNoItem;
      TextView tvNoItem = rootView.findViewById(id);
      if (tvNoItem == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((RelativeLayout) rootView, llContainer, llNot,
          nestedScroll, progressBar, rvNotification, swipe, tvNoItem);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name, which
    // makes the message readable. If the ID has no resource, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
