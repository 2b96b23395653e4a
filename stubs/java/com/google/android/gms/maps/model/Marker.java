// Stand-in for play-services-maps' Marker: the map needs the Play services app to draw; a marker's position.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;

    Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
