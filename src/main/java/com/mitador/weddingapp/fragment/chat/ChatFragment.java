package com.mitador.weddingapp.fragment.chat;

import java.util.List;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.model.*;

public class ChatFragment extends BaseFragment {
    SidebarModel sidebarModel;

    public ChatFragment(SidebarModel sidebarModel) {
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
