/*
 * Lets the user pick an app from a searchable, paged list supplied by the server, or goes straight
 * to MainActivity when a user id is already stored. On create it requests a Firebase token, which
 * triggers device registration once saved, and loads bookmarks from the local database. It then
 * either shows the list or forwards. Each change to the search text restarts at page 1. The
 * adapter asks for the next page when the last row is bound, and lastCall/answered make sure only
 * the newest response is applied. Tapping a row saves its details and forwards to MainActivity,
 * while tapping the heart toggles a local bookmark.
 */
package com.mitador.weddingapp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.CallBack;
import com.mitador.weddingapp.helper.DbHelper;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.helper.WebApiHelper;
import com.mitador.weddingapp.model.AppListModel;
import com.mitador.weddingapp.model.DataModel;
import com.mitador.weddingapp.model.ResellerModel;
import com.mitador.weddingapp.model.StatusModel;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends AppCompatActivity {

    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.img_search_main)
    ImageView img_search_main;
    @BindView(R.id.rv_app_listing)
    RecyclerView rv_app_listing;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.lin_search)
    LinearLayout lin_search;
    @BindView(R.id.lin_txt_info)
    LinearLayout lin_txt_info;


    /**
     * Adapter for rv_app_listing, created only in startFlow's listing branch.
     */
    AppListAdapter appListAdapter;
    /**
     * Rows shown by the adapter, which reads this field on every call. Replacing the list object
     * (page 1) and appending to it (later pages) both reach the screen after notifyDataSetChanged.
     */
    List<AppListModel> appList;
    /**
     * Rows from the most recent response page only.
     */
    List<AppListModel> tempList;
    ResellerModel resellerModel;
    /**
     * Total row count reported by the server. The adapter compares it with appList.size() to
     * decide whether more pages exist.
     */
    long total_record;
    boolean is_extend = false;
    DbHelper dbHelper;
    /**
     * Read from the database in initView, and its user ids are sent as favoriteID. Bookmark
     * toggles in the list write to the database, not to this list.
     */
    List<AppListModel> bookMarkList = new ArrayList<>();
    /**
     * One-based page number sent with the next listing request.
     */
    int pagination = 1;
    /** The latest listing request, and the one whose answer was shown; they differ while it is pending. */
    int lastCall, answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Views must be bound before initView, which uses lin_search, edt_search and the list.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Asynchronous: device registration happens later, in its callback.
        generateFirebaseToken();
        // appList, dbHelper and bookMarkList are all set before startFlow. Its request reads
        // bookMarkList, and its adapter reads appList and queries dbHelper.
        appList = new ArrayList<>();
        dbHelper = new DbHelper(this);
        bookMarkList = dbHelper.getBookMarkList();
        lin_search.setVisibility(View.VISIBLE);
        startFlow();
        // Added after the first request, so only later edits trigger searches. Every change,
        // including the clear in onCloseClick, resets to page 1 and requests again.
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The close icon is only ever shown here; hiding it happens in onCloseClick.
                if (s.length() > 0) {
                    imgClose.setVisibility(View.VISIBLE);
                }
                pagination = 1;
                callDefaultAppListingAPI();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * With an empty stored user id, the list is set up and page 1 requested. Otherwise
     * MainActivity starts and this activity finishes. clickAndContinue also calls this after
     * saving a user id.
     */
    private void startFlow() {
        String user_id = SecurePreferences.getStringPreference(this, AppConstant.USER_ID);
        if (user_id.equals("")) {
            rv_app_listing.setLayoutManager(new LinearLayoutManager(this));
            appListAdapter = new AppListAdapter();
            rv_app_listing.setAdapter(appListAdapter);
            callDefaultAppListingAPI();
        } else {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();


        }
    }

    /**
     * Setting empty text fires onTextChanged, which resets to page 1 and reloads the unfiltered
     * list.
     */
    @OnClick(R.id.imgClose)
    public void onCloseClick() {
        edt_search.setText("");
        imgClose.setVisibility(View.GONE);
    }

    /**
     * Saves the chosen row's ids, contact details and the whole model as JSON, then reuses
     * startFlow. Because "" + getUserId() is never empty, that call takes the MainActivity branch.
     */
    private void clickAndContinue(AppListModel appList) {
        SecurePreferences.savePreferences(getApplicationContext(), AppConstant.RESELLER_ID, AppConstant.RESELLER_ID_VALUE);
        SecurePreferences.savePreferences(StartActivity.this, AppConstant.USER_ID, "" + appList.getUserId());
        SecurePreferences.savePreferences(StartActivity.this, AppConstant.ID, "" + appList.getId());
        SecurePreferences.savePreferences(StartActivity.this, AppConstant.LOGO, appList.getLogo());
        SecurePreferences.savePreferences(StartActivity.this, AppConstant.USER_NAME, appList.getName());
        SecurePreferences.savePreferences(StartActivity.this, AppConstant.CONTACT_NUMBER, appList.getAppContactNo());
        SecurePreferences.savePreferences(StartActivity.this, AppConstant.CONTACT_EMAIL, appList.getAppContactEmail());
        SecurePreferences.savePreferences(StartActivity.this, AppConstant.USER_ADDRESS, appList.getContactAddress());
        SecurePreferences.savePreferences(StartActivity.this, AppConstant.APPLIST_MODEL, new Gson().toJson(appList));
        startFlow();

    }

    /**
     * Adapter over the outer appList. It also handles bookmark toggling, row selection and loading
     * further pages.
     */
    class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ItemHolder> {
        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(StartActivity.this).inflate(R.layout.raw_app_listing, viewGroup, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int i) {
            AppListModel model = appList.get(i);
            // The icon is read from the database on every bind, so a recycled holder never keeps
            // another row's heart state.
            if (dbHelper.chekId(String.valueOf(model.getId()))) {
                holder.imgBookMark.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart_fill));
} else {
                holder.imgBookMark.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart));

            }
            Glide.with(StartActivity.this).load(model.getLogo()).into(holder.img_logo);
            holder.txt_name.setText(model.getName());
            holder.txt_contact_number.setText("" + model.getAppContactNo());
            holder.txt_contact_email.setText(model.getAppContactEmail());
            holder.txt_address.setText(model.getContactAddress());
            holder.imgBookMark.setColorFilter(getResources().getColor(R.color.colorPrimary));
            // Both listeners capture this row's model, and rebinding the holder replaces them, so
            // a click acts on the row currently shown.
            holder.imgBookMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle checks the database again at click time rather than the icon: a
                    // bookmarked id is deleted, and any other row is inserted.
                    if (dbHelper.chekId(String.valueOf(model.getId()))) {
                        dbHelper.deleteRecordFromBookMarkId(String.valueOf(model.getId()));
                        holder.imgBookMark.setImageResource(R.drawable.ic_heart);
                        Toast.makeText(StartActivity.this, "Remove from BookMark", Toast.LENGTH_SHORT).show();
                    } else {
                        dbHelper.insertBookMark(model);
                        holder.imgBookMark.setImageResource(R.drawable.ic_heart_fill);
                        Toast.makeText(StartActivity.this, "Added to Bookmark", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickAndContinue(model);
                }
            });
            // Load the next page when the last loaded item is bound
            if (appList.size() < total_record) {
                // Requests the next page only when the last loaded row is bound, more records
                // exist and no request is pending. For example, with 20 of 45 loaded, binding
                // index 19 asks for page 3.
                if (i == appList.size() - 1 && answered == lastCall) {
                    // Incremented before the request is sent, so the response handler sees a page
                    // above 1 and appends instead of replacing.
                    pagination++;

                    callDefaultAppListingAPI();
                }
            }
        }

        @Override
        public int getItemCount() {
            return appList.size();
        }

        /**
         * Its fields are filled by ButterKnife in the constructor, from the row layout inflated in
         * onCreateViewHolder.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_name)
            TextView txt_name;
            @BindView(R.id.txt_contact_number)
            TextView txt_contact_number;
            @BindView(R.id.txt_contact_email)
            TextView txt_contact_email;
            @BindView(R.id.txt_address)
            TextView txt_address;
            @BindView(R.id.img_logo)
            ImageView img_logo;
            @BindView(R.id.imgBookMark)
            ImageView imgBookMark;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Sends the reseller, page, current search text and bookmarked user ids. The response updates
     * the list or redirects, unless a later call was made meanwhile (its answer is the newer one).
     */
    public void callDefaultAppListingAPI() {
        // Numbers this request. The callback compares this number with lastCall, which any later
        // request has already raised.
        int call = ++lastCall;
        RequestParams params = new RequestParams();
        params.put("reseller_id", AppConstant.RESELLER_ID_VALUE);
        params.put("page", pagination);
        params.put("search", edt_search.getText().toString());
        // User ids are joined with commas and the trailing comma is dropped: ids 4 and 9 build
        // "4,9," and send "4,9". With no bookmarks an empty string is sent.
        String favoriteIds = "";
        for (int i = 0; i < bookMarkList.size(); i++) {
            favoriteIds += bookMarkList.get(i).getUserId() + ",";
        }
        params.put("favoriteID", favoriteIds.length() > 0 ? favoriteIds.substring(0, favoriteIds.length() - 1) : favoriteIds);
        WebApiHelper.callPostApi(this, AppConstant.DEFAULT_APP_LISTING, params, true, new CallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    if (call != lastCall) {
                        return;
                    }
                    // Recorded before parsing, so a failed parse or a false status still ends the
                    // pending state and lets the adapter request more pages.
                    answered = call;
                    StatusModel model = new Gson().fromJson(result, StatusModel.class);
                    if (model.getStatus()) {
                        DataModel dataModel = model.getDataModel();
                        tempList = dataModel.getAppList();
                        total_record = dataModel.getAppTotalCount();
                        resellerModel = dataModel.getResellerAppModel();
                        Glide.with(StartActivity.this).load(resellerModel.getLogo()).into(img_logo);
                        lin_txt_info.setVisibility(View.VISIBLE);

                        // With intent extras the redirect check is skipped and the list is shown.
                        // Without them, a nonzero redirect_to is saved as the user id and
                        // MainActivity opens, returning before the list is touched.
                        if (getIntent() != null && getIntent().getExtras() != null) {
                        } else {
                            if (resellerModel.getRedirect_to() != 0) {
                                SecurePreferences.savePreferences(StartActivity.this, AppConstant.USER_ID, "" + resellerModel.getRedirect_to());
                                SecurePreferences.savePreferences(getApplicationContext(), AppConstant.RESELLER_ID, AppConstant.RESELLER_ID_VALUE);
                                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(i);
                                finish();
                                return;
                            }
                        }
                        // Saved on every successful response that does not redirect.
                        SecurePreferences.savePreferences(StartActivity.this, AppConstant.BUTTON_VISIBILITY, resellerModel.isBack_button_visibility());
                        // Page 1 replaces the list, so a search with no results empties it. Later
                        // pages append, and an empty later page leaves the list unchanged. For
                        // example, 20 rows from page 1 followed by 20 from page 2 give 40 rows.
                        if (pagination == 1) {
                            if (tempList.size() > 0) {
                                appList = new ArrayList<>();
                                appList.addAll(tempList);
                                appListAdapter.notifyDataSetChanged();
                            } else {
                                appList = new ArrayList<>();
                                appListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (tempList.size() > 0) {
                                appList.addAll(tempList);
                                appListAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        Toast.makeText(StartActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    // Any exception while handling the response is printed and not rethrown.
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Registers this device with the server, sending a placeholder name, the platform, ANDROID_ID,
     * a fixed version string and the saved FCM token. It also sends the maker and model, the OS
     * release, the stored user id as app_id (0 when none) and the reseller id.
     */
    public void callEndUserMasterAPI() {
        RequestParams params = new RequestParams();
        params.put("name", "---");
        params.put("device_type", "Android");
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        params.put("device_id", android_id);
        params.put("app_version", "1.0");
        String token = SecurePreferences.getStringPreference(this, AppConstant.FCM_TOKEN);
        params.put("firebase_token", token);
        params.put("device_model", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("device_os", Build.VERSION.RELEASE);
        String user_id = SecurePreferences.getStringPreference(this, AppConstant.USER_ID);
        if (user_id != null && !user_id.isEmpty()) {
            params.put("app_id", user_id);
        } else
            params.put("app_id", 0);
        params.put("reseller_id", AppConstant.RESELLER_ID_VALUE);

        WebApiHelper.callPostApi(this, AppConstant.END_USER_MASTER, params, false, new CallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    StatusModel model = new Gson().fromJson(result, StatusModel.class);
                    model.getStatus();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the FCM token asynchronously; if that fails, nothing is saved or sent. On success
     * the token is saved first, because callEndUserMasterAPI reads it back from preferences.
     */
    public void generateFirebaseToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        String token = task.getResult();
                        SecurePreferences.savePreferences(StartActivity.this, AppConstant.FCM_TOKEN, token);
                        callEndUserMasterAPI();
                    }
                });
    }
}
