package com.mitador.weddingapp.fragment.flowtype;

import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.model.SidebarModel;

/**
 * A what3words entry: its named addresses, a row each; a tap opens the address's link.
 */
public class ListOfUrlsFragment extends WebviewListFragment {
    public ListOfUrlsFragment(SidebarModel sidebarModel) {
        super(sidebarModel.getSidebarDetailsModel().getGetData(), sidebarModel);
    }

    @Override
    public void onItemClick(int position) {
        ((MainActivity) activity).openURL(list.get(position).getUrl());
    }
}
