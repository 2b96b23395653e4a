/*
 * Gives typed access to the bottom_sheet_issue_details layout: a CardView root plus twenty-two
 * child views, among them text fields, a comment input, image views, layouts, a RecyclerView and a
 * StickyScrollView. inflate produces the tree and passes it to bind, which looks up every child by
 * id in a fixed order and builds the binding only when all are found. If any lookup fails, bind
 * throws instead of returning a partial binding, so every public field of a returned instance is
 * non-null. The instance keeps no other state and does not change after construction.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.main.search.StickyScrollView;

public final class BottomSheetIssueDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout commentHolder;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView issueType;

  @NonNull
  public final LinearLayout not;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final CardView statusHolder;

  /**
   * Typed as the app's own StickyScrollView, so the view with id stickyScrollView in the layout
   * must be that class or a subclass; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final StickyScrollView stickyScrollView;

  @NonNull
  public final ImageView submitComment;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvIssueStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView uploadImage;

  /**
   * view11 is held as a plain View, so bind accepts any view type for that id.
   */
  @NonNull
  public final View view11;

  /**
   * Private, so the only way to obtain an instance is through bind, which ensures each argument
   * was found; the arguments follow the same order as the lookups and the fields.
   */
  private BottomSheetIssueDetailsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout commentHolder, @NonNull EditText commentInput,
      @NonNull LinearLayout container2, @NonNull TextView date, @NonNull LinearLayout header,
      @NonNull ImageView imageView22, @NonNull TextView issueType, @NonNull LinearLayout not,
      @NonNull TextView orderId, @NonNull ImageView postImage,
      @NonNull LinearLayout progressContainer, @NonNull RecyclerView recyclerView,
      @NonNull ImageView refresh, @NonNull CardView statusHolder,
      @NonNull StickyScrollView stickyScrollView, @NonNull ImageView submitComment,
      @NonNull TextView text, @NonNull TextView textView53, @NonNull TextView tvIssueStatus,
      @NonNull TextView tvStatus, @NonNull ImageView uploadImage, @NonNull View view11) {
    this.rootView = rootView;
    this.commentHolder = commentHolder;
    this.commentInput = commentInput;
    this.container2 = container2;
    this.date = date;
    this.header = header;
    this.imageView22 = imageView22;
    this.issueType = issueType;
    this.not = not;
    this.orderId = orderId;
    this.postImage = postImage;
    this.progressContainer = progressContainer;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.statusHolder = statusHolder;
    this.stickyScrollView = stickyScrollView;
    this.submitComment = submitComment;
    this.text = text;
    this.textView53 = textView53;
    this.tvIssueStatus = tvIssueStatus;
    this.tvStatus = tvStatus;
    this.uploadImage = uploadImage;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static BottomSheetIssueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attaching is done separately by
    // addView so bind always receives the inflated layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_issue_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIssueDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before calling findViewById, so when a break leaves the block, id
    // identifies exactly the view that was missing; a layout lacking only uploadImage fails after
    // twenty successful lookups and reports a name ending in id/uploadImage.
    missingId: {
      id = R.id.commentHolder;
      LinearLayout commentHolder = rootView.findViewById(id);
      if (commentHolder == null) {
        break missingId;
      }

      id = R.id.commentInput;
      EditText commentInput = rootView.findViewById(id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.issueType;
      TextView issueType = rootView.findViewById(id);
      if (issueType == null) {
        break missingId;
      }

      id = R.id.not;
      LinearLayout not = rootView.findViewById(id);
      if (not == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.postImage;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById searches the root and all its descendants, so these views can sit at any
      // depth in the layout, not only as direct children.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.statusHolder;
      CardView statusHolder = rootView.findViewById(id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.stickyScrollView;
      StickyScrollView stickyScrollView = rootView.findViewById(id);
      if (stickyScrollView == null) {
        break missingId;
      }

      id = R.id.submitComment;
      ImageView submitComment = rootView.findViewById(id);
      if (submitComment == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tvIssueStatus;
      TextView tvIssueStatus = rootView.findViewById(id);
      if (tvIssueStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.uploadImage;
      ImageView uploadImage = rootView.findViewById(id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      // The root cast to CardView happens only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException only for a layout that otherwise matches.
      return new BottomSheetIssueDetailsBinding((CardView) rootView, commentHolder, commentInput,
          container2, date, header, imageView22, issueType, not, orderId, postImage,
          progressContainer, recyclerView, refresh, statusHolder, stickyScrollView, submitComment,
          text, textView53, tvIssueStatus, tvStatus, uploadImage, view11);
    }
    // getResourceName converts the int id into the package:type/entry form for the message; an id
    // unknown to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
