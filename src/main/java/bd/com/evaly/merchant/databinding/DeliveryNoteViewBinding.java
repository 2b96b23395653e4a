/*
 * Binds a form of the delivery_note_view layout to typed fields: six radio buttons, their
 * RadioGroup, a note EditText and a submit Button under a LinearLayout root. inflate creates the
 * tree and always routes through bind. bind looks up the nine children one at a time, in a fixed
 * order, with findViewById on the root. findViewById searches every descendant, so a radio button
 * is found whether or not it sits inside the RadioGroup. The first child that is absent stops the
 * bind with a NullPointerException naming its ID.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class DeliveryNoteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnCancelled;

  @NonNull
  public final RadioButton btnConfirmed;

  @NonNull
  public final RadioButton btnDelivered;

  @NonNull
  public final RadioButton btnPicked;

  @NonNull
  public final RadioButton btnProcessing;

  @NonNull
  public final RadioButton btnShipped;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final RadioGroup radioGroup;

  private DeliveryNoteViewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnCancelled, @NonNull RadioButton btnConfirmed,
      @NonNull RadioButton btnDelivered, @NonNull RadioButton btnPicked,
      @NonNull RadioButton btnProcessing, @NonNull RadioButton btnShipped,
      @NonNull Button btnSubmit, @NonNull EditText etNote, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnCancelled = btnCancelled;
    this.btnConfirmed = btnConfirmed;
    this.btnDelivered = btnDelivered;
    this.btnPicked = btnPicked;
    this.btnProcessing = btnProcessing;
    this.btnShipped = btnShipped;
    this.btnSubmit = btnSubmit;
    this.etNote = etNote;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout params, for callers that attach it themselves,
    // such as a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns this form's own root; attaching is done
    // explicitly below when requested.
    View root = inflater.inflate(R.layout.delivery_note_view, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryNoteViewBinding bind(@NonNull View rootView) {
    // Holds the ID under test. Because lookups run in field order, a missing radioGroup is
    // reported only after all eight earlier lookups succeed.
    int id;
    missingId: {
      id = R.id.btnCancelled;
      RadioButton btnCancelled = rootView.findViewById(id);
      if (btnCancelled == null) {
        break missingId;
      }

      id = R.id.btnConfirmed;
      RadioButton btnConfirmed = rootView.findViewById(id);
      if (btnConfirmed == null) {
        break missingId;
      }

      id = R.id.btnDelivered;
      RadioButton btnDelivered = rootView.findViewById(id);
      if (btnDelivered == null) {
        break missingId;
      }

      id = R.id.btnPicked;
      RadioButton btnPicked = rootView.findViewById(id);
      if (btnPicked == null) {
        break missingId;
      }

      id = R.id.btnProcessing;
      RadioButton btnProcessing = rootView.findViewById(id);
      if (btnProcessing == null) {
        break missingId;
      }

      id = R.id.btnShipped;
      RadioButton btnShipped = rootView.findViewById(id);
      if (btnShipped == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException is
      // thrown rather than the missing-ID error.
      return new DeliveryNoteViewBinding((LinearLayout) rootView, btnCancelled, btnConfirmed,
          btnDelivered, btnPicked, btnProcessing, btnShipped, btnSubmit, etNote, radioGroup);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
