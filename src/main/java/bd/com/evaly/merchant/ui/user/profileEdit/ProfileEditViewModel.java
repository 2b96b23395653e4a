/*
 * Checks the profile form and submits it, reporting results only through LiveData that the
 * activity observes. Fields are checked in a fixed order, and only the first failing check is
 * reported by setting its flag to true. A 201 response is saved and published, and a global flag
 * marks the profile as updated. A 401 refreshes the token and reruns the whole method.
 */
package bd.com.evaly.merchant.ui.user.profileEdit;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.merchant.appController.AppController;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.user.UserModel;
import bd.com.evaly.merchant.model.dataModel.user.UserUpdateModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Response;

public class ProfileEditViewModel extends ViewModel {

    public MutableLiveData<Boolean> isFirstNameEmpty = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLastNameEmpty = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmailEmpty = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPhoneEmpty = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAddressEmpty = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPhoneShortLength = new MutableLiveData<>();


    public MutableLiveData<Boolean> isUpdateSuccess = new MutableLiveData<>();
    public MutableLiveData<UserModel> updateSuccess = new MutableLiveData<>();

    /**
     * The order is: first name, last name, email, address, phone empty, then phone shorter than 11
     * characters after trimming. Example: "0171234567" has 10 characters and sets
     * isPhoneShortLength. Trimming is used only for the checks, so the untrimmed strings are what
     * get sent; profileUrl and gender may be null and are passed along unchanged.
     */
    public void updateUserData(String firstName, String lastName, String email, String phone, String profileUrl, String gender, String address, final Activity context) {

        if (firstName.trim().isEmpty()) {
            isFirstNameEmpty.setValue(true);
        } else if (lastName.trim().isEmpty()) {
            isLastNameEmpty.setValue(true);
        } else if (email.trim().isEmpty()) {
            isEmailEmpty.setValue(true);
        } else if (address.trim().isEmpty()) {
            isAddressEmpty.setValue(true);
        } else if (phone.trim().isEmpty()) {
            isPhoneEmpty.setValue(true);
        } else if (phone.trim().length() < 11) {
            isPhoneShortLength.setValue(true);
        } else {

            // Only status 201 counts as success; 200 and every code other than 401 end as
            // isUpdateSuccess false.
            AuthApiHelper.userUpdate(new UserUpdateModel(firstName, lastName, email, phone, profileUrl, gender, address), new DataFetchingListener<Response<JsonObject>>() {
                @Override
                public void onDataFetched(Response<JsonObject> response) {
                    if (response.code() == 201) {
                        // The model is saved before updateSuccess is set, so the activity refills
                        // its form from data that is already stored. isUpdateSuccess comes next
                        // and hides the loading indicator.
                        UserModel model = new Gson().fromJson(response.body().get("data"), UserModel.class);
                        CredentialManager.saveUserData(model);
                        updateSuccess.setValue(model);
                        isUpdateSuccess.setValue(true);
                        AppController.isProfileUpdate = true;
                    } else if (response.code() == 401) {
                        // After a refresh the same arguments go through validation and submission
                        // again. A failed refresh reports false.
                        AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                            @Override
                            public void onDataFetched(Response<JsonObject> response) {
                                updateUserData(firstName, lastName, email, phone, profileUrl, gender, address, context);
                            }

                            @Override
                            public void onFailed(int status) {
                                isUpdateSuccess.setValue(false);
                            }
                        });
                    } else
                        isUpdateSuccess.setValue(false);
                }

                @Override
                public void onFailed(int status) {
                    isUpdateSuccess.setValue(false);
                }
            });
        }
    }
}
