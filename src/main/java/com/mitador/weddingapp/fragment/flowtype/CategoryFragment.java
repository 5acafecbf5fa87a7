/*
 * Shows one category's listings as a paged list with ad rows mixed in, sorted near either the
 * stored app location or the phone's current fix. A switch picks the mode. Each switch resets the
 * list and page, then either fetches at once or, once permission and device settings allow, waits
 * for one location fix, saves it and fetches from there. Every fetch posts category, page, stored
 * coordinates and mode, and merges the answer into recordList, which the adapter reads directly.
 * lastCall and answered number the requests, so stale answers are dropped and a next page is asked
 * for only when none is pending.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.rvadapter.AdmobNativeAdAdapter;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.loopj.android.http.RequestParams;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.CallBack;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.helper.WebApiHelper;
import com.mitador.weddingapp.model.CategoryDetailModel;
import com.mitador.weddingapp.model.RecordModel;
import com.mitador.weddingapp.model.SidebarModel;
import com.mitador.weddingapp.model.SliderInnerDataModel;
import com.mitador.weddingapp.model.StatusModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment {

    @BindView(R.id.imgSwitch)
    ImageView imgSwitch;

    @BindView(R.id.txtSwitch)
    TextView txtSwitch;

    @BindView(R.id.rv_beaches)
    RecyclerView rv_beaches;

    @BindView(R.id.lin_no_data)
    LinearLayout lin_no_data;

    @BindView(R.id.txt_no_data)
    TextView txt_no_data;

    @BindView(R.id.rel_top)
    RelativeLayout rel_top;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.txt_category)
    TextView txt_category;

    @BindView(R.id.img_category)
    ImageView img_category;

    /**
     * Replaced on every switch, so each mode starts from a new adapter over an emptied list.
     */
    BeachesAdapter beachesAdapter;

    /**
     * Sidebar entry this screen lists. It supplies the title, the category id sent to the server
     * and the slider entries.
     */
    SidebarModel global_model;

    List<SliderInnerDataModel> sliderInnerList;
    /**
     * Rows the adapter shows. The response handler and the location callback replace or extend it,
     * and the adapter reads this field on each call, so a new list object is picked up after
     * notifyDataSetChanged.
     */
    List<RecordModel> recordList;
    List<RecordModel> tempRecordList;

    /**
     * Row count the server reports for the whole category. More pages are requested only while
     * recordList holds fewer rows than this.
     */
    long total_record;

    boolean is_location_get = false;

    AdmobNativeAdAdapter admobNativeAdAdapter;

    /**
     * Current mode: true sends near_location 1, which sorts by the phone's fix; false sends 0. It
     * starts true, so the first onSwitchClick from initView turns it off and loads at once.
     */
    boolean is_on = true;

    /**
     * Page sent with the next request. At 1 the answer replaces the list; higher pages append.
     */
    int pagination = 1;
    /** The latest request, and the one whose answer was shown; they differ while it is pending. */
    int lastCall, answered;

    //Location
    private FusedLocationProviderClient mFusedLocationClient;

    // Location updates intervals in milliseconds
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 2500;

    /**
     * Both intervals are 2.5 seconds, but the callback stops updates after the first usable fix.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 2500;

    /**
     * Request code that ties the settings resolution dialog to onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1300;

    private LocationCallback mLocationCallback;

    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private SettingsClient mSettingsClient;

    /**
     * Latest fix, written only by the location callback.
     */
    private Location mCurrentLocation;

    /**
     * initView reads this model at once, so it must not be null.
     */
    public CategoryFragment(SidebarModel obj) {
        global_model = obj;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated layout holds the header, switch, list and no-data views bound above.
        View rootView = inflater.inflate(R.layout.fragment_beaches, container, false);
        ButterKnife.bind(this, rootView);

        // initView writes to the bound views, so it must come after ButterKnife.bind.
        initView();
        return rootView;
    }

    @Override
    public void initView() {

        // Must run first: it builds the clients and callback that startLocationUpdates uses, and
        // that stopLocationUpdate uses from onDestroyView.
        initLocation();

        recordList = new ArrayList<>();

        // Slider entries come from the details of the chosen sidebar entry.
        sliderInnerList = global_model.getSidebarDetailsModel().getGetData();

        txt_title.setText(global_model.getSidebarName());
        txt_category.setText(global_model.getSidebarName());

        // The header background takes the colour stored in preferences.
        rel_top.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));

        rv_beaches.setLayoutManager(new LinearLayoutManager(activity));

        // Because is_on starts true, this first call switches to the app-location mode and fetches
        // page 1 immediately.
        onSwitchClick();
    }

    @OnClick(R.id.switch_view)
    public void onSwitchClick() {

        // Resetting these keeps the previous mode's row count and page from leaking into the
        // paging check.
        total_record = 0;
        pagination = 1;
        recordList = new ArrayList<>();
        // An answer to a request made before the switch is stale from here on
        lastCall++;

        // A fresh adapter over the emptied list clears whatever the previous mode showed.
        beachesAdapter = new BeachesAdapter();
        rv_beaches.setAdapter(beachesAdapter);

        if (is_on) {

            // Turning off needs no fix, because the stored coordinates are used, so the fetch
            // starts right away.
            is_on = false;
            txtSwitch.setText("Switch on to see closest to your phone");
            imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_off));
            pagination = 1;
            callBeachApi();

        } else {
            // Turning on asks for fine location. The fetch comes later, from the location callback
            // when a fix arrives. Until then answered lags lastCall, so the adapter asks for no
            // further page.
            Dexter.withActivity(activity)
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {

                            // is_on flips only after the grant; on a denial the mode stays off.
                            startLocationUpdates();

                            is_on = true;
                            txtSwitch.setText("Switch off to see closest to app's location");
                            imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_on));
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {

                            // Only a permanent denial opens the dialog that leads to the app's
                            // settings screen; an ordinary denial does nothing.
                            if (response.isPermanentlyDenied())
                                showDialogForPermission();

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                            // Goes on to the system prompt without showing a rationale first.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    /**
     * Sends one page request and handles its answer when it returns. Example: request 5 is sent,
     * so lastCall is 5. A switch raises lastCall to 6 before the answer comes back, so answer 5 is
     * dropped and answered stays below lastCall.
     */
    public void callBeachApi() {
        int call = ++lastCall;
        // Send request to server
        final RequestParams params = new RequestParams();
        params.put("app_id", SecurePreferences.getStringPreference(activity, AppConstant.USER_ID));
        params.put("category_id", global_model.getSidebarDetailsModel().getId());
        params.put("page", pagination);
        params.put("search", "");
        // Coordinates are read from preferences, so the location callback must save them before
        // calling here. In the off mode they are whatever was saved last.
        params.put("latitude", SecurePreferences.getStringPreference(activity, AppConstant.LATITUDE));
        params.put("longitude", SecurePreferences.getStringPreference(activity, AppConstant.LONGITUDE));

        // near_location tells the server which ordering to use.
        if (is_on) {
            params.put("near_location", 1);
        } else {
            params.put("near_location", 0);
        }

        WebApiHelper.callPostApi(activity, AppConstant.CATEGORY, params, true, new CallBack() {
            @Override
            public void onResponse(String resp) {
                try {
                    // An answer that is not the latest belongs to a superseded request or mode and
                    // is ignored.
                    if (call != lastCall) {
                        return;
                    }
                    // The answer is marked before parsing, so a false status or a parse error
                    // still leaves answered equal to lastCall and paging can go on.
                    answered = call;
                    StatusModel obj = new Gson().fromJson(resp, StatusModel.class);

                    if (obj.getStatus()) {
                        tempRecordList = new ArrayList<>();
                        CategoryDetailModel categoryModel = obj.getCategoryDetails();
                        // Refreshed from every answer; this is the bound for the paging check in
                        // onBindViewHolder.
                        total_record = obj.getTotal_records();

                        // The header image and name follow the category details in the answer.
                        Glide.with(activity).load(categoryModel.getImage())
                                .into(img_category);
                        txt_category.setText(categoryModel.getName());

                        tempRecordList = obj.getBeachData();

                        // Page 1 replaces the list and decides whether the empty message shows;
                        // later pages only append.
                        if (pagination == 1) {
                            if (tempRecordList.size() > 0) {
                                lin_no_data.setVisibility(View.GONE);
                                recordList = new ArrayList<>();

                                recordList.addAll(tempRecordList);
                                beachesAdapter.notifyDataSetChanged();
                            } else {
                                lin_no_data.setVisibility(View.VISIBLE);
                                txt_no_data.setText("Records Not Found!");

                                recordList = new ArrayList<>();

                                beachesAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty later page leaves the list and views as they were.
                            if (tempRecordList.size() > 0) {

                                recordList.addAll(tempRecordList);

                                beachesAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A false status shows the server's message and leaves the list unchanged.
                        Toast.makeText(activity, obj.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Malformed answers are logged and otherwise ignored.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @OnClick({R.id.iv_left, R.id.lin_back})
    public void onBack() {
        // Back pops the parent manager's stack, returning to the previous fragment.
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fix still awaited when the screen goes is not wanted
        stopLocationUpdate();
    }

    //For Location
    private void showDialogForPermission() {
        // The dialog cannot be cancelled and has only a Grant button. Grant opens this app's
        // details page in system settings as a new task.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Location Permission");
        builder.setMessage("This app needs Location permission.");
        builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", "com.mitador.weddingapp", null);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                Toast.makeText(activity, "Go to Permissions to Grant Location", Toast.LENGTH_LONG).show();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    private void initLocation() {

        // Both clients are created from the hosting activity, so activity must already be set when
        // initView runs.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        mSettingsClient = LocationServices.getSettingsClient(activity);

        // The same callback instance is passed to requestLocationUpdates and to
        // removeLocationUpdates; removal depends on that.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // location is received
                mCurrentLocation = locationResult.getLastLocation();

                // On the first non-null fix: updates stop, the coordinates are saved as strings
                // for callBeachApi, the address is looked up in the background, and page 1 is
                // fetched.
                if (mCurrentLocation != null) {

                    stopLocationUpdate();

                    SecurePreferences.savePreferences(activity, AppConstant.LATITUDE, mCurrentLocation.getLatitude() + "");
                    SecurePreferences.savePreferences(activity, AppConstant.LONGITUDE, mCurrentLocation.getLongitude() + "");

                    // Geocoding may wait on the network, so it runs on a thread of its own.
                    new Thread(() -> SecurePreferences.savePreferences(activity, AppConstant.ADDRESS, getLocationFromGeo(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()))).start();

                    // Resetting the list and the page makes the answer replace the rows rather
                    // than append to them.
                    recordList = new ArrayList<>();
                    pagination = 1;
                    callBeachApi();

                }
            }
        };

        // High accuracy at a 2.5 second interval.
        mLocationRequest = new LocationRequest();

        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // The settings check wraps this same request, so it tests exactly what
        // startLocationUpdates will ask for.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Returns the first address line of the first of up to five geocoder results. It returns an
     * empty string when there is no result or the lookup throws. It blocks, which is why the
     * callback runs it on its own thread.
     */
    private String getLocationFromGeo(double lat, double lng) {
        Geocoder geocoder = new Geocoder(activity);
        String ret = "";

        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 5);

            if (addresses != null && addresses.size() > 0) {
                ret = addresses.get(0).getAddressLine(0);

            }

        } catch (Exception ignored) {
        }
        return ret;
    }

    /**
     * Skipped while activity is null; the completion listener does nothing.
     */
    private void stopLocationUpdate() {
        if (activity != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                        }
                    });
        }
    }

    /**
     * Checks the device location settings against mLocationRequest. If they pass, updates go to
     * mLocationCallback. If they need changing, the system resolution dialog is shown, and
     * onActivityResult retries after the user accepts. Other failure codes are ignored.
     */
    public void startLocationUpdates() {
        // Begin by checking if the device has the necessary location settings.
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(activity, new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        // Task listeners registered with an activity run on the main thread, so
                        // myLooper here is the main looper and fixes arrive there.
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                                mLocationCallback, Looper.myLooper());
                        Log.i("c", "PendingIntent unable to execute request.");
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                // Location settings are not satisfied, but this can be fixed
                                // by showing the user a dialog.
                                try {
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    rae.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException sie) {
                                }
                                break;
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CHECK_SETTINGS) {

            // Only acceptance of the settings dialog restarts the request. A cancel leaves no
            // update running, so no fix-based fetch happens.
            if (resultCode == Activity.RESULT_OK) {
                startLocationUpdates();
            }
        }
    }

    /**
     * Has no list of its own: it reads the fragment's recordList and total_record, so it always
     * reflects the list object the fragment currently holds.
     */
    class BeachesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 1 inflates a listing row; any other type inflates an ad row.
            if (viewType == 1) {
                View view = LayoutInflater.from(activity).inflate(R.layout.raw_category, parent, false);
                return new DataHolder(view);
            } else {
                View view = LayoutInflater.from(activity).inflate(R.layout.raw_category_ad, parent, false);
                return new AdvertiseHolder(view);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Rows whose type is "data", in any letter case, are listings; every other type counts
            // as an ad.
            if (recordList.get(position).getType().equalsIgnoreCase("data")) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final RecordModel model = recordList.get(position);

            // Holders are recycled, so each visibility and click listener is set again on every
            // bind for this row's model.
            if (holder instanceof DataHolder) {

                final DataHolder dataHolder = (DataHolder) holder;

                dataHolder.txt_name.setText(model.getName());
                // Address and postcode share the description line, joined by a space.
                dataHolder.txt_description.setText(model.getAddress() + " " + model.getPostcode());
                Glide.with(activity).load(model.getLogo())
                        .into(dataHolder.img_logo);

                // Each action icon shows only when its field is non-null; the map icon needs both
                // coordinates.
                if (model.getLatitude() != null && model.getLongitude() != null)
                    dataHolder.img_location.setVisibility(View.VISIBLE);
                else
                    dataHolder.img_location.setVisibility(View.GONE);

                if (model.getWebsite() != null)
                    dataHolder.img_web.setVisibility(View.VISIBLE);
                else
                    dataHolder.img_web.setVisibility(View.GONE);

                if (model.getTelephone() != null)
                    dataHolder.img_call.setVisibility(View.VISIBLE);
                else
                    dataHolder.img_call.setVisibility(View.GONE);

                if (model.getWhat3words() != null)
                    dataHolder.img_what3word.setVisibility(View.VISIBLE);
                else
                    dataHolder.img_what3word.setVisibility(View.GONE);

                dataHolder.img_location.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((MainActivity) activity).openMap(model.getLatitude(), model.getLongitude());
                    }
                });

                dataHolder.img_web.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The web view gets a fresh model carrying just the site address and the
                        // name, each set only when present.
                        SliderInnerDataModel obj = new SliderInnerDataModel();

                        if (model.getWebsite() != null)
                            obj.setUrl(model.getWebsite());

                        if (model.getName() != null)
                            obj.setName(model.getName());

                        loadFragmentFull(getParentFragmentManager(), new WebViewFragment(obj), "WebViewFragment");
                    }
                });

                dataHolder.img_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((MainActivity) activity).openDialer(model.getTelephone());
                    }
                });

                dataHolder.img_what3word.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((MainActivity) activity).openURL(model.getWhat3words());
                    }
                });


            } else {
                final AdvertiseHolder advertiseHolder = (AdvertiseHolder) holder;

                // Ads whose source is "google", in any letter case, and ads with no image are
                // hidden. The others show their image and open their link on tap.
                if (model.getSource().equalsIgnoreCase("google")) {
                    advertiseHolder.lin_advertise.setVisibility(View.GONE);
                } else if (model.getImage() == null || model.getImage().isEmpty()) {
                    advertiseHolder.lin_advertise.setVisibility(View.GONE);
                } else {
                    advertiseHolder.lin_advertise.setVisibility(View.VISIBLE);

                    Glide.with(activity).load(model.getImage())
                            .into(advertiseHolder.img_advertise);

                    advertiseHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((MainActivity) activity).openURL(model.getLink());
                        }
                    });
                }
            }

            // Load the next page when the last loaded item is bound and no request is pending
            if (recordList.size() < total_record)
                if (position == recordList.size() - 1 && answered == lastCall) {
                    // Example: total_record is 25 and 10 rows are loaded. Binding position 9 while
                    // no request is pending raises the page to 2 and fetches, and the answer
                    // appends.
                    pagination++;
                    callBeachApi();
                }
        }

        @Override
        public int getItemCount() {
            // The count always follows the fragment's current list.
            return recordList.size();
        }

        public class DataHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img_logo)
            ImageView img_logo;

            @BindView(R.id.lin_data)
            LinearLayout lin_data;

            @BindView(R.id.txt_name)
            TextView txt_name;

            @BindView(R.id.txt_postal)
            TextView txt_postal;

            @BindView(R.id.txt_description)
            TextView txt_description;

            @BindView(R.id.img_location)
            ImageView img_location;

            @BindView(R.id.img_web)
            ImageView img_web;

            @BindView(R.id.img_what3word)
            ImageView img_what3word;

            @BindView(R.id.img_call)
            ImageView img_call;


            /**
             * Binding fills the view fields from the inflated row.
             */
            public DataHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

        /**
         * Ad row: an image inside a container that onBindViewHolder hides for ads with nothing to
         * show.
         */
        public class AdvertiseHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img_advertise)
            ImageView img_advertise;

            @BindView(R.id.lin_advertise)
            LinearLayout lin_advertise;

            public AdvertiseHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
