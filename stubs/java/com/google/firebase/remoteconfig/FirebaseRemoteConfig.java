// Stand-in for firebase-config's FirebaseRemoteConfig: firebase-config is not served here and Google's server can't be had; a fetch asks the API server (the api.host setting, else the app's host) for GET /remote-config and activates the values it answers.
package com.google.firebase.remoteconfig;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.IOException;

import bd.com.evaly.merchant.utils.URLUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final OkHttpClient CLIENT = new OkHttpClient();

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

    private static String fetch() throws IOException {
        Uri uri = Uri.parse(URLUtils.BASE_URL);
        String host = System.getProperty("api.host");
        String url = (host != null ? host : uri.getScheme() + "://" + uri.getEncodedAuthority()) + "/remote-config";
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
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
