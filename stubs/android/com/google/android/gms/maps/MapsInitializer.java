// Stand-in for Google Maps (a renderer that can't be had here): a plain placeholder view whose map
// keeps its markers and camera.
package com.google.android.gms.maps;

import android.content.Context;

public class MapsInitializer {
    public static int initialize(Context context) {
        return 0;
    }
}
