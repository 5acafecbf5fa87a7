package com.mitador.weddingapp.fragment.flowtype;

import java.util.List;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.model.*;

public class NotificationFragment extends BaseFragment {

    public NotificationFragment() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }
}
