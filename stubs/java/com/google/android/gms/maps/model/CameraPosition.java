// Stand-in for play-services-maps' CameraPosition: the map needs the Play services app to draw; where the stand-in map's camera points.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
