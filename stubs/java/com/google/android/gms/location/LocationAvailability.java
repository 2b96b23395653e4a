// Stand-in for play-services-location's LocationAvailability: finding the device needs the Play services app; whether a location can be had.
package com.google.android.gms.location;

public final class LocationAvailability {

    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
