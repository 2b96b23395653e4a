/*
 * Drives the screen where the signed-in user edits their profile. The form is filled from stored
 * user data. The user can crop a square photo, which is uploaded straight away, and pressing
 * Update hands every field to ProfileEditViewModel. The view model's LiveData flags set field
 * errors and hide the loading indicator, and a returned UserModel refills the form. Only a photo
 * uploaded on this screen is sent on update; otherwise profileUrl stays null.
 */
package bd.com.evaly.merchant.ui.user.profileEdit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.appController.AppController;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.user.UserModel;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.ui.main.shop.createshop.ImageUploadView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class ProfileEditActivity extends BaseActivity {

    private ProfileEditViewModel viewModel;
    private AppController mChatApp = AppController.getInstance();
    private UserModel mUserModel;

    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etAddress)
    EditText etAddress;

    @BindView(R.id.ivUserProfile)
    ImageView ivUserProfile;

    @BindView(R.id.cbMale)
    CheckBox cbMale;

    @BindView(R.id.cbFemale)
    CheckBox cbFemale;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * profileUrl and smProfileUrl are set only by a successful upload. gender is set by the
     * checkbox listeners, including when populateUserData checks a box, and stays null if the
     * stored gender is null and the user never taps a box.
     */
    private String profileUrl, smProfileUrl, gender;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mUserModel = CredentialManager.getUserData();

        // The two checkboxes work as a pair: checking one unchecks the other, and unchecking one
        // checks the other. Example: with female checked, tapping male unchecks female; female's
        // listener then re-checks male, which is already checked, so no further callback fires,
        // and gender ends as "male".
        cbMale.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                cbFemale.setChecked(false);
                gender = "male";
            } else {
                cbFemale.setChecked(true);
                gender = "female";
            }

        });

        cbFemale.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                cbMale.setChecked(false);
                gender = "female";
            } else {
                cbMale.setChecked(true);
                gender = "male";
            }
        });


        // This runs after the listeners are attached, so its setChecked calls fire them and give
        // gender its stored value.
        populateUserData(mUserModel);

        viewModel = ViewModelProviders.of(this).get(ProfileEditViewModel.class);

        // Every observer here hides the loading indicator before checking its flag, except the
        // phone-empty one, which hides it only when the flag is true.
        viewModel.isFirstNameEmpty.observe(this, aBoolean -> {
            hideLoading();
            if (aBoolean)
                etFirstName.setError(getResources().getString(R.string.required));
        });

        viewModel.isLastNameEmpty.observe(this, aBoolean -> {
            hideLoading();
            if (aBoolean)
                etLastName.setError(getResources().getString(R.string.required));
        });

        viewModel.isEmailEmpty.observe(this, aBoolean -> {
            hideLoading();
            if (aBoolean)
                etEmail.setError(getResources().getString(R.string.required));
        });

        viewModel.isPhoneEmpty.observe(this, aBoolean -> {
            if (aBoolean) {
                hideLoading();
                etPhone.setError(getResources().getString(R.string.required));
            }
        });

        viewModel.isPhoneShortLength.observe(this, aBoolean -> {
            hideLoading();
            if (aBoolean)
                etPhone.setError(getResources().getString(R.string.invalid_phone_number));
        });

        viewModel.isAddressEmpty.observe(this, aBoolean -> {
            hideLoading();
            if (aBoolean)
                etAddress.setError(getResources().getString(R.string.required));
        });

        // A true value only closes the loading indicator; false, from a non-201 response or a
        // failed request or refresh, shows a toast.
        viewModel.isUpdateSuccess.observe(this, aBoolean -> {
            hideLoading();

            if (!aBoolean)
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();

        });

        // The server's copy replaces mUserModel and refills every field and the picture from the
        // returned data.
        viewModel.updateSuccess.observe(this, userModel -> {

            mUserModel = userModel;
            populateUserData(userModel);

        });
    }

    /**
     * The placeholder image shows while Glide loads the picture. Any stored gender other than
     * "male" (case-insensitive) checks female. A null gender leaves both boxes as they are.
     */
    private void populateUserData(UserModel userModel) {

        Glide.with(this)
                .load(userModel.getProfile_pic_url())
                .apply(new RequestOptions().placeholder(R.drawable.user_image))
                .into(ivUserProfile);

        etFirstName.setText(userModel.getFirst_name());
        etLastName.setText(userModel.getLast_name());
        etEmail.setText(userModel.getEmail());
        etPhone.setText(userModel.getContacts());

        if (userModel.getGender() != null) {
            if (userModel.getGender().equalsIgnoreCase("male"))
                cbMale.setChecked(true);
            else
                cbFemale.setChecked(true);
        }

        etAddress.setText(userModel.getAddresses());
    }

    /**
     * The cropper is locked to a 1:1 square and asks for 1200 x 1200 output. Its result returns
     * through onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    @OnClick(R.id.ivEditPicture)
    void editPicture() {

        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("My Crop")
                .setFixAspectRatio(true)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("Done")
                .setAspectRatio(1, 1)
                .setRequestedSize(1200, 1200)
                .setCropMenuCropButtonIcon(R.drawable.ic_done_all_black_24dp)
                .start(this);
    }

    /**
     * The field texts go to the view model as typed, along with profileUrl (null unless a photo
     * was uploaded here) and gender. The loading indicator is cleared by the view model's
     * observers.
     */
    @OnClick(R.id.btnUpdate)
    void update() {

        showLoading();

        viewModel.updateUserData(etFirstName.getText().toString(), etLastName.getText().toString(),
                etEmail.getText().toString(), etPhone.getText().toString(), profileUrl, gender,
                etAddress.getText().toString(),
                this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful crop is read from its URI, decoded into a Bitmap and uploaded. If the
        // stream cannot be opened, close() throws on the null stream, the generic catch absorbs
        // it, and the null bitmap ends in the toast below.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            Logger.d(data);
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();

                InputStream imageStream = null;
                try {
                    imageStream = getContentResolver().openInputStream(resultUri);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (bitmap == null) {
                    Toast.makeText(getApplicationContext(), R.string.please_try_again, Toast.LENGTH_LONG).show();
                    return;
                }

                showLoading();
                // The upload is asynchronous. On success both returned URLs are kept and the new
                // image is loaded from its remote URL, but the profile itself changes only when
                // Update is pressed.
                ShopApiHelper.uploadImage(this, bitmap, new ImageUploadView() {
                    @Override
                    public void onImageUploadSuccess(String img, String smImg) {
                        hideLoading();
                        profileUrl = img;
                        smProfileUrl = smImg;

                        Glide.with(ProfileEditActivity.this).load(img).into(ivUserProfile);
                    }

                    @Override
                    public void onImageUploadFailed(String msg) {
                        hideLoading();
                        Toast.makeText(getApplicationContext(), R.string.please_try_again, Toast.LENGTH_LONG).show();
                    }
                });

                // This logs the bitmap size right after starting the upload, without waiting for
                // its result.
                Logger.d(bitmap.getHeight() + "    x    " + bitmap.getWidth());


            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Logger.d(error);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Back finishes with a slide-right animation; the toolbar's home button goes through this same
     * path.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // After handling home, the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void hideInternetDialog() {
        super.hideInternetDialog();
    }

    @Override
    public void showInternetDialog() {
        super.showInternetDialog();
    }
}
