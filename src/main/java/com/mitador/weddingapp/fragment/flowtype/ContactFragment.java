package com.mitador.weddingapp.fragment.flowtype;

import java.util.List;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.model.*;

public class ContactFragment extends BaseFragment {
    SliderInnerDataModel contact;

    public ContactFragment(SliderInnerDataModel contact) {
        this.contact = contact;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }
}
