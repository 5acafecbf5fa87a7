/*
 * Fetches the app's notifications from the server when the view is set up and lists their titles.
 * The records and the title list are built in the same order, so a row's position picks its record
 * when tapped.
 */
package com.mitador.weddingapp.fragment.flowtype;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.fragment.NameListFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.CallBack;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.helper.WebApiHelper;
import com.mitador.weddingapp.model.RecordModel;
import com.mitador.weddingapp.model.StatusModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's notifications, a row each; a tap opens what the notification points to.
 */
public class NotificationFragment extends NameListFragment {
    /**
     * Empty until the reply arrives, then replaced wholesale by it.
     */
    List<RecordModel> records = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        RequestParams params = new RequestParams();
        // Identifies the app by the id stored under USER_ID.
        params.put("app_id", SecurePreferences.getStringPreference(activity, AppConstant.USER_ID));
        WebApiHelper.callPostApi(activity, AppConstant.NOTIFICATION, params, true, new CallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    StatusModel model = new Gson().fromJson(result, StatusModel.class);
                    // A missing list makes the loop below throw; the catch logs it and showNames
                    // is never called.
                    records = model.getBeachData();
                    List<String> titles = new ArrayList<>();
                    for (RecordModel record : records) {
                        titles.add(record.getTitle());
                    }
                    showNames(titles);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public String title() {
        return "Notifications";
    }

    @Override
    public void onItemClick(int position) {
        ((MainActivity) activity).setActionPending(records.get(position));
    }
}
