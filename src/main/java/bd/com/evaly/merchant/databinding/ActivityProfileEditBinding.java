/*
 * Binds the profile edit screen: inflate builds R.layout.activity_profile_edit, and bind resolves
 * fourteen views under a NestedScrollView root. Among them are a button, two checkboxes, five text
 * inputs, two images, a CardView and three TextViews. Either every view is found and one object
 * holding all of them is returned, or a NullPointerException names the first missing one. cbMale
 * and cbFemale are two independent CheckBox fields; nothing in this code links their checked
 * states.
 */
package bd.com.evaly.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.merchant.R;

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns the scroll container that holds every bound
   * view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivEditPicture;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final CardView pictureHolder;

  /**
   * textView47, textView49 and textView50 are bound like any other view, so the layout must still
   * contain them for bind to succeed.
   */
  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityProfileEditBinding(@NonNull NestedScrollView rootView, @NonNull Button btnUpdate,
      @NonNull CheckBox cbFemale, @NonNull CheckBox cbMale, @NonNull EditText etAddress,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPhone, @NonNull ImageView ivEditPicture, @NonNull ImageView ivUserProfile,
      @NonNull CardView pictureHolder, @NonNull TextView textView47, @NonNull TextView textView49,
      @NonNull TextView textView50) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.ivEditPicture = ivEditPicture;
    this.ivUserProfile = ivUserProfile;
    this.pictureHolder = pictureHolder;
    this.textView47 = textView47;
    this.textView49 = textView49;
    this.textView50 = textView50;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the inflated root instead of parent, which bind needs;
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is added after its existing
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order matters only for the error. With fourteen checks in sequence, a layout missing both
    // etEmail and pictureHolder reports etEmail, because the break skips every lookup after it.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cbFemale;
      CheckBox cbFemale = rootView.findViewById(id);
      if (cbFemale == null) {
        break missingId;
      }

      id = R.id.cbMale;
      CheckBox cbMale = rootView.findViewById(id);
      if (cbMale == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivEditPicture;
      ImageView ivEditPicture = rootView.findViewById(id);
      if (ivEditPicture == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      ImageView ivUserProfile = rootView.findViewById(id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.pictureHolder;
      CardView pictureHolder = rootView.findViewById(id);
      if (pictureHolder == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      // Runs only once all fourteen lookups succeed; a root of any type other than
      // NestedScrollView fails this cast with ClassCastException.
      return new ActivityProfileEditBinding((NestedScrollView) rootView, btnUpdate, cbFemale,
          cbMale, etAddress, etEmail, etFirstName, etLastName, etPhone, ivEditPicture, ivUserProfile,
          pictureHolder, textView47, textView49, textView50);
    }
    // id still holds the failing view, and getResourceName turns it into a name like
    // package:id/etPhone for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning keeps the guarantee that no field of a returned binding is
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
