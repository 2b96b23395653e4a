/*
 * Holds the views of an issue reply panel rooted in a LinearLayout: a submit Button, an EditText,
 * an ImageView, a RecyclerView and three TextViews. inflate produces the tree and defers to bind.
 * bind checks the seven ids in declaration order and either returns the holder with every field
 * non-null or throws for the first id it cannot find.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class IssueReplyBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivIssueImage;

  @NonNull
  public final TextView notFound;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  private IssueReplyBottomViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etDescription, @NonNull ImageView ivIssueImage, @NonNull TextView notFound,
      @NonNull RecyclerView rvReply, @NonNull TextView tvBody, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.ivIssueImage = ivIssueImage;
    this.notFound = notFound;
    this.rvReply = rvReply;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueReplyBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueReplyBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root equal to the inflated LinearLayout, the view bind
    // expects; with attachToParent true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.issue_reply_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueReplyBottomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // For a layout lacking notFound, the first three checks pass and the fourth breaks with id
      // == R.id.notFound, so rvReply, tvBody and tvDate are never searched.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ivIssueImage;
      ImageView ivIssueImage = rootView.findViewById(id);
      if (ivIssueImage == null) {
        break missingId;
      }

      id = R.id.notFound;
      TextView notFound = rootView.findViewById(id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.rvReply;
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root that is not a LinearLayout
      // yields ClassCastException rather than the missing-view message.
      return new IssueReplyBottomViewBinding((LinearLayout) rootView, btnSubmit, etDescription,
          ivIssueImage, notFound, rvReply, tvBody, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here means the layout lacks a required id; it surfaces at bind instead
    // of at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
