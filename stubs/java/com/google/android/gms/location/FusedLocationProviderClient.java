// Stand-in for play-services-location's FusedLocationProviderClient: it needs the Play services app; this one answers from LocationManager's newest last known location (may be none) through play-services-tasks.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastKnownLocation());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Location location = lastKnownLocation();
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            callback.onLocationAvailability(new LocationAvailability(location != null));
            if (location != null)
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        });
        return Tasks.forResult(null);
    }

    /** The stand-in delivers one answer per request and keeps no callback, so there is nothing to remove. */
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.forResult(null);
    }

    @SuppressLint("MissingPermission")
    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(false)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime()))
                newest = location;
        }
        return newest;
    }
}
