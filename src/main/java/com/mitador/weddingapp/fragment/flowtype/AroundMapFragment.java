package com.mitador.weddingapp.fragment.flowtype;

import com.mitador.weddingapp.model.SidebarModel;

/**
 * An around_us entry: the places nearby, shown as a location entry shows its places.
 */
public class AroundMapFragment extends LocationFragment {
    public AroundMapFragment(SidebarModel sidebarModel) {
        super(sidebarModel);
    }
}
