/*
 * Geocoding runs on a background thread. Call execute with a Location: doInBackground asks the
 * platform Geocoder for at most one address and returns its first line, then onPostExecute hands
 * that string to the listener on the main thread. The listener gets a plain string, with no
 * separate failure callback.
 */
package bd.com.evaly.merchant.ui.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Turns a location into the first address line the Geocoder finds for it, or "" when it finds none.
 */
public class FetchAddressTask extends AsyncTask<Location, Void, String> {

    private final Context context;
    private final OnTaskCompleted listener;

    public FetchAddressTask(Context context, OnTaskCompleted listener) {
        // Only the application context is kept, so a slow geocoder call never holds a reference to
        // an Activity passed in here.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Location... locations) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Only the first location given to execute is looked up, and maxResults of 1 caps the
            // list at a single address.
            List<Address> addresses = geocoder.getFromLocation(locations[0].getLatitude(), locations[0].getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty())
                return addresses.get(0).getAddressLine(0);
        } catch (IOException e) {
            // Failures such as no network or an unavailable geocoder service are only logged, and
            // control falls through to the empty-string result.
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        listener.onTaskCompleted(result);
    }

    public interface OnTaskCompleted {
        void onTaskCompleted(String result);
    }
}
