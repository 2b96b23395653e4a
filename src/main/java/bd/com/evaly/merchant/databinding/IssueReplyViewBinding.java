/*
 * Holds typed references to the nine child views of the issue_reply_view layout and to its
 * LinearLayout root. Both inflate overloads create the layout and pass the new root to bind. bind
 * looks up every child by id and builds the instance. bind can also be called directly on a view
 * that was inflated elsewhere. After construction the object only carries these references, and
 * callers reach the root through getRoot.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class IssueReplyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView pictureReply1;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView reply1Name;

  @NonNull
  public final TextView reply1Text;

  /**
   * Typed as LinearLayout, so the view with id replyHolder must be a LinearLayout or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout replyHolder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been checked to be non-null.
   */
  private IssueReplyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView picture,
      @NonNull ImageView pictureReply1, @NonNull ImageView postImage,
      @NonNull TextView reply1Name, @NonNull TextView reply1Text,
      @NonNull LinearLayout replyHolder, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.picture = picture;
    this.pictureReply1 = pictureReply1;
    this.postImage = postImage;
    this.reply1Name = reply1Name;
    this.reply1Text = reply1Text;
    this.replyHolder = replyHolder;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the new root rather than the parent; a
    // given parent only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.issue_reply_view, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a caller that
    // asks for attaching must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueReplyViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Because the lookups run in this order, only the first missing view is reported; if both
    // reply1Name and tvDate are absent, the message names reply1Name.
    missingId: {
      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.pictureReply1;
      ImageView pictureReply1 = rootView.findViewById(id);
      if (pictureReply1 == null) {
        break missingId;
      }

      id = R.id.postImage;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.reply1Name;
      TextView reply1Name = rootView.findViewById(id);
      if (reply1Name == null) {
        break missingId;
      }

      id = R.id.reply1Text;
      TextView reply1Text = rootView.findViewById(id);
      if (reply1Text == null) {
        break missingId;
      }

      id = R.id.replyHolder;
      LinearLayout replyHolder = rootView.findViewById(id);
      if (replyHolder == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass, so a root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-id error.
      return new IssueReplyViewBinding((LinearLayout) rootView, picture, pictureReply1, postImage,
          reply1Name, reply1Text, replyHolder, tvDate, tvName, tvReply);
    }
    // getResourceName returns the full package:type/entry name, for example
    // bd.com.evaly.merchant:id/tvReply, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
