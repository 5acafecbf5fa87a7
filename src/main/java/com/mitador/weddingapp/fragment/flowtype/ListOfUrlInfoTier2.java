package com.mitador.weddingapp.fragment.flowtype;

import com.mitador.weddingapp.model.SidebarModel;

/**
 * An info_tier_2 entry: its pages listed as the web page list lists them.
 */
public class ListOfUrlInfoTier2 extends WebviewListFragment {
    public ListOfUrlInfoTier2(SidebarModel sidebarModel) {
        super(sidebarModel.getSidebarDetailsModel().getGetData(), sidebarModel);
    }
}
