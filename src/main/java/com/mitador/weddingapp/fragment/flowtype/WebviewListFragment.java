/*
 * Turns a drawer entry's items into a titled name list and opens the tapped item in a
 * WebViewFragment. Subclasses reuse the list and override the tap.
 */
package com.mitador.weddingapp.fragment.flowtype;

import com.mitador.weddingapp.fragment.NameListFragment;
import com.mitador.weddingapp.model.SidebarModel;
import com.mitador.weddingapp.model.SliderInnerDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawer entry's web pages, a row each; a tap opens the page.
 */
public class WebviewListFragment extends NameListFragment {
    List<SliderInnerDataModel> list;
    SidebarModel sidebarModel;

    public WebviewListFragment(List<SliderInnerDataModel> list, SidebarModel sidebarModel) {
        this.list = list;
        this.sidebarModel = sidebarModel;
        // Names are built in list order, so row position n is list.get(n) in every onItemClick; an
        // empty list gives no rows.
        names = new ArrayList<>();
        for (SliderInnerDataModel item : list) {
            names.add(item.getName());
        }
    }

    @Override
    public String title() {
        return sidebarModel.getSidebarName();
    }

    @Override
    public void onItemClick(int position) {
        loadFragmentFull(getParentFragmentManager(), new WebViewFragment(list.get(position)), "WebViewFragment");
    }
}
