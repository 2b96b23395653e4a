// Stand-in for play-services-location's LocationCallback: finding the device needs the Play services app; receives the stand-in client's updates.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
