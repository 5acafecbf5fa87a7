package com.mitador.weddingapp.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mitador.weddingapp.helper.AppConstant;

/**
 * A screen shown over the home screen: it keeps its activity in "activity", builds its views in
 * initView and closes in onBack.
 */
public abstract class BaseFragment extends Fragment {
    public Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public abstract void initView();

    public abstract void onBack();

    public void loadFragmentFull(FragmentManager fragmentManager, Fragment fragment, String tag) {
        AppConstant.loadFullFragment(fragmentManager, fragment, tag);
    }
}
