/*
 * Binds the dialog_cancel_delivery layout to typed fields: a header LinearLayout, a close
 * ImageView, a title TextView, a RadioGroup, a date TextView and a clickable TextView used for
 * submitting, all under a LinearLayout root. inflate builds the tree and always routes through
 * bind. bind resolves the six children in a fixed order and returns an immutable holder. The first
 * child that cannot be found ends the bind with a NullPointerException carrying its resource name.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class DialogCancelDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so code using it can set click listeners and text but not Button-specific
   * state.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView buttonCloseDialog;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textTitleCancellationDialog;

  @NonNull
  public final TextView tvAvailableDate;

  private DialogCancelDeliveryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView buttonCloseDialog, @NonNull LinearLayout layoutHeader,
      @NonNull RadioGroup radioGroup, @NonNull TextView textTitleCancellationDialog,
      @NonNull TextView tvAvailableDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.buttonCloseDialog = buttonCloseDialog;
    this.layoutHeader = layoutHeader;
    this.radioGroup = radioGroup;
    this.textTitleCancellationDialog = textTitleCancellationDialog;
    this.tvAvailableDate = tvAvailableDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog content gets no container layout params; the dialog that hosts it
    // supplies its own window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the dialog's own root view.
    View root = inflater.inflate(R.layout.dialog_cancel_delivery, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelDeliveryBinding bind(@NonNull View rootView) {
    // Tracks the current ID. For example, if only tvAvailableDate is absent, all five earlier
    // lookups pass and it holds R.id.tvAvailableDate at the break.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.buttonCloseDialog;
      ImageView buttonCloseDialog = rootView.findViewById(id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // findViewById searches the whole subtree, so the header and the close button are found even
      // when one is nested inside the other.
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textTitleCancellationDialog;
      TextView textTitleCancellationDialog = rootView.findViewById(id);
      if (textTitleCancellationDialog == null) {
        break missingId;
      }

      id = R.id.tvAvailableDate;
      TextView tvAvailableDate = rootView.findViewById(id);
      if (tvAvailableDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws a ClassCastException.
      return new DialogCancelDeliveryBinding((LinearLayout) rootView, btnSubmit, buttonCloseDialog,
          layoutHeader, radioGroup, textTitleCancellationDialog, tvAvailableDate);
    }
    // Reached only by a break, so the resource name always describes a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
