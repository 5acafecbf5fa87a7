package com.mitador.weddingapp.fragment.setting;

import android.content.Intent;

import com.mitador.weddingapp.activity.StartActivity;
import com.mitador.weddingapp.fragment.NameListFragment;
import com.mitador.weddingapp.fragment.flowtype.WebViewFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.model.SliderInnerDataModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Settings: the privacy policy and the terms stored with the app, and, where the reseller allows
 * it, the way back to the app list.
 */
public class SettingFragment extends NameListFragment {
    @Override
    public void initView() {
        names = new ArrayList<>(Arrays.asList("Privacy Policy", "Terms & Conditions"));
        if (SecurePreferences.getBooleanPreference(activity, AppConstant.BACK_BUTTON_VISIBILITY)) {
            names.add("Back to app list");
        }
        super.initView();
    }

    @Override
    public String title() {
        return "Settings";
    }

    @Override
    public void onItemClick(int position) {
        if (position == 2) {
            // As the action button's back_button does: forget the app and list the apps again
            SecurePreferences.clearSecurepreference(activity);
            Intent intent = new Intent(activity, StartActivity.class);
            intent.putExtra("FROM", "BACK");
            startActivity(intent);
            activity.finish();
            return;
        }
        SliderInnerDataModel page = new SliderInnerDataModel();
        page.setName(names.get(position));
        page.setUrl(SecurePreferences.getStringPreference(activity, position == 0 ? AppConstant.PP : AppConstant.TC));
        loadFragmentFull(getParentFragmentManager(), new WebViewFragment(page), "WebViewFragment");
    }
}
