// Stand-in for play-services-maps' OnMapReadyCallback: the map needs the Play services app to draw; told when the stand-in map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
