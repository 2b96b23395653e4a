// Stand-in for the legacy Places API's PlacePicker: gms.location.places is not served and nothing in the app opens the picker, so no picked place ever comes back.
package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;

public class PlacePicker {

    public static Place getPlace(Intent intent, Context context) {
        return null;
    }
}
