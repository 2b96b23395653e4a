// Stand-in for play-services-location's LocationServices: finding the device needs the Play services app; hands out the stand-in fused client.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
