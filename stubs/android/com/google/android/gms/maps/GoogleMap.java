// Stand-in for Google Maps (a renderer that can't be had here): a plain placeholder view whose map
// keeps its markers and camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng cameraPosition;
    private float zoom;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update);
    }

    /**
     * Takes effect at once, unlike Google Maps, which animates.
     */
    public void animateCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraPosition = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    /**
     * A LatLng, null before any target; Google Maps returns a CameraPosition.
     */
    public LatLng getCameraPosition() {
        return cameraPosition;
    }

    public float getZoom() {
        return zoom;
    }
}
