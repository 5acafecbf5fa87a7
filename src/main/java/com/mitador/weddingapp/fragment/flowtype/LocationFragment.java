package com.mitador.weddingapp.fragment.flowtype;

import java.util.List;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.model.*;

public class LocationFragment extends BaseFragment {
    SidebarModel sidebarModel;

    public LocationFragment(SidebarModel sidebarModel) {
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
