package com.mitador.weddingapp.fragment.flowtype;

import com.mitador.weddingapp.model.SidebarModel;

/**
 * A guest_list entry: a row per guest's name.
 */
public class GuestFragment extends WebviewListFragment {
    public GuestFragment(SidebarModel sidebarModel) {
        super(sidebarModel.getSidebarDetailsModel().getGetData(), sidebarModel);
    }

    @Override
    public void onItemClick(int position) {
    }
}
