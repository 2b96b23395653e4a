/*
 * Binds share_to_newsfeed_view, a LinearLayout form with a title, a close image, a body text
 * field, a rich link preview from the richlinkpreview library and a share button. inflate produces
 * the root and passes it to bind. bind looks up five children by ID and throws with the resource
 * name of the first one missing. container2 is not a child: it is the root itself.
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
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

import io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public final class ShareToNewsfeedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView close;

  /**
   * This is the same object that getRoot returns; both names refer to the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final RichLinkView linkPreview;

  @NonNull
  public final TextView title;

  private ShareToNewsfeedViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView close, @NonNull LinearLayout container2, @NonNull EditText etBody,
      @NonNull RichLinkView linkPreview, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.close = close;
    this.container2 = container2;
    this.etBody = etBody;
    this.linkPreview = linkPreview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareToNewsfeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareToNewsfeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately means bind gets the form's root rather than parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.share_to_newsfeed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareToNewsfeedViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by findViewById, so this view can never raise
      // the missing-view exception. A root of another class throws ClassCastException here
      // instead.
      LinearLayout container2 = (LinearLayout) rootView;

      id = R.id.etBody;
      EditText etBody = rootView.findViewById(id);
      if (etBody == null) {
        break missingId;
      }

      id = R.id.linkPreview;
      // The cast on assignment succeeds only if the layout declares a RichLinkView under
      // R.id.linkPreview; a view of any other class throws ClassCastException.
      RichLinkView linkPreview = rootView.findViewById(id);
      if (linkPreview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ShareToNewsfeedViewBinding((LinearLayout) rootView, btnShare, close, container2,
          etBody, linkPreview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
