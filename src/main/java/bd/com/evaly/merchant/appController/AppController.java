/*
 * Application subclass that runs once per process and keeps shared state in static fields.
 * onCreate stores the instance and the application context, installs the Android log adapter and
 * initializes MyPreference before any activity starts. getCurrentLocationName turns coordinates
 * into a one-line address using the platform Geocoder. logout has two paths. With no stored token
 * it clears preferences at once. Otherwise it first calls the server logout and drops the Firebase
 * instance ID and topic subscription, then clears preferences and restarts at LoginActivity.
 */
package bd.com.evaly.merchant.appController;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.db.AppDatabase;
import bd.com.evaly.merchant.preference.MyPreference;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.ui.auth.login.LoginActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class AppController extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate and returned by getInstance. It is null until Application.onCreate has run.
     */
    private static AppController mInstance;
    /**
     * Process-wide flags read and written through static access; both start false.
     */
    public static boolean isProfileUpdate, allDataLoaded;
    private final String TAG = getClass().getSimpleName();
    public static AppDatabase database;
    public Boolean mBounded = false;
    /**
     * Holds the application context rather than an activity, so keeping it statically does not
     * keep any screen alive. The failure toast in logout reads it, so it must be set first.
     */
    public static Context mContext;
    IntentFilter intentFilter;


    public static AppController mAppController;

    public static Context getmContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppController = this;
        AppController.mInstance = this;

        mContext = getApplicationContext();

        // Added once per process because onCreate runs once; the Logger.d call in logout prints
        // through this adapter.
        Logger.addLogAdapter(new AndroidLogAdapter());

        MyPreference.with(this);
    }


    /**
     * Blocking lookup of up to three candidates for the point. Only the first address line of the
     * first result is returned. An empty string comes back when the geocoder finds nothing or
     * throws IOException.
     */
    public String getCurrentLocationName(LatLng currentLatLng) {
        List<Address> addresses;
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        String locationAddress = "";
        try {
            addresses = geocoder.getFromLocation(
                    currentLatLng.latitude,
                    currentLatLng.longitude,
                    3);

            if (addresses != null && !addresses.isEmpty())
                if (addresses.size() > 0)
                    locationAddress = addresses.get(0).getAddressLine(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return locationAddress;
    }


    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Lifecycle hooks required by the interface; every body is empty, so no per-activity state is
     * kept.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {


    }

    @Override
    public void onActivityPaused(Activity activity) {


    }

    @Override
    public void onActivityStopped(Activity activity) {


    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {


    }

    @Override
    public void onActivityDestroyed(Activity activity) {


    }


    /**
     * With an empty stored token nothing is sent to the server. Otherwise preferences are cleared
     * only after the server call succeeds and the topic unsubscribe completes. The caller must
     * pass a live activity, because it starts LoginActivity and is then finished.
     */
    public static void logout(final Activity context) {


        if (CredentialManager.getToken().equalsIgnoreCase("")) {

            MyPreference.with(context).clearAll();
            // CLEAR_TOP together with CLEAR_TASK makes LoginActivity the root of a fresh task, so
            // Back cannot return to earlier screens.
            context.startActivity(new Intent(context, LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
            context.finish();
            return;
        }

        AuthApiHelper.logout(new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> data) {

                try {

                    new Handler().post(() -> {
                        try {
                            FirebaseInstanceId.getInstance().deleteInstanceId();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });

                    // Keeps only ASCII letters and digits, so a name like ab-12.x becomes ab12x
                    // and the topic is prod_ab12x. The name is read here, before the preferences
                    // are cleared below.
                    String userName = CredentialManager.getUserName().replaceAll("[^A-Za-z0-9]", "");

                    // The complete listener fires whether unsubscribe succeeds or fails, so the
                    // local logout still finishes when the topic call fails.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("prod_" + userName).addOnCompleteListener(task -> {

                        Logger.d("prod_" + userName);

                        MyPreference.with(context).clearAll();

                        // Navigation waits 300 ms after the preferences are cleared.
                        // finishAffinity then closes this activity and those below it with the
                        // same affinity.
                        new Handler().postDelayed(() -> {
                            context.startActivity(new Intent(context, LoginActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));

                            context.finishAffinity();
                        }, 300);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code) {
                // On a failed server logout only a toast is shown: preferences stay and the user
                // remains on the current screen.
                Toast.makeText(AppController.mContext, AppController.mContext.getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        });


    }
}
