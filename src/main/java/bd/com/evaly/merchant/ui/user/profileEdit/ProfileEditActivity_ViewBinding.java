/*
 * Fills the profile edit activity's fields for names, email, phone, address, picture, the two
 * gender check boxes and the toolbar from the layout. It sends taps on the edit-picture icon to
 * editPicture and taps on the update button to update. The two clicked views are held here only so
 * unbind can detach their listeners. unbind nulls every field it set and throws if bindings are
 * already cleared.
 */
package bd.com.evaly.merchant.ui.user.profileEdit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  private ProfileEditActivity target;

  /**
   * The activity has no field for this view, so the binding keeps it to remove its click listener
   * later.
   */
  private View ivEditPictureView;

  private View btnUpdateView;

  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    // Each view must exist in the layout under its id and be of the class given, or binding fails
    // with a message naming the quoted field.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.ivUserProfile = Utils.findRequiredViewAsType(source, R.id.ivUserProfile, "field 'ivUserProfile'", ImageView.class);
    target.cbMale = Utils.findRequiredViewAsType(source, R.id.cbMale, "field 'cbMale'", CheckBox.class);
    target.cbFemale = Utils.findRequiredViewAsType(source, R.id.cbFemale, "field 'cbFemale'", CheckBox.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivEditPicture, "method 'editPicture'");
    ivEditPictureView = view;
    // Butterknife's debouncing listener collapses rapid repeated taps, so one burst of clicks runs
    // editPicture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'update'");
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a later second unbind hit the null check and throw.
    this.target = null;

    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etAddress = null;
    target.ivUserProfile = null;
    target.cbMale = null;
    target.cbFemale = null;
    target.toolbar = null;

    // The anonymous listeners capture the activity, so they are detached before the references are
    // dropped; otherwise the views would keep the activity reachable.
    ivEditPictureView.setOnClickListener(null);
    ivEditPictureView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
