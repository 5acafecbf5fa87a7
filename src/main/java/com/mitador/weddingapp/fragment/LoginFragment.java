package com.mitador.weddingapp.fragment;

import java.util.List;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.model.*;

public class LoginFragment extends BaseFragment {

    public LoginFragment() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }
}
