/*
 * Adds a map to the inherited place rows, with a titled marker for every place and the camera on
 * the first place. Tapping a row hands that place's coordinates to MainActivity.openMap.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.model.SidebarModel;
import com.mitador.weddingapp.model.SliderInnerDataModel;

/**
 * A location entry: its places on a map, the camera on the first, and a row per place whose tap
 * opens the place in a map app.
 */
public class LocationFragment extends WebviewListFragment {
    public LocationFragment(SidebarModel sidebarModel) {
        super(sidebarModel.getSidebarDetailsModel().getGetData(), sidebarModel);
    }

    @Override
    public void initView() {
        super.initView();
        mapView.setVisibility(View.VISIBLE);
        // The markers wait until the map is ready; getMapAsync calls back on the main thread.
        mapView.getMapAsync(googleMap -> {
            for (SliderInnerDataModel place : list) {
                // Coordinates are stored as strings and parsed here, for example "51.5" and
                // "-0.12".
                LatLng latLng = new LatLng(Double.parseDouble(place.getLatitude()), Double.parseDouble(place.getLongitude()));
                googleMap.addMarker(new MarkerOptions().position(latLng).title(place.getName()));
                // An identity check against the first element: only that place moves the camera,
                // at zoom 14. An empty list adds no markers and moves nothing.
                if (place == list.get(0)) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        ((MainActivity) activity).openMap(list.get(position).getLatitude(), list.get(position).getLongitude());
    }
}
