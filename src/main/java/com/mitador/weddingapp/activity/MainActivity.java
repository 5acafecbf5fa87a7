/*
 * Runs the app's home screen: it shows cached app details, asks the server for the home
 * configuration through callHomeAPI, and loadData turns the reply into the drawer entries, an
 * endlessly repeating ticker, the themed background, header, center image and text, and four
 * configurable buttons. Drawer taps, ticker taps, intent extras and setActionPending open their
 * screens as fragments stacked over the home, mostly through loadFullFragment. A pending sidebar
 * action is held in sidebar_id and a pending URL in global_url, and checkActionPending runs them
 * once the drawer adapter exists. The activity also downloads and opens PDF files through a
 * FileProvider and forwards activity results to two tagged fragments.
 */
package com.mitador.weddingapp.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.mitador.weddingapp.AdAdmob;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.fragment.LoginFragment;
import com.mitador.weddingapp.fragment.PasswordSetFragment;
import com.mitador.weddingapp.fragment.chat.ChatFragment;
import com.mitador.weddingapp.fragment.chat.GroupChatFragment;
import com.mitador.weddingapp.fragment.flowtype.AroundMapFragment;
import com.mitador.weddingapp.fragment.flowtype.BookmarkFragment;
import com.mitador.weddingapp.fragment.flowtype.CalendarFragment;
import com.mitador.weddingapp.fragment.flowtype.CategoryFragment;
import com.mitador.weddingapp.fragment.flowtype.ContactFragment;
import com.mitador.weddingapp.fragment.flowtype.ContactListFragment;
import com.mitador.weddingapp.fragment.flowtype.EmailPhotoFragment;
import com.mitador.weddingapp.fragment.flowtype.GuestFragment;
import com.mitador.weddingapp.fragment.flowtype.ImageGallaryFragment;
import com.mitador.weddingapp.fragment.flowtype.JoinMailFragment;
import com.mitador.weddingapp.fragment.flowtype.ListOfUrlInfoTier2;
import com.mitador.weddingapp.fragment.flowtype.ListOfUrlsFragment;
import com.mitador.weddingapp.fragment.flowtype.LocationFragment;
import com.mitador.weddingapp.fragment.flowtype.NotificationFragment;
import com.mitador.weddingapp.fragment.flowtype.PdfFragment;
import com.mitador.weddingapp.fragment.flowtype.PlanFormFragment;
import com.mitador.weddingapp.fragment.flowtype.PlanFragment;
import com.mitador.weddingapp.fragment.flowtype.RsvpFragment;
import com.mitador.weddingapp.fragment.flowtype.WebViewFragment;
import com.mitador.weddingapp.fragment.flowtype.WebviewListFragment;
import com.mitador.weddingapp.fragment.setting.SettingFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.CallBack;
import com.mitador.weddingapp.helper.DbHelper;
import com.mitador.weddingapp.helper.FontCache;
import com.mitador.weddingapp.helper.RecyclerItemClickListener;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.helper.Utils;
import com.mitador.weddingapp.helper.WebApiHelper;
import com.mitador.weddingapp.model.AdvertisementModel;
import com.mitador.weddingapp.model.AppButtonDataModel;
import com.mitador.weddingapp.model.AppListModel;
import com.mitador.weddingapp.model.DataModel;
import com.mitador.weddingapp.model.DynamicUIModel;
import com.mitador.weddingapp.model.HomePageModel;
import com.mitador.weddingapp.model.RecordModel;
import com.mitador.weddingapp.model.SidebarModel;
import com.mitador.weddingapp.model.SliderInnerDataModel;
import com.mitador.weddingapp.model.StatusModel;
import com.mitador.weddingapp.model.TickerTapeModel;
import com.stripe.android.PaymentConfiguration;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.nav_drawer)
    DrawerLayout nav_drawer;
    @BindView(R.id.rv_nav_drawer)
    RecyclerView rv_nav_drawer;
    @BindView(R.id.img_nav_image)
    ImageView img_nav_image;
    @BindView(R.id.txt_nav_name)
    TextView txt_nav_name;
    @BindView(R.id.txt_nav_mobile)
    TextView txt_nav_mobile;
    @BindView(R.id.rvTicker)
    RecyclerView rvTicker;
    @BindView(R.id.linear_header)
    LinearLayout linear_header;
    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.btn_1)
    Button btn_1;
    @BindView(R.id.relative_banner_ads)
    RelativeLayout relative_banner_ads;
    @BindView(R.id.btn_2)
    Button btn_2;
    @BindView(R.id.btn_3)
    Button btn_3;
    @BindView(R.id.img_background)
    ImageView img_background;
    @BindView(R.id.txt_center)
    TextView txt_center;
    @BindView(R.id.img_center)
    ImageView img_center;
    @BindView(R.id.imgHeart)
    ImageView imgHeart;
    @BindView(R.id.btnAppAction)
    Button btnAppAction;
    @BindView(R.id.lin_bookmark)
    LinearLayout lin_bookmark;
    @BindView(R.id.btn_nav_login)
    Button btn_nav_login;
    @BindView(R.id.imgMenu)
    ImageView imgMenu;
    @BindView(R.id.imgNotification)
    ImageView imgNotification;
    @BindView(R.id.imgSetting)
    ImageView imgSetting;
    @BindView(R.id.lin_setting)
    LinearLayout lin_setting;
    @BindView(R.id.txt_nav_login_user)
    TextView txt_nav_login_user;
    @BindView(R.id.lin_button)
    LinearLayout lin_button;
    /**
     * Holds the data part of the last successful home reply; it stays null until loadData gets
     * one, and onButton1Click and onButton2Click read the button entries from it.
     */
    DataModel datamodel;
    List<SidebarModel> sidebarList;
    List<TickerTapeModel> tickerList;
    List<TickerTapeModel> tempList;
    List<DynamicUIModel> dynamicUIList;
    /**
     * Created by loadData only when the reply has ticker entries; autoScroll reads its item count.
     */
    TickerAdapter tickerAdapter;
    NavItemAdapter navItemAdapter;
    AppListModel appListModel;
    /**
     * Phone number btn_1 dials when its config has no button entries; a missing or empty phone in
     * the config is stored as an empty string.
     */
    String number = "";
    /**
     * button_2_link is the URL btn_2 opens when it has no button entries; button_3_link is the
     * whole share text for btn_3, a fixed sentence with the configured link appended.
     */
    String button_2_link = "", button_3_link = "";
    int app_id;
    //GPS
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 2500;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 2500;
    private FusedLocationProviderClient mFusedLocationClient;
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private LocationCallback mLocationCallback;
    private Location mCurrentLocation;
    boolean is_location_get = false;
    private static final int REQUEST_CHECK_SETTINGS = 1300;
    /**
     * sidebar_id is a sidebar entry waiting to be opened, with 0 meaning none; action_sidebar_id
     * is the entry the action button opens, copied into sidebar_id only when that button is
     * pressed.
     */
    int sidebar_id, action_sidebar_id;
    /**
     * A URL waiting to be shown in a WebViewFragment; null or empty means none, and
     * checkActionPending sets it back to an empty string after opening it.
     */
    String global_url;
    /**
     * Horizontal layout manager of the ticker, rebuilt on each reply that has ticker entries.
     */
    LinearLayoutManager linearLayoutManager;
    int position;
    Timer timer;
    TimerTask timerTask;
    int scrollCount = 0;
    List<AppListModel> bookMarkList;
    boolean is_bookmark = false;
    DbHelper dbHelper;
    /**
     * Set by setHomeData from the action-button config and read by onBtnAppActionClick to choose
     * between a sidebar entry, a URL and going back to StartActivity.
     */
    String buttonType, appActionURL;
    /**
     * Destination of the current PDF: onDocDownloadClick sets it, and openFile and DownloadAsync
     * both read this one field, so one file is handled at a time.
     */
    File file;
    /**
     * Tab name given to the WebViewFragment for a pending URL; it comes from the TITLE extra or
     * from a url record's title.
     */
    String title;
    /**
     * Parallel arrays from resources: setCustomFonts matches a name in font_name and loads the
     * file at the same index of font_file, so both arrays must keep the same order and length.
     */
    String[] font_file, font_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screens over the home are made from live models that no saved state holds, so a
        // recreated home starts afresh instead of restoring them
        super.onCreate(null);
        // ButterKnife.bind needs the inflated layout and initView uses the bound views, so
        // setContentView, bind and initView must keep this order.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Forces light mode app-wide, whatever the device's night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        initView();
    }

    /**
     * Sets up the home in a fixed order: the drawer's login state, pending intent extras, an FCM
     * token request, cached app details and fonts, then the device registration and home requests.
     * handleIntent runs before callHomeAPI has answered, so navItemAdapter is still null then: a
     * pending URL opens at once, while a pending sidebar id waits for loadData to build the
     * drawer.
     */
    public void initView() {
        if (SecurePreferences.getBooleanPreference(MainActivity.this, AppConstant.IS_LOGIN)) {
            btn_nav_login.setText("Logout");
            txt_nav_login_user.setVisibility(View.VISIBLE);
            String login_user_name = SecurePreferences.getStringPreference(this, AppConstant.LOGIN_USER_NAME);
            if (login_user_name != null && !login_user_name.isEmpty()) {
                txt_nav_login_user.setText(SecurePreferences.getStringPreference(this, AppConstant.LOGIN_USER_NAME));
            }
        } else {
            btn_nav_login.setVisibility(View.VISIBLE);
            txt_nav_login_user.setVisibility(View.GONE);
            btn_nav_login.setText("Login");
        }
        handleIntent(getIntent());
        generateFirebaseToken();
        bookMarkList = new ArrayList<>();
        tickerList = new ArrayList<>();
        tempList = new ArrayList<>();
        // Starts from the app details cached as JSON under APPLIST_MODEL; loadData replaces them
        // with the server's copy when a reply arrives.
        appListModel = new Gson().fromJson(SecurePreferences.getStringPreference(this, AppConstant.APPLIST_MODEL), AppListModel.class);
        dbHelper = new DbHelper(this);
        bookMarkList = dbHelper.getBookMarkList();
        font_name = getResources().getStringArray(R.array.font_name);
        font_file = getResources().getStringArray(R.array.font_file);
        setIcon();
        // Shows the logo, name and number cached by an earlier loadData, so the drawer header is
        // filled while the home request is still in flight.
        Glide.with(this).load(SecurePreferences.getStringPreference(this, AppConstant.LOGO)).into(img_nav_image);
        txt_nav_name.setText(SecurePreferences.getStringPreference(this, AppConstant.USER_NAME));
        txt_nav_mobile.setText(SecurePreferences.getStringPreference(this, AppConstant.CONTACT_NUMBER) + "");
        // The device registration reply is not waited for; callHomeAPI(true) fetches the home
        // configuration that loadData applies.
        callEndUserMasterAPI();
        callHomeAPI(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A later intent to this running activity goes through the same handleIntent path; if the
     * drawer exists by then a sidebar id runs at once, otherwise it waits for loadData.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Extras are read only when present, then removed so a recreated screen doesn't act on them
     * again. A missing SIDEBAR_ID becomes 0, which checkActionPending treats as no pending sidebar
     * action.
     */
    void handleIntent(Intent intent) {
        if (intent != null) {
            if (intent.getExtras() != null) {
                sidebar_id = intent.getIntExtra("SIDEBAR_ID", 0);
                global_url = intent.getStringExtra("GLOBAL_URL");
                title = intent.getStringExtra("TITLE");
                intent.replaceExtras((Bundle) null);
                checkActionPending();
            }
        }
    }

    /**
     * Puts the filled heart on the bookmark button; loadData sets the same image again after
     * adding this app to the bookmarks.
     */
    public void setIcon() {
        imgHeart.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart_fill));
    }

    /**
     * Sends the reseller id, the app id stored under USER_ID, the app password and the logged-in
     * user's id to the HOME endpoint, and hands the raw reply to loadData. is_show is passed
     * through to WebApiHelper.callPostApi unchanged. hideShowLoginBtn calls this again after a
     * login, so the reply is fetched with the new user id.
     */
    public void callHomeAPI(boolean is_show) {
        RequestParams params = new RequestParams();
        params.put("reseller_id", SecurePreferences.getStringPreference(this, AppConstant.RESELLER_ID));
        params.put("app_id", SecurePreferences.getStringPreference(this, AppConstant.USER_ID));
        params.put("password", SecurePreferences.getStringPreference(this, AppConstant.USER_PASSWORD));
        params.put("user_id", SecurePreferences.getLongPreference(MainActivity.this, AppConstant.LOGIN_USER_ID));
        WebApiHelper.callPostApi(this, AppConstant.HOME, params, is_show, new CallBack() {
            @Override
            public void onResponse(String response) {
                loadData(response);
            }
        });
    }

    /**
     * Parses a home reply and applies it in stages: cached app details, ticker, drawer with
     * pending actions, home page, ads and the bookmark entry. A reply with status false opens the
     * password dialog or shows the server message instead.
     */
    private void loadData(String str) {
        // Exceptions from parsing, from a missing nested model or from a bad color string in
        // setHomeData are printed and dropped; stages already applied stay on screen and the later
        // ones are skipped.
        try {
            StatusModel statusModel = new Gson().fromJson(str, StatusModel.class);
            if (statusModel.getStatus()) {
                datamodel = statusModel.getDataModel();
                if (datamodel != null) {
                    appListModel = statusModel.getDataModel().getApp_details();
                    // Caches the app details so the next start can fill the drawer header before
                    // its own reply arrives; the header below is then refreshed from these stored
                    // values.
                    SecurePreferences.savePreferences(this, AppConstant.LOGO, datamodel.getApp_details().getLogo());
                    SecurePreferences.savePreferences(this, AppConstant.USER_NAME, datamodel.getApp_details().getName());
                    SecurePreferences.savePreferences(this, AppConstant.CONTACT_NUMBER, datamodel.getApp_details().getAppContactNo());
                    SecurePreferences.savePreferences(this, AppConstant.PP, datamodel.getApp_details().getPrivacy_policy());
                    SecurePreferences.savePreferences(this, AppConstant.TC, datamodel.getApp_details().getTerms_condition());
                    Glide.with(this).load(SecurePreferences.getStringPreference(this, AppConstant.LOGO)).into(img_nav_image);
                    txt_nav_name.setText(SecurePreferences.getStringPreference(this, AppConstant.USER_NAME));
                    txt_nav_mobile.setText(SecurePreferences.getStringPreference(this, AppConstant.CONTACT_NUMBER) + "");
                    sidebarList = datamodel.getSidebarDetails();
                    tickerList = datamodel.getTickerTape();
                    // tickerList comes straight from the reply; an empty list gives the ticker no
                    // new adapter, so tickerAdapter stays as it was and autoScroll is not started.
                    if (tickerList.size() > 0) {
                        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        rvTicker.setLayoutManager(linearLayoutManager);
                        tickerAdapter = new TickerAdapter();
                        rvTicker.setAdapter(tickerAdapter);
                        // Lifts the layout suppression that loginClick puts on the ticker before
                        // opening the login screen.
                        rvTicker.suppressLayout(false);
                        rvTicker.addOnItemTouchListener(new RecyclerItemClickListener(this, rvTicker, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The adapter reports Integer.MAX_VALUE items, so the tapped
                                // position is reduced modulo the entry count: with 3 entries,
                                // position 7 gives 7 % 3 = 1, the second entry. Entries with an
                                // empty URL ignore taps.
                                if (!tickerList.get((position) % tickerList.size()).getUrl().isEmpty()) {
                                    SliderInnerDataModel sliderInnerDataModel = new SliderInnerDataModel();
                                    sliderInnerDataModel.setName(tickerList.get((position) % tickerList.size()).getName());
                                    sliderInnerDataModel.setUrl(tickerList.get((position) % tickerList.size()).getUrl());
                                    loadFullFragment(getSupportFragmentManager(), new WebViewFragment(sliderInnerDataModel), "WebViewFragment");
                                }
                            }

                            @Override
                            public void onLongItemClick(View view, int position) {

                            }
                        }));
                        autoScroll();
                    }
                    // The drawer and its pending action are set up only when the reply has sidebar
                    // entries; with none, a pending sidebar id stays in sidebar_id.
                    if (sidebarList.size() > 0) {
                        rv_nav_drawer.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        navItemAdapter = new NavItemAdapter();
                        rv_nav_drawer.setAdapter(navItemAdapter);
                        // Runs any sidebar action that arrived through an intent or
                        // setActionPending before the drawer adapter existed. The action button's
                        // sidebar id is kept apart in action_sidebar_id, so it is not dispatched
                        // until that button is pressed, on a reload either.
                        checkActionPending();
                    }
                    SecurePreferences.savePreferences(MainActivity.this, AppConstant.BACK_BUTTON_VISIBILITY, datamodel.isBack_button_visibility());
                    HomePageModel homePageModel = datamodel.getHomepageDetails();
                    // The button row is made visible only when the reply has home page details;
                    // setHomeData then shows or hides each button on its own.
                    if (homePageModel != null) {
                        lin_button.setVisibility(View.VISIBLE);
                        setHomeData(homePageModel);
                    }
                    AdvertisementModel advertisementModel = datamodel.getAdvertisement();
                    if (advertisementModel != null) {
                        // Each ad is scheduled 2000 ms after the reply when its type is "popup" or
                        // "banner", ignoring case, and its visibility flag is checked only when
                        // the delay ends. The popup and banner models are read without null
                        // checks, so a reply with advertisement details but without one of them
                        // ends loadData here through its catch.
                        if (advertisementModel.getPopupModel().getType() != null) {
                            if (advertisementModel.getPopupModel().getType().equalsIgnoreCase("popup")) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (advertisementModel.getPopupModel().isVisibility()) {
                                            new AdAdmob(MainActivity.this).FullscreenAd(MainActivity.this);
                                        }
                                    }
                                }, 2000);

                            }
                        }
                        if (advertisementModel.getBannerModel().getType() != null) {
                            if (advertisementModel.getBannerModel().getType().equalsIgnoreCase("banner")) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (advertisementModel.getBannerModel().isVisibility()) {
                                            new AdAdmob(MainActivity.this).BannerAd(relative_banner_ads, MainActivity.this);
                                        }
                                    }
                                }, 2000);

                            }
                        }

                    }
                    // chekId looks this app up in the local bookmark store by the USER_ID
                    // preference, the same value sent as app_id. On the first successful reply the
                    // app is inserted and the heart shown filled, so later replies find it and
                    // skip the insert.
                    is_bookmark = dbHelper.chekId(SecurePreferences.getStringPreference(getApplicationContext(), AppConstant.USER_ID));
                    if (!is_bookmark) {
                        dbHelper.insertBookMark(appListModel);
                        imgHeart.setImageResource(R.drawable.ic_heart_fill);
                        is_bookmark = true;
                    }
                }
            } else {
                // On a failed status, a password-protected app gets a PasswordSetFragment the user
                // can't dismiss, with IS_DIALOG_SHOW saved as true; any other failure only shows
                // the server message.
                if (statusModel.getPasswordProtected()) {
                    SecurePreferences.savePreferences(MainActivity.this, AppConstant.IS_DIALOG_SHOW, true);
                    PasswordSetFragment passwordSetFragment = new PasswordSetFragment();
                    passwordSetFragment.setCancelable(false);
                    passwordSetFragment.show(getSupportFragmentManager(), "PasswordSetFragment");
                } else {
                    Toast.makeText(this, statusModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a record into a pending action. Both pending fields are cleared first so nothing from
     * an earlier record fires; then a "sidebar" record's data is parsed as the sidebar id and a
     * "url" record's data and title become the pending URL. For example type "sidebar" with data
     * "12" sets sidebar_id to 12, which opens at once if the drawer exists or after loadData
     * otherwise. Non-numeric sidebar data throws NumberFormatException to the caller, and other
     * types only clear the fields.
     */
    public void setActionPending(RecordModel recordModel) {
        sidebar_id = 0;
        global_url = "";
        if (recordModel.getType().equalsIgnoreCase("sidebar")) {
            sidebar_id = Integer.parseInt(recordModel.getData());
            checkActionPending();
        }
        if (recordModel.getType().equalsIgnoreCase("url")) {
            global_url = recordModel.getData();
            title = recordModel.getTitle();
            checkActionPending();
        }
    }

    /**
     * Runs what is pending in this order: a sidebar id through the drawer adapter's setclick, then
     * a URL in a WebViewFragment. Each is cleared once used, so a second call opens nothing twice,
     * and both can open in one call.
     */
    private void checkActionPending() {
        // The sidebar action stays pending until the drawer adapter exists
        if (sidebar_id != 0 && navItemAdapter != null) {
            navItemAdapter.setclick(sidebar_id);
            sidebar_id = 0;
        }
        if (global_url != null && !global_url.isEmpty()) {
            SliderInnerDataModel sliderInnerDataModel = new SliderInnerDataModel();
            sliderInnerDataModel.setTabName(title);
            sliderInnerDataModel.setUrl(global_url);
            loadFullFragment(getSupportFragmentManager(), new WebViewFragment(sliderInnerDataModel), "WebViewFragment");
            // Reset to an empty string rather than null; the check above treats both as nothing
            // pending.
            global_url = "";
        }
    }

    /**
     * Registers this device with the END_USER_MASTER endpoint: its ANDROID_ID, maker and model, OS
     * release, app and reseller ids and the FCM token saved in preferences. generateFirebaseToken
     * runs just before this and finishes asynchronously, so the token sent is whatever the
     * preference holds at this moment, which can be the value saved on an earlier run.
     */
    public void callEndUserMasterAPI() {
        RequestParams params = new RequestParams();
        params.put("name", "---");
        params.put("device_type", "Android");
        params.put("device_id", Settings.Secure.getString(MainActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("app_version", "1.0");
        params.put("firebase_token", SecurePreferences.getStringPreference(MainActivity.this, AppConstant.FCM_TOKEN));
        params.put("device_model", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("device_os", Build.VERSION.RELEASE);
        params.put("app_id", SecurePreferences.getStringPreference(this, AppConstant.USER_ID));
        params.put("reseller_id", SecurePreferences.getStringPreference(this, AppConstant.RESELLER_ID));
        WebApiHelper.callPostApi(this, AppConstant.END_USER_MASTER, params, false, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    StatusModel statusModel = new Gson().fromJson(response, StatusModel.class);
                    statusModel.getStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Applies the home page config: background and status bar color, theme color for the header
     * icons, center image and text, header and the four buttons. Every color string goes through
     * Color.parseColor, which throws IllegalArgumentException on a bad value; the only caller,
     * loadData, catches it, so a bad color stops the remaining steps.
     */
    public void setHomeData(HomePageModel homePageModel) {
        if (homePageModel.getAppBackgroundModel().isImgVisibility()) {
            Glide.with(this).load(homePageModel.getAppBackgroundModel().getImg()).into(img_background);
            Utils.whiteIconStatusBar(this, Color.parseColor(homePageModel.getAppBackgroundModel().getColor()));
        } else {
            img_background.setBackgroundColor(Color.parseColor(homePageModel.getAppBackgroundModel().getColor()));
            Utils.whiteIconStatusBar(this, Color.parseColor(homePageModel.getAppBackgroundModel().getColor()));
        }
        // One color is stored under both APP_COLOR and THEME_COLOR; the adapters read APP_COLOR
        // for row colors, and the icons below are tinted from THEME_COLOR as just saved.
        SecurePreferences.savePreferences(MainActivity.this, AppConstant.APP_COLOR, Color.parseColor(homePageModel.getAppBackgroundModel().getColor()));
        SecurePreferences.savePreferences(MainActivity.this, AppConstant.THEME_COLOR, Color.parseColor(homePageModel.getAppBackgroundModel().getColor()));
        imgMenu.setImageTintList(ColorStateList.valueOf(SecurePreferences.getIntegerPreference(MainActivity.this, AppConstant.THEME_COLOR)));
        imgSetting.setImageTintList(ColorStateList.valueOf(SecurePreferences.getIntegerPreference(MainActivity.this, AppConstant.THEME_COLOR)));
        imgHeart.setColorFilter(SecurePreferences.getIntegerPreference(MainActivity.this, AppConstant.THEME_COLOR));
        imgNotification.setColorFilter(SecurePreferences.getIntegerPreference(MainActivity.this, AppConstant.THEME_COLOR));

        // A missing or hidden center image is taken out of the layout with GONE.
        if (homePageModel.getAppCenterImgModel() != null) {
            if (homePageModel.getAppCenterImgModel().isVisibility()) {
                img_center.setVisibility(View.VISIBLE);
                Glide.with(this).load(homePageModel.getAppCenterImgModel().getUrl()).into(img_center);
                // Positions are "row-column" names: top, center or bottom picks ALIGN_PARENT_TOP,
                // CENTER_VERTICAL or ALIGN_PARENT_BOTTOM, and left, center or right picks
                // ALIGN_PARENT_START, CENTER_HORIZONTAL or ALIGN_PARENT_END. For example
                // "bottom-right" adds ALIGN_PARENT_BOTTOM and ALIGN_PARENT_END. An unknown name
                // adds no rule and leaves the image where the layout put it.
                if (homePageModel.getAppCenterImgModel().getPosition().equalsIgnoreCase("top-left")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_center.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    img_center.setLayoutParams(lp);
                } else if (homePageModel.getAppCenterImgModel().getPosition().equalsIgnoreCase("top-center")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_center.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    img_center.setLayoutParams(lp);
                } else if (homePageModel.getAppCenterImgModel().getPosition().equalsIgnoreCase("top-right")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_center.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    img_center.setLayoutParams(lp);
                } else if (homePageModel.getAppCenterImgModel().getPosition().equalsIgnoreCase("center-left")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_center.getLayoutParams();
                    lp.addRule(RelativeLayout.CENTER_VERTICAL);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    img_center.setLayoutParams(lp);
                } else if (homePageModel.getAppCenterImgModel().getPosition().equalsIgnoreCase("center-center")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_center.getLayoutParams();
                    lp.addRule(RelativeLayout.CENTER_VERTICAL);
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    img_center.setLayoutParams(lp);
                } else if (homePageModel.getAppCenterImgModel().getPosition().equalsIgnoreCase("center-right")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_center.getLayoutParams();
                    lp.addRule(RelativeLayout.CENTER_VERTICAL);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    img_center.setLayoutParams(lp);
                } else if (homePageModel.getAppCenterImgModel().getPosition().equalsIgnoreCase("bottom-left")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_center.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    img_center.setLayoutParams(lp);
                } else if (homePageModel.getAppCenterImgModel().getPosition().equalsIgnoreCase("bottom-center")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_center.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    img_center.setLayoutParams(lp);
                } else if (homePageModel.getAppCenterImgModel().getPosition().equalsIgnoreCase("bottom-right")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_center.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    img_center.setLayoutParams(lp);
                }
            } else {
                img_center.setVisibility(View.GONE);
            }
        } else {
            img_center.setVisibility(View.GONE);
        }
        // The center text uses the same position names as the image above. Its font comes from
        // setCustomFonts, which gives null for an unknown font name, and its size from
        // getFontSizeForCenterText, whose steps are larger than those of the header and buttons.
        if (homePageModel.getApp_center_text() != null) {
            if (homePageModel.getApp_center_text().isVisibility()) {
                txt_center.setVisibility(View.VISIBLE);
                txt_center.setText(homePageModel.getApp_center_text().getCenter_text());
                txt_center.setTextColor(Color.parseColor(homePageModel.getApp_center_text().getCenter_text_color()));
                txt_center.setTypeface(setCustomFonts(homePageModel.getApp_center_text().getCenter_text_fonts()));
                txt_center.setTextSize(getFontSizeForCenterText(homePageModel.getApp_center_text().getCenter_text_font_size()));
                if (homePageModel.getApp_center_text().getPosition().equalsIgnoreCase("top-left")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    txt_center.setLayoutParams(lp);
                } else if (homePageModel.getApp_center_text().getPosition().equalsIgnoreCase("top-center")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    txt_center.setLayoutParams(lp);
                } else if (homePageModel.getApp_center_text().getPosition().equalsIgnoreCase("top-right")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    txt_center.setLayoutParams(lp);
                } else if (homePageModel.getApp_center_text().getPosition().equalsIgnoreCase("center-left")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    lp.addRule(RelativeLayout.CENTER_VERTICAL);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    txt_center.setLayoutParams(lp);
                } else if (homePageModel.getApp_center_text().getPosition().equalsIgnoreCase("center-center")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    lp.addRule(RelativeLayout.CENTER_VERTICAL);
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    txt_center.setLayoutParams(lp);
                } else if (homePageModel.getApp_center_text().getPosition().equalsIgnoreCase("center-right")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    lp.addRule(RelativeLayout.CENTER_VERTICAL);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    txt_center.setLayoutParams(lp);
                } else if (homePageModel.getApp_center_text().getPosition().equalsIgnoreCase("bottom-left")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    txt_center.setLayoutParams(lp);
                } else if (homePageModel.getApp_center_text().getPosition().equalsIgnoreCase("bottom-center")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    txt_center.setLayoutParams(lp);
                } else if (homePageModel.getApp_center_text().getPosition().equalsIgnoreCase("bottom-right")) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    txt_center.setLayoutParams(lp);
                }
            } else {
                txt_center.setVisibility(View.GONE);
            }
        } else {
            txt_center.setVisibility(View.GONE);
        }
        // A hidden header is blanked with empty text rather than a visibility change, so the
        // header view keeps its place.
        if (homePageModel.getHeaderModel().isVisibility()) {
            txt_header.setText(homePageModel.getHeaderModel().getHeaderText());
            txt_header.setTextColor(Color.parseColor(homePageModel.getHeaderModel().getHeaderTextColor()));
            txt_header.setTypeface(setCustomFonts(homePageModel.getHeaderModel().getHeaderTextFonts()));
            txt_header.setTextSize(getFontSize(homePageModel.getHeaderModel().getHeaderTextFontSize()));

        } else {
            txt_header.setText("");
        }
        // Each button is styled by setButton only when visible; a hidden button keeps the number
        // or link stored by an earlier reply.
        if (homePageModel.getAppBtn1Model().isVisibility()) {
            setButton(btn_1, homePageModel.getAppBtn1Model().getBgcolor(), homePageModel.getAppBtn1Model().getColor(), homePageModel.getAppBtn1Model().getText());
            if (homePageModel.getAppBtn1Model().getPhone() == null || homePageModel.getAppBtn1Model().getPhone().isEmpty()) {
                number = "";
            } else {
                number = homePageModel.getAppBtn1Model().getPhone();
            }
            btn_1.setVisibility(View.VISIBLE);
            btn_1.setTypeface(setCustomFonts(homePageModel.getAppBtn1Model().getFonts()));
            btn_1.setTextSize(getFontSize(homePageModel.getAppBtn1Model().getFontSize()));

        } else {
            btn_1.setVisibility(View.GONE);
        }
        if (homePageModel.getAppBtn2Model().isVisibility()) {
            button_2_link = homePageModel.getAppBtn2Model().getLink();
            setButton(btn_2, homePageModel.getAppBtn2Model().getBgcolor(), homePageModel.getAppBtn2Model().getColor(), homePageModel.getAppBtn2Model().getText());
            btn_2.setVisibility(View.VISIBLE);
            btn_2.setTypeface(setCustomFonts(homePageModel.getAppBtn2Model().getFonts()));
            btn_2.setTextSize(getFontSize(homePageModel.getAppBtn2Model().getFontSize()));

        } else {
            btn_2.setVisibility(View.GONE);
        }
        if (homePageModel.getAppBtn3Model().isVisibility()) {
            setButton(btn_3, homePageModel.getAppBtn3Model().getBgcolor(), homePageModel.getAppBtn3Model().getColor(), homePageModel.getAppBtn3Model().getText());
            // The stored value is the whole share text, the fixed sentence followed by the
            // configured link, which onButton3Click sends as EXTRA_TEXT.
            button_3_link = "Click this link to view this amazing app - " + homePageModel.getAppBtn3Model().getLink();
            btn_3.setVisibility(View.VISIBLE);
            btn_3.setTypeface(setCustomFonts(homePageModel.getAppBtn3Model().getFonts()));
            btn_3.setTextSize(getFontSize(homePageModel.getAppBtn3Model().getFontSize()));

        } else {
            btn_3.setVisibility(View.GONE);
        }
        if (homePageModel.getAppActionBtnModel().isVisibility()) {
            // An empty or missing sidebar value keeps whatever action_sidebar_id already holds. A
            // non-numeric value throws NumberFormatException, which loadData catches.
            if (homePageModel.getAppActionBtnModel().getSidebar() != null && !homePageModel.getAppActionBtnModel().getSidebar().isEmpty())
                action_sidebar_id = Integer.parseInt(homePageModel.getAppActionBtnModel().getSidebar());
            buttonType = homePageModel.getAppActionBtnModel().getType();
            appActionURL = homePageModel.getAppActionBtnModel().getUrl();
            setButton(btnAppAction, homePageModel.getAppActionBtnModel().getBgcolor(), homePageModel.getAppActionBtnModel().getColor(), homePageModel.getAppActionBtnModel().getText());
            btnAppAction.setVisibility(View.VISIBLE);
            btnAppAction.setTypeface(setCustomFonts(homePageModel.getAppActionBtnModel().getFonts()));
            btnAppAction.setTextSize(getFontSize(homePageModel.getAppActionBtnModel().getFontSize()));
        } else {
            btnAppAction.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.imgHeart)
    public void onHeartClick() {
        loadFullFragment(getSupportFragmentManager(), new BookmarkFragment(), "BookmarkFragment");
    }

    /**
     * With button entries in the config, a dialog lists them and a tap dials that entry's
     * telephone; with none, the single number stored by setHomeData is dialed. datamodel must
     * already hold a reply.
     */
    @OnClick(R.id.btn_1)
    public void onButton1Click() {
        if (datamodel.getHomepageDetails().getAppBtn1Model().getButtondata().size() > 0) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dg_direction);
            RecyclerView rvDialog = dialog.findViewById(R.id.rvDialog);
            TextView txtDialogTitle = dialog.findViewById(R.id.txtDialogTitle);
            txtDialogTitle.setText("Which place would you like call to?");
            rvDialog.setLayoutManager(new LinearLayoutManager(this));
            DialogAdapter dialogAdapter = new DialogAdapter(datamodel.getHomepageDetails().getAppBtn1Model().getButtondata(), "call");
            rvDialog.setAdapter(dialogAdapter);
            // A transparent window background and full width let the dialog layout draw its own
            // background across the screen.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } else {
            openDialer(number);
        }

    }

    /**
     * Same dialog as btn_1, but the "direction" type makes each entry open its link through
     * openURL; with no entries button_2_link is opened.
     */
    @OnClick(R.id.btn_2)
    public void onButton2Click() {
        if (datamodel.getHomepageDetails().getAppBtn2Model().getButtondata().size() > 0) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dg_direction);
            RecyclerView rvDialog = dialog.findViewById(R.id.rvDialog);
            TextView txtDialogTitle = dialog.findViewById(R.id.txtDialogTitle);
            txtDialogTitle.setText("Which location would you like directions to? ");
            rvDialog.setLayoutManager(new LinearLayoutManager(this));
            DialogAdapter dialogAdapter = new DialogAdapter(datamodel.getHomepageDetails().getAppBtn2Model().getButtondata(), "direction");
            rvDialog.setAdapter(dialogAdapter);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } else {
            openURL(button_2_link);
        }

    }

    /**
     * Shares button_3_link as plain text through a chooser, with the app name cached under
     * USER_NAME as the subject. Before any reply has shown btn_3 the text is an empty string.
     */
    @OnClick(R.id.btn_3)
    public void onButton3Click() {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, SecurePreferences.getStringPreference(this, AppConstant.USER_NAME));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, button_3_link);
        startActivity(Intent.createChooser(sharingIntent, "Share link!"));
    }

    @OnClick(R.id.btnAppAction)
    public void onBtnAppActionClick() {
        // buttonType comes from the action-button config in setHomeData. "sidebar" dispatches the
        // stored action_sidebar_id through checkActionPending.
        if (buttonType.equalsIgnoreCase("sidebar")) {
            sidebar_id = action_sidebar_id;
            checkActionPending();
        } else if (buttonType.equalsIgnoreCase("URL")) {
            if (appActionURL.contains("http")) {
                openURL(appActionURL);
            } else {
                checkUrl(appActionURL);
            }
        } else if (buttonType.equalsIgnoreCase("back_button")) {
            SecurePreferences.clearSecurepreference(this);
            Intent intent = new Intent(this, StartActivity.class);
            intent.putExtra("FROM", "BACK");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Dials the contact number from appListModel, the cached copy at start and the server copy
     * after loadData.
     */
    @OnClick(R.id.txt_nav_mobile)
    public void onMobileClick() {
        openDialer(appListModel.getAppContactNo());
    }

    /**
     * ACTION_DIAL only fills in the dialer with the number; the user still places the call, so no
     * call permission is needed.
     */
    public void openDialer(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * Lets the system pick the app for the URI; FLAG_ACTIVITY_NEW_TASK starts it in its own task.
     */
    public void openURL(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(browserIntent);
    }

    public void checkUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www." + url));
        startActivity(intent);
    }

    /**
     * Builds a map query of the form loc:lat,lng from the two strings as given, so lat "51.5" and
     * lng "-0.12" give q=loc:51.5,-0.12, and lets the system choose the app that views it.
     */
    public void openMap(String lat, String lng) {
        String map = "http://maps.google.com/maps?q=loc:" + lat + "," + lng;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(map));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * A mailto: URI with ACTION_VIEW lets a mail app open a new message to the address.
     */
    public void openEmail(String email) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + email));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.imgMenu)
    public void onMenuClick() {
        nav_drawer.openDrawer(GravityCompat.START);
    }

    @OnClick(R.id.imgSetting)
    public void onSettingClick() {
        loadFullFragment(getSupportFragmentManager(), new SettingFragment(), "SettingFragment");
    }

    @OnClick(R.id.imgNotification)
    public void onNotificationClick() {
        loadFullFragment(getSupportFragmentManager(), new NotificationFragment(), "NotificationFragment");
    }

    /**
     * When logged out, closes the drawer, freezes the ticker's layout and opens LoginFragment; the
     * next loadData lifts the freeze. When logged in, logs out on this device only by clearing
     * IS_LOGIN and resetting the drawer label; no request is sent here.
     */
    @OnClick(R.id.btn_nav_login)
    public void loginClick() {

        if (!SecurePreferences.getBooleanPreference(MainActivity.this, AppConstant.IS_LOGIN)) {
            closeDrawar();
            rvTicker.suppressLayout(true);
            loadFullFragment(getSupportFragmentManager(), new LoginFragment(), "LoginFragment");
        } else {
            txt_nav_login_user.setVisibility(View.GONE);
            btn_nav_login.setText("Login");
            SecurePreferences.savePreferences(MainActivity.this, AppConstant.IS_LOGIN, false);
        }
    }

    public void closeDrawar() {
        if (nav_drawer.isDrawerOpen(GravityCompat.START)) {
            nav_drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Adds the fragment into frame_full on top of whatever is there, so the home and earlier
     * screens stay underneath, and pushes a back-stack entry that onBackPressed later pops. The
     * tag is how onActivityResult and onBackPressed find PlanFormFragment, CategoryFragment and
     * SettingFragment.
     */
    public void loadFullFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().add(R.id.frame_full, fragment, tag).addToBackStack(null).commit();
    }

    /**
     * The button's background must be a GradientDrawable, since it is cast and recolored in place,
     * and both color strings must be valid for Color.parseColor.
     */
    public void setButton(Button btn, String bgcolor, String fontcolor, String text) {
        btn.setText(text);
        GradientDrawable gdDefault = (GradientDrawable) btn.getBackground();
        gdDefault.setColor(Color.parseColor(bgcolor));
        btn.setTextColor(Color.parseColor(fontcolor));
    }


    /**
     * Fetches the FCM token asynchronously and saves it under FCM_TOKEN when the task succeeds; a
     * failed task leaves the stored token unchanged.
     */
    public void generateFirebaseToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {

                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        SecurePreferences.savePreferences(MainActivity.this, AppConstant.FCM_TOKEN, token);
                    }
                });
    }

    /**
     * Results are forwarded to a PlanFormFragment and to a CategoryFragment (its location settings
     * retry), each found by tag; other fragments are not notified.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("PlanFormFragment");
        if (fragment != null) {
            ((PlanFormFragment) fragment).onActivityResult(requestCode, resultCode, data);
        }
        fragment = getSupportFragmentManager().findFragmentByTag("CategoryFragment");
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Drawer list over sidebarList, which loadData sets before creating this adapter. Binding sets
     * each entry's label and optional icon glyph; a tap closes the drawer and goes through
     * doClickEvent, and setclick reaches the same dispatch by id for pending actions.
     */
    class NavItemAdapter extends RecyclerView.Adapter<NavItemAdapter.ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(MainActivity.this).inflate(R.layout.raw_nav_drawer, parent, false);
            return new ItemHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            SidebarModel sidebarModel = sidebarList.get(position);
            holder.txt_nav_main.setText(sidebarModel.getSidebarName());
            // The icon is shown when its name is set and is neither "empty" nor blank; its
            // typeface is picked from the name by getCustomTypeface, its glyph comes from the
            // unicode field read as HTML, and it is tinted with APP_COLOR. Without an icon the
            // view is INVISIBLE rather than GONE, so labels keep the same indent.
            if (sidebarModel.getSidebarIcon() != null && !sidebarModel.getSidebarIcon().equalsIgnoreCase("empty") && !sidebarModel.getSidebarIcon().equalsIgnoreCase("")) {
                holder.txt_awesome.setVisibility(View.VISIBLE);
                if (sidebarModel.getSidebarIcon() != null && !sidebarModel.getSidebarIcon().isEmpty()) {
                    holder.txt_awesome.setTypeface(getCustomTypeface(sidebarModel.getSidebarIcon()));
                }
                if (sidebarModel.getUnicode() != null && !sidebarModel.getUnicode().isEmpty() && !sidebarModel.getUnicode().equalsIgnoreCase("empty")) {
                    holder.txt_awesome.setText(Html.fromHtml(sidebarModel.getUnicode()));
                }
                holder.txt_awesome.setTextColor(SecurePreferences.getIntegerPreference(MainActivity.this, AppConstant.APP_COLOR));
            } else {
                holder.txt_awesome.setVisibility(View.INVISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Before a subscription entry opens, a non-empty publishable key from its
                    // details is saved and passed to PaymentConfiguration.init, and a non-empty
                    // secret key is saved; missing or empty keys leave the earlier values in
                    // place.
                    if (sidebarModel.getSidebarType().equalsIgnoreCase("subscription")) {
                        if (sidebarModel.getSidebarDetailsModel() != null) {
                            if (sidebarModel.getSidebarDetailsModel().getKeysModel() != null) {
                                String secret_key = sidebarModel.getSidebarDetailsModel().getKeysModel().getSecret_key();
                                String publishable_key = sidebarModel.getSidebarDetailsModel().getKeysModel().getPublishable_key();
                                if (secret_key != null && !secret_key.isEmpty())
                                    SecurePreferences.savePreferences(MainActivity.this, AppConstant.SECRET_KEY, secret_key);
                                if (publishable_key != null && !publishable_key.isEmpty()) {
                                    SecurePreferences.savePreferences(MainActivity.this, AppConstant.PUBLISHABLE_KEY, publishable_key);
                                    PaymentConfiguration.init(getApplicationContext(), publishable_key);
                                }

                            }
                        }
                    }
                    closeDrawar();
                    doClickEvent(sidebarModel);
                }
            });
        }

        /**
         * Opens the screen for an entry by its sidebar type, compared ignoring case; a type
         * matching no branch does nothing. The chat and subscription types first check IS_LOGIN
         * and open LoginFragment instead when logged out.
         */
        private void doClickEvent(SidebarModel sidebarModel) {
            if (sidebarModel.getSidebarType().equalsIgnoreCase("category")) {
                loadFullFragment(getSupportFragmentManager(), new CategoryFragment(sidebarModel), "CategoryFragment");
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("webview")) {
                // A webview entry with several pages gets a list screen, a single page opens
                // directly, and an empty list only shows a toast.
                List<SliderInnerDataModel> arrayList = sidebarModel.getSidebarDetailsModel().getGetData();
                if (arrayList.size() > 1) {
                    loadFullFragment(getSupportFragmentManager(), new WebviewListFragment(arrayList, sidebarModel), "WebviewListFragment");
                } else if (arrayList.size() == 1) {
                    loadFullFragment(getSupportFragmentManager(), new WebViewFragment(arrayList.get(0)), "WebViewFragment");
                } else {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.msg_website_url_not_found), Toast.LENGTH_SHORT).show();
                }

            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("contacts") || sidebarModel.getSidebarType().equalsIgnoreCase("contact")) {
                // Exactly one contact opens its detail screen; zero or several open the list
                // screen.
                if (sidebarModel.getSidebarDetailsModel().getGetData().size() == 1) {
                    loadFullFragment(getSupportFragmentManager(), new ContactFragment(sidebarModel.getSidebarDetailsModel().getGetData().get(0)), "ContactFragment");
                } else {
                    loadFullFragment(getSupportFragmentManager(), new ContactListFragment(sidebarModel), "ContactListFragment");

                }

            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("what3words")) {
                loadFullFragment(getSupportFragmentManager(), new ListOfUrlsFragment(sidebarModel), "ListOfUrlsFragment");
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("location")) {
                loadFullFragment(getSupportFragmentManager(), new LocationFragment(sidebarModel), "LocationFragment");
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("email_a_photo")) {
                loadFullFragment(getSupportFragmentManager(), new EmailPhotoFragment(sidebarModel), "EmailPhotoFragment");
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("image_gallery")) {
                loadFullFragment(getSupportFragmentManager(), new ImageGallaryFragment(sidebarModel), "ImageGallaryFragment");
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("info_tier_1")) {
                // An info_tier_1 entry opens its URL in a WebViewFragment without a header, added
                // through AppConstant.loadFullFragment instead of this activity's method.
                SliderInnerDataModel sliderInnerDataModel = new SliderInnerDataModel();
                sliderInnerDataModel.setUrl(sidebarModel.getSidebarDetailsModel().getUrl());
                sliderInnerDataModel.setName(sidebarModel.getSidebarName());
                sliderInnerDataModel.setIs_header(false);
                AppConstant.loadFullFragment(getSupportFragmentManager(), new WebViewFragment(sliderInnerDataModel), "WebViewFragment");
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("info_tier_2")) {
                loadFullFragment(getSupportFragmentManager(), new ListOfUrlInfoTier2(sidebarModel), "ListOfUrlsFragment");
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("join_mailing_list")) {
                loadFullFragment(getSupportFragmentManager(), new JoinMailFragment(sidebarModel), "JoinMailFragment");
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("around_us")) {
                loadFullFragment(getSupportFragmentManager(), new AroundMapFragment(sidebarModel), "AroundMapFragment");
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("pdf_file")) {
                loadFullFragment(getSupportFragmentManager(), new PdfFragment(sidebarModel), "PdfFragment");
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("event_calendar")) {
                loadFullFragment(getSupportFragmentManager(), new CalendarFragment(sidebarModel), "CalendarFragment");
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("one_on_one_chat")) {
                if (SecurePreferences.getBooleanPreference(MainActivity.this, AppConstant.IS_LOGIN)) {
                    loadFullFragment(getSupportFragmentManager(), new ChatFragment(sidebarModel), "ChatFragment");
                } else {
                    loadFullFragment(getSupportFragmentManager(), new LoginFragment(), "LoginFragment");
                }
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("group_chat")) {
                if (SecurePreferences.getBooleanPreference(MainActivity.this, AppConstant.IS_LOGIN)) {
                    loadFullFragment(getSupportFragmentManager(), new GroupChatFragment(sidebarModel), "GroupChatFragment");
                } else {
                    loadFullFragment(getSupportFragmentManager(), new LoginFragment(), "LoginFragment");
                }
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("subscription")) {
                if (SecurePreferences.getBooleanPreference(MainActivity.this, AppConstant.IS_LOGIN)) {
                    loadFullFragment(getSupportFragmentManager(), new PlanFragment(sidebarModel), "PlanFragment");
                } else {
                    loadFullFragment(getSupportFragmentManager(), new LoginFragment(), "LoginFragment");
                }
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("rsvp")) {
                loadFullFragment(getSupportFragmentManager(), new RsvpFragment(sidebarModel.getSidebarDetailsModel(), sidebarModel.getId()), "RsvpFragment");
            } else if (sidebarModel.getSidebarType().equalsIgnoreCase("guest_list")) {
                loadFullFragment(getSupportFragmentManager(), new GuestFragment(sidebarModel), "GuestFragment");
            }
        }

        /**
         * Finds the first entry whose id equals sidebar_id by a linear scan and dispatches it as a
         * tap would, but without the subscription key setup or closing the drawer; an id with no
         * entry does nothing. For example with ids 3, 7 and 9, setclick(7) opens the second entry.
         */
        public void setclick(int sidebar_id) {
            SidebarModel sidebarModel = null;
            for (int i = 0; i < sidebarList.size(); i++) {
                if (sidebarList.get(i).getId() == sidebar_id) {
                    sidebarModel = sidebarList.get(i);
                    break;
                }
            }
            if (sidebarModel != null) {
                doClickEvent(sidebarModel);
            }

        }

        @Override
        public int getItemCount() {
            return sidebarList.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_nav_main)
            TextView txt_nav_main;
            @BindView(R.id.txt_awesome)
            TextView txt_awesome;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Ticker rows over tickerList that repeat without end: the adapter reports Integer.MAX_VALUE
     * rows and maps each position back to an entry.
     */
    class TickerAdapter extends RecyclerView.Adapter<TickerAdapter.ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(MainActivity.this).inflate(R.layout.row_item_ticker, parent, false);
            return new ItemHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            // With 4 entries, position 10 shows entry 10 % 4 = 2; every row gets the APP_COLOR
            // background.
            TickerTapeModel tickerRecord = tickerList.get(position % tickerList.size());
            holder.txtTicker.setText(tickerRecord.getName());
            holder.txtTicker.setSingleLine(true);
            holder.linear_row.setBackgroundColor(SecurePreferences.getIntegerPreference(MainActivity.this, AppConstant.APP_COLOR));

        }

        @Override
        public int getItemCount() {
            // An empty list reports 0 rows, which also keeps the modulo in onBindViewHolder from
            // dividing by zero.
            if (tickerList.size() == 0) {
                return 0;
            }
            return tickerList != null ? Integer.MAX_VALUE : 0;
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTicker)
            TextView txtTicker;
            @BindView(R.id.linear_row)
            LinearLayout linear_row;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Keeps the ticker moving by posting a runnable with no delay on the looper of the thread that
     * calls this. Each run smooth-scrolls to one position further than the last and reposts
     * itself, so the scroll target keeps moving ahead. count goes back to 0 only on reaching
     * getItemCount, which is Integer.MAX_VALUE for a non-empty ticker; with an empty one the
     * runnable stops reposting.
     */
    public void autoScroll() {

        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            int count = 0;

            @Override
            public void run() {

                if (count == tickerAdapter.getItemCount()) {
                    count = 0;
                }

                if (count < tickerAdapter.getItemCount()) {
                    rvTicker.smoothScrollToPosition(++count);
                    handler.postDelayed(this, 0);
                }
            }
        };

        handler.postDelayed(runnable, 0);
    }

    private void runAutoScrollBanner() {
        if (timer == null && timerTask == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {

                    if (position == Integer.MAX_VALUE) {
                        position = Integer.MAX_VALUE / 2;
                    } else {
                        position++;
                    }
                }
            };
            timer.schedule(timerTask, 4000, 4000);
        }

    }

    private void stopAutoScrollBanner() {
        if (timer != null && timerTask != null) {
            timerTask.cancel();
            timer.cancel();
            timer = null;
            timerTask = null;
            position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        }
    }

    public void autoScrollAnother() {
        scrollCount = 0;
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                rvTicker.smoothScrollToPosition(scrollCount++);
                if (scrollCount == tickerAdapter.getItemCount() - 4) {
                    tickerList.addAll(tickerList);
                    tickerAdapter.notifyDataSetChanged();
                }
                handler.postDelayed(this, 2000);
            }
        };

        handler.postDelayed(runnable, 2000);
    }

    /**
     * With screens on the back stack, the settings screen, when present, handles back itself
     * through onBack; otherwise the top screen is removed. With an empty stack the activity's
     * default back behavior applies.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("SettingFragment");
            if (fragment != null) {
                ((SettingFragment) fragment).onBack();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Rows for a button's entries in the btn_1 and btn_2 dialogs; type "call" makes a tap dial the
     * entry's telephone and any other type opens its link. Rows get the APP_COLOR background.
     */
    class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.ItemHolder> {
        List<AppButtonDataModel> buttondata;
        String type;

        public DialogAdapter(List<AppButtonDataModel> buttondata, String type) {
            this.buttondata = buttondata;
            this.type = type;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(MainActivity.this).inflate(R.layout.row_dialog, parent, false);
            return new ItemHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            final AppButtonDataModel appButtonDataModel = buttondata.get(position);
            holder.txtName.setText(appButtonDataModel.getName());
            holder.txtName.setBackgroundColor(SecurePreferences.getIntegerPreference(MainActivity.this, AppConstant.APP_COLOR));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type.equalsIgnoreCase("call")) {
                        openDialer(appButtonDataModel.getTelephone());
                    } else {
                        openURL(appButtonDataModel.getLink());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return buttondata.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtName)
            TextView txtName;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Matches fontStyle against font_name ignoring case and loads the file at the same index of
     * font_file through FontCache, so a match at font_name[2] loads font_file[2]. No match, a null
     * name included, returns null, which leaves a TextView on its default typeface.
     */
    public Typeface setCustomFonts(String fontStyle) {
        boolean checkFont = false;
        int position = 0;
        for (int i = 0; i < font_name.length; i++) {
            if (font_name[i].equalsIgnoreCase(fontStyle)) {
                position = i;
                checkFont = true;
                break;
            }
        }
        if (checkFont) {
            return FontCache.getTypeface(font_file[position], MainActivity.this);
        } else {
            return null;
        }
    }

    /**
     * Maps "large" and "medium" to the _6sdp and _5sdp dimensions and any other value to _4sdp;
     * getDimension gives the size in pixels for this device.
     */
    public float getFontSize(String fontSize) {
        if (fontSize.equalsIgnoreCase("large")) {
            return getResources().getDimension(R.dimen._6sdp);
        } else if (fontSize.equalsIgnoreCase("medium")) {
            return getResources().getDimension(R.dimen._5sdp);
        } else {
            return getResources().getDimension(R.dimen._4sdp);
        }
    }

    /**
     * Same mapping two steps larger for the center text: _8sdp, _7sdp, and _6sdp for anything
     * else.
     */
    public float getFontSizeForCenterText(String fontSize) {
        if (fontSize.equalsIgnoreCase("large")) {
            return getResources().getDimension(R.dimen._8sdp);
        } else if (fontSize.equalsIgnoreCase("medium")) {
            return getResources().getDimension(R.dimen._7sdp);
        } else {
            return getResources().getDimension(R.dimen._6sdp);
        }
    }

    public int getFontWeight(String fontWeight) {
        if (fontWeight.equalsIgnoreCase("100")) {
            return R.style.font_100;
        } else if (fontWeight.equalsIgnoreCase("200")) {
            return R.style.font_200;
        } else if (fontWeight.equalsIgnoreCase("300")) {
            return R.style.font_300;
        } else if (fontWeight.equalsIgnoreCase("400")) {
            return R.style.font_400;
        } else if (fontWeight.equalsIgnoreCase("500")) {
            return R.style.font_500;
        } else if (fontWeight.equalsIgnoreCase("600")) {
            return R.style.font_600;
        } else if (fontWeight.equalsIgnoreCase("700")) {
            return R.style.font_700;
        } else if (fontWeight.equalsIgnoreCase("Bold")) {
            return R.style.font_800;
        } else {
            return R.style.font_900;
        }
    }

    /**
     * Picks an icon font asset from the icon name: a name containing "fas" gets the solid file,
     * "far" the regular one, "fal" the light one, and anything else the brands file. The checks
     * run in that order, so "fas fa-star" gets the solid file. A new Typeface is created from
     * assets on each call.
     */
    public Typeface getCustomTypeface(String font) {
        Typeface typeface = null;
        if (font.contains("fas")) {
            typeface = Typeface.createFromAsset(getAssets(), "fa-solid-900.ttf");
        } else if (font.contains("far")) {
            typeface = Typeface.createFromAsset(getAssets(), "fa-regular-400.ttf");
        } else if (font.contains("fal")) {
            typeface = Typeface.createFromAsset(getAssets(), "fa-light-300.ttf");
        } else {
            typeface = Typeface.createFromAsset(getAssets(), "fa-brands-400.ttf");
        }
        return typeface;
    }

    /**
     * Builds the PDF name, fileName plus ".pdf", or for an empty name the app name, an underscore
     * and the current time in milliseconds, inside a folder named after the app under the app's
     * external files directory. For example fileName "menu" maps to that folder's menu.pdf. An
     * existing file of that name is opened without downloading again; otherwise DownloadAsync
     * fetches pdfurl into it.
     */
    public void onDocDownloadClick(String fileName, String pdfurl) {
        String name;
        if (fileName.isEmpty()) {
            name = getResources().getString(R.string.app_name) + "_" + System.currentTimeMillis() + ".pdf";
        } else {
            name = fileName + ".pdf";
        }

        File pdfFolder = new File(getApplicationContext().getExternalFilesDir(null), getResources().getString(R.string.app_name));
        if (!pdfFolder.exists()) {
            pdfFolder.mkdir();
        }
        file = new File(pdfFolder, name);
        if (file.exists()) {
            openFile();

        } else {
            new DownloadAsync().execute(pdfurl);
        }
    }

    /**
     * Shares the file through the FileProvider authority com.mitador.weddingapp.provider, which
     * must match the provider the app declares, with a MIME type guessed from the file name, so a
     * .pdf name gives application/pdf. The read grant lets the chosen app open the content URI;
     * any failure, including no app to handle it, shows a toast.
     */
    public void openFile() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri fileUri = FileProvider.getUriForFile(
                    getApplicationContext(),
                    "com.mitador.weddingapp.provider", file);
            String mimeType = URLConnection.guessContentTypeFromName(file.getName());
            intent.setDataAndType(fileUri, mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(Intent.createChooser(intent, "Open File"));
        } catch (Exception e) {
            Toast.makeText(this, "no app found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Downloads a PDF URL into the activity's file field off the main thread, with a progress
     * dialog from start to finish; onPostExecute then offers to open the result.
     */
    class DownloadAsync extends AsyncTask<String, Void, File> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.show();
        }

        @Override
        protected File doInBackground(String... strings) {
            // Any exception is printed and swallowed, the partial file is deleted and the file is
            // still returned. onPostExecute then decides success only by whether the file exists.
            try {
                URL url = new URL(strings[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                connection.getContentLength();

                // download the file
                try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                     OutputStream output = new FileOutputStream(file)) {

                    // Copies up to 1024 bytes at a time until read returns -1 at end of stream;
                    // try-with-resources closes both streams, even on error, before the catch
                    // below deletes the partial file.
                    byte[] data = new byte[1024];
                    int count;
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    output.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
            }
            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            progressDialog.dismiss();
            if (file != null && file.exists()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Download Complete");
                builder.setMessage("File Location: " + file.getAbsolutePath() + " Would you like to view downloaded file?");
                builder.setPositiveButton("Open", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri fileUri = null;
                        try {
                            fileUri = FileProvider.getUriForFile(
                                    MainActivity.this,
                                    "com.mitador.weddingapp.provider", file);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // The open action sets application/pdf directly rather than guessing
                            // the type from the name as openFile does, and grants the viewer read
                            // access to the content URI.
                            intent.setDataAndType(fileUri, "application/pdf");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(MainActivity.this, "No app found", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                builder.setNegativeButton("No", null);
                builder.show();
            } else {
                Toast.makeText(MainActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Refreshes the drawer for the current login state: when logged in it reloads the home data
     * with the saved login user id, hides the login button and shows the user's name if one is
     * saved; when logged out it shows the button and hides the name.
     */
    public void hideShowLoginBtn() {
        if (SecurePreferences.getBooleanPreference(MainActivity.this, AppConstant.IS_LOGIN)) {
            callHomeAPI(true);
            btn_nav_login.setVisibility(View.GONE);
            txt_nav_login_user.setVisibility(View.VISIBLE);
            String login_user_name = SecurePreferences.getStringPreference(this, AppConstant.LOGIN_USER_NAME);
            if (login_user_name != null && !login_user_name.isEmpty()) {
                txt_nav_login_user.setText(SecurePreferences.getStringPreference(this, AppConstant.LOGIN_USER_NAME));
            }
        } else {
            btn_nav_login.setVisibility(View.VISIBLE);
            txt_nav_login_user.setVisibility(View.GONE);
        }
    }

}
