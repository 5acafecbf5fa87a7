package com.mitador.weddingapp.fragment.flowtype;

import java.util.List;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.model.*;

public class WebviewListFragment extends BaseFragment {
    List<SliderInnerDataModel> list;
    SidebarModel sidebarModel;

    public WebviewListFragment(List<SliderInnerDataModel> list, SidebarModel sidebarModel) {
        this.list = list;
        this.sidebarModel = sidebarModel;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }
}
