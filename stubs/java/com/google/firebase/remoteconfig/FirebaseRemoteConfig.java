// Stand-in for firebase-config's FirebaseRemoteConfig: firebase-config is not served here and Google's server can't be had; a fetch asks the API server (the api.host setting, else the app's host) for GET /remote-config and activates the values it answers.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.IOException;

import bd.com.evaly.merchant.rest.ApiClient;
import bd.com.evaly.merchant.utils.URLUtils;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfigSettings settings;
    private volatile JSONObject activated = new JSONObject();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches the configured values on a background thread and activates them; the task fails when the fetch does. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                activated = new JSONObject(fetch());
                result.setResult(true);
            } catch (Exception e) {
                result.setException(e);
            }
        }).start();
        return result.getTask();
    }

    /** Through the app's own client, so that the api.host setting applies as to every other call. */
    private static String fetch() throws IOException {
        Request request = new Request.Builder().url(HttpUrl.get(URLUtils.BASE_URL).resolve("/remote-config")).build();
        try (Response response = ApiClient.getClient().callFactory().newCall(request).execute()) {
            if (!response.isSuccessful())
                throw new IOException("HTTP " + response.code());
            return response.body().string();
        }
    }

    public boolean getBoolean(String key) {
        return activated.optBoolean(key);
    }

    public String getString(String key) {
        return activated.optString(key);
    }

    public long getLong(String key) {
        return activated.optLong(key);
    }
}
