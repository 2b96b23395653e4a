package bd.com.evaly.merchant.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Fluent wrapper over the app's SharedPreferences. Puts and removes are kept in an editor until
 * save(); clearAll() empties the file at once.
 */
public class MyPreference {

    private static final String PREF_NAME = "merchant_preference";

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private MyPreference(Context context) {
        // Uses the application context, so a wrapper kept around does not hold an activity.
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Each call builds a new wrapper with its own editor. Puts made on one wrapper are never
     * applied by save() on another.
     */
    public static MyPreference with(Context context) {
        return new MyPreference(context);
    }

    public MyPreference putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    /**
     * Reads the stored preferences, not this wrapper's pending editor, so a putString shows up
     * here only after save().
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public MyPreference remove(String key) {
        editor.remove(key);
        return this;
    }

    public void save() {
        editor.apply();
    }

    public void clearAll() {
        // The editor applies a clear before its own pending puts, so values put on this same
        // wrapper and not yet saved still remain after clearAll.
        editor.clear().apply();
    }
}
