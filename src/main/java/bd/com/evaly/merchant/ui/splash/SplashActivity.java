/*
 * Runs the splash screen that decides where the user lands. On create it asks the server for the
 * latest version entry. A forced, newer version clears stored preferences and shows an update
 * dialog that cannot be cancelled. Otherwise gotoMain waits two seconds and then either opens
 * login when credentials are missing, or fetches the merchant's shops, saves the list and a chosen
 * current shop, and opens the main screen. On the shop call, a 401 refreshes the token and
 * retries, a 400 logs out, and other failures show a snackbar while the user stays on the splash.
 */
package bd.com.evaly.merchant.ui.splash;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.appController.AppController;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.shop.ShopModel;
import bd.com.evaly.merchant.preference.MyPreference;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.ui.auth.login.LoginActivity;
import bd.com.evaly.merchant.ui.main.home.MainActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.container)
    LinearLayout container;

    /**
     * isShopLoaded is set to true just before the main screen is started, and only after a 200
     * shop response has been stored.
     */
    boolean isShopLoaded, isTimeUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // Only status 200 or 201 moves the flow forward; any other code that reaches onDataFetched
        // does nothing, and the splash stays on screen.
        AuthApiHelper.checkUpdate(new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                if (response.code() == 200 || response.code() == 201) {

                    // The version and the force flag come from the same nested object under
                    // "data". A missing key makes Gson return null there, and the chained call
                    // then throws.
                    String app_new_version = response.body().getAsJsonObject("data").getAsJsonObject("Evaly Merchant Zone Android").get("version").getAsString();
                    boolean force = response.body().getAsJsonObject("data").getAsJsonObject("Evaly Merchant Zone Android").get("force").getAsBoolean();

                    // The version arrives as a string that must hold only digits, or parseInt
                    // throws. Example: "230" with force true gives 228 < 230, so the update dialog
                    // appears; "230" with force false, or "228", goes on to gotoMain.
                    int newV = Integer.parseInt(app_new_version);

                    Logger.d(newV + "      " + force + "     " + 228);

                    // 228 is the version of this build
                    if (228 < newV && force) {

                        // Preferences are cleared before the dialog is shown, and this branch
                        // never calls gotoMain, so no navigation away from the splash happens
                        // here.
                        MyPreference.with(SplashActivity.this).clearAll();
                        update();

                    } else {
                        gotoMain();
                    }
                }
            }

            @Override
            public void onFailed(int status) {
                // When the network call fails, the user sees a toast and stays on the splash;
                // nothing retries.
                Toast.makeText(SplashActivity.this.getApplicationContext(), SplashActivity.this.getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The dialog cannot be cancelled and has only a positive button, so its only exit is the
     * store. finish() runs first, so the splash is gone when the user comes back.
     */
    private void update() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("New update available!");
        alertDialog.setMessage("Please update your app");
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                final String appPackageName = getPackageName();
                // The market scheme targets an installed store app. If no activity handles it,
                // ActivityNotFoundException falls back to the store's web page opened by a
                // browser.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });


        AlertDialog alert = alertDialog.create();
        alert.show();

    }

    private void gotoMain() {

        // A null or empty token, or an empty password, sends the user to login. getPassword() is
        // used without a null check, so it must return non-null.
        if (CredentialManager.getToken() == null || CredentialManager.getToken().isEmpty() || CredentialManager.getPassword().isEmpty()) {
            // Both branches post a 2000 ms delay on a Handler created on this thread. This keeps
            // the splash visible for two seconds after the version check answers.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    gotoLogin();
                }
            }, 2000);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getShopInfo();
                }
            }, 2000);
        }
    }

    /**
     * The login screen slides in and the splash finishes, so Back does not return to it.
     */
    private void gotoLogin() {

        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish();
    }

    private void getShopInfo() {
        ShopApiHelper.getMyShop(new DataFetchingListener<Response<JsonObject>>() {


            @Override
            public void onDataFetched(Response<JsonObject> response) {

                if (response.code() == 200) {

                    // The raw JSON text of the "data" array is stored as-is. The same element is
                    // then parsed separately into ShopModel objects.
                    String toSet = response.body().get("data").toString();
                    Logger.d(toSet);
                    CredentialManager.saveShopList(toSet);

                    Gson gson = new Gson();
                    List<ShopModel> shopModels = gson.fromJson(response.body().get("data"), new TypeToken<List<ShopModel>>() {
                    }.getType());


                    // The current shop is the first approved shop in server order, or the first
                    // shop if none is approved. Example: [A unapproved, B approved, C approved]
                    // picks B; [A, B both unapproved] picks A. An empty list removes the
                    // "shop_model" preference instead.
                    if (shopModels.size() > 0) {

                        List<ShopModel> shopModelList = new ArrayList<>();

                        for (ShopModel m : shopModels)
                            if (m.isApproved())
                                shopModelList.add(m);

                        if (shopModelList.size() > 0){
                            CredentialManager.saveShop(shopModelList.get(0));
                        } else CredentialManager.saveShop(shopModels.get(0));

                    } else
                        MyPreference.with(SplashActivity.this).remove("shop_model").save();


                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });


                    isShopLoaded = true;

                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    finish();

                } else if (response.code() == 401) {

                    // After a successful refresh the whole shop fetch runs again. If the new token
                    // is also rejected with 401, another refresh and retry follow.
                    AuthApiHelper.refreshToken(SplashActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            getShopInfo();
                        }

                        @Override
                        public void onFailed(int status) {
                            Snackbar.make(container, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
                        }
                    });

                } else if (response.code() == 400) {
                    // A 400 on the shop call logs the user out through AppController rather than
                    // retrying.
                    AppController.logout(SplashActivity.this);
                } else {
                    Snackbar.make(container, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailed(int status) {

                Snackbar.make(container, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void showInternetDialog() {
        super.showInternetDialog();
    }

    @Override
    public void hideInternetDialog() {
        super.hideInternetDialog();
    }
}
