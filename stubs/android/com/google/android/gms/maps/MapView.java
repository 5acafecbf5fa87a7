// Stand-in for Google Maps (a renderer that can't be had here): a plain placeholder view whose map
// keeps its markers and camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MapView extends TextView {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(200, 230, 201));
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        setText("Map");
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    /** Hands the map to the callback on the main thread, and shows the camera's place. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> {
            callback.onMapReady(map);
            if (map.getCameraPosition() != null) {
                setText("Map: " + map.getCameraPosition().latitude + ", " + map.getCameraPosition().longitude);
            }
        });
    }
}
