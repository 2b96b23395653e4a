/*
 * Binds an issue list item: a RelativeLayout root with a CardView, four TextViews and one plain
 * View, each found by id. inflate creates the tree without letting the inflater attach it, then
 * passes the root to bind. bind returns a filled holder or throws for the first id it cannot find.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class IssueItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView statusHolder;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIssueStatus;

  @NonNull
  public final TextView tvIssueType;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup, and the field offers
   * no subtype-specific methods.
   */
  @NonNull
  public final View view11;

  private IssueItemViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView statusHolder,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDate, @NonNull TextView tvIssueStatus,
      @NonNull TextView tvIssueType, @NonNull View view11) {
    this.rootView = rootView;
    this.statusHolder = statusHolder;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvIssueStatus = tvIssueStatus;
    this.tvIssueType = tvIssueType;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, here it only supplies layout params; attachment happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.issue_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run from statusHolder to view11, and the first null stops the scan, so the thrown
      // message names exactly one id.
      id = R.id.statusHolder;
      CardView statusHolder = rootView.findViewById(id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIssueStatus;
      TextView tvIssueStatus = rootView.findViewById(id);
      if (tvIssueStatus == null) {
        break missingId;
      }

      id = R.id.tvIssueType;
      TextView tvIssueType = rootView.findViewById(id);
      if (tvIssueType == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, after all six lookups
      // have passed.
      return new IssueItemViewBinding((RelativeLayout) rootView, statusHolder, tvCommentCount,
          tvDate, tvIssueStatus, tvIssueType, view11);
    }
    // Reached only through a break; the name lookup turns the stored id into the resource entry
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
