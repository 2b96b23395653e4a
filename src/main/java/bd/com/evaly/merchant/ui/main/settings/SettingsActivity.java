/*
 * Settings screen whose rows open the profile, shop, delivery and bank editors, change the
 * password through a dialog, or log out. A password change shows a loading state and sends the old
 * and new passwords to the auth API. On success the new password is stored with CredentialManager.
 * On a 401 it refreshes the token and repeats the request with the same two strings, so one dialog
 * submission can lead to several calls; other errors show the server's message or a generic one.
 */
package bd.com.evaly.merchant.ui.main.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.appController.AppController;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.databinding.ActivitySettingsBinding;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.auth.ChangePasswordModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.ui.main.bank.BankInfoActivity;
import bd.com.evaly.merchant.ui.main.delivery.DeliveryActivity;
import bd.com.evaly.merchant.ui.main.shop.details.ShopDetailsActivity;
import bd.com.evaly.merchant.ui.user.profileEdit.ProfileEditActivity;
import bd.com.evaly.merchant.utils.Utils;

import com.google.gson.JsonObject;

import retrofit2.Response;

public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding stays local because only the listeners set here refer to its views.
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.llEditProfile.setOnClickListener(v -> startActivity(new Intent(this, ProfileEditActivity.class)));
        binding.llEditShop.setOnClickListener(v -> startActivity(new Intent(this, ShopDetailsActivity.class)));
        binding.llDelivery.setOnClickListener(v -> startActivity(new Intent(this, DeliveryActivity.class)));
        binding.llBankInfo.setOnClickListener(v -> startActivity(new Intent(this, BankInfoActivity.class)));
        binding.llChangePassword.setOnClickListener(v -> changePasswordDialog());
        binding.llLogout.setOnClickListener(v -> AppController.logout(this));
    }

    private void changePasswordDialog() {
        // Both fields are masked with the password text variation, and their text is sent as
        // typed, including empty strings.
        EditText etOldPassword = new EditText(this);
        etOldPassword.setHint("Old password");
        etOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        EditText etNewPassword = new EditText(this);
        etNewPassword.setHint("New password");
        etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // A vertical LinearLayout stacks the two fields because the dialog takes a single custom
        // view.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(etOldPassword);
        layout.addView(etNewPassword);

        new AlertDialog.Builder(this)
                .setTitle("Change password")
                .setView(layout)
                .setPositiveButton("Update", (dialog, which) -> changePassword(etOldPassword.getText().toString(), etNewPassword.getText().toString()))
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void changePassword(String oldPassword, String newPassword) {
        // Each callback below calls hideLoading first, before any retry calls showLoading again.
        showLoading();
        AuthApiHelper.changePassword(new ChangePasswordModel(oldPassword, newPassword), new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                hideLoading();
                // Both 200 and 201 count as success, and only then is the stored password
                // replaced, so a rejected change leaves the saved credential as it was.
                if (response.code() == 200 || response.code() == 201) {
                    CredentialManager.savePassword(newPassword);
                    Toast.makeText(SettingsActivity.this, "Password changed successfully", Toast.LENGTH_LONG).show();
                } else if (response.code() == 401) {
                    // After a successful refresh the whole method runs again and shows the loading
                    // state afresh; a failed refresh only shows the generic message.
                    AuthApiHelper.refreshToken(SettingsActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            changePassword(oldPassword, newPassword);
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            Toast.makeText(SettingsActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    // Utils.errorMessage is given the generic string as its fallback text.
                    String message = Utils.errorMessage(response, getResources().getString(R.string.something_wrong));
                    Toast.makeText(SettingsActivity.this, message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                hideLoading();
                Toast.makeText(SettingsActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        });
    }
}
