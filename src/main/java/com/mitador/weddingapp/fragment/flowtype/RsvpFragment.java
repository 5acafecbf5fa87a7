/*
 * Shows an RSVP form for one event entry: the venue name, time, address, description and map pin
 * come from the passed model, and the user enters their details, attendance and dietary ticks.
 * Choosing Yes reveals the allergy card; each people-spinner choice rebuilds customModelList, the
 * shared list that GuestAdapter rows, their text watchers and per-guest allergy grids all write
 * into. The send button runs validate, staticValidation and innerValidation in turn, then
 * callRSVPAPI serialises the user and every guest to JSON and posts it with the sidebar id and
 * user id. A true status in the reply pops the fragment off the back stack.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.adapter.SpinnerGuest;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.CallBack;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.helper.WebApiHelper;
import com.mitador.weddingapp.model.AllergyModel;
import com.mitador.weddingapp.model.CustomModel;
import com.mitador.weddingapp.model.GuestAllergyModel;
import com.mitador.weddingapp.model.SidebarDetailModel;
import com.mitador.weddingapp.model.StatusModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RsvpFragment extends BaseFragment {
    @BindView(R.id.rvAllergy)
    RecyclerView rvAllergy;
    @BindView(R.id.spinnerTotalPeople)
    Spinner spinnerTotalPeople;
    @BindView(R.id.rvGuest)
    RecyclerView rvGuest;
    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtWhat3Words)
    TextView txtWhat3Words;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.radioYes)
    RadioButton radioYes;
    @BindView(R.id.radioNo)
    RadioButton radioNo;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.cardAllergies)
    CardView cardAllergies;
    @BindView(R.id.edtNote)
    EditText edtNote;
    @BindView(R.id.linEmail)
    LinearLayout linEmail;
    @BindView(R.id.linCall)
    LinearLayout linCall;
    /**
     * Event details; only element 0 of its data list is read, for the venue text, map position and
     * what3words link.
     */
    SidebarDetailModel global_model;
    /**
     * Sent as sidebar_id with the RSVP.
     */
    long id;
    GoogleMap mMap;
    /**
     * The user's own dietary options; each item's is_selected flag is set by AllergyAdapter and
     * read by staticValidation and callRSVPAPI.
     */
    ArrayList<AllergyModel> allergyList;
    /**
     * Template of option names; each guest gets new GuestAllergyModel objects made from these
     * names, so guest ticks never land in this list.
     */
    ArrayList<GuestAllergyModel> guestAllergyList;
    /**
     * One entry per guest; replaced with a new list, not cleared, whenever the guest count
     * changes, and read through this field by GuestAdapter, the text watchers, innerValidation and
     * callRSVPAPI.
     */
    ArrayList<CustomModel> customModelList;
    GuestAdapter guestAdapter;
    View mCustomMarkerView;
    ImageView mMarkerImageView;
    /**
     * The stored login name split on single spaces; see initView.
     */
    String[] values;

    /**
     * Keeps the model and id for initView and callRSVPAPI.
     */
    public RsvpFragment(SidebarDetailModel model, long id) {
        this.global_model = model;
        this.id = id;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rsvp, container, false);
        // Binding has to come before initView, which reads every bound view.
        ButterKnife.bind(this, v);
        // The MapView is forwarded onCreate and onResume straight away; a failure here is only
        // logged, so the form still appears.
        try {
            mapView.onCreate(savedInstanceState);
            mapView.onResume();
            MapsInitializer.initialize(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        return v;
    }

    @Override
    public void initView() {

        // The header bar takes the app colour kept in preferences.
        rel_top.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        txt_title.setText("RSVP");
        // Example: a stored name "Ann  Lee" with two spaces splits into "Ann", "" and "Lee", so
        // values[1] is empty and the last name is left blank; a single word fills only the first
        // name.
        values = SecurePreferences.getStringPreference(activity, AppConstant.LOGIN_USER_NAME).trim().split(" ");
        // Name and email are prefilled only for a logged-in user; the split above runs either way.
        if (SecurePreferences.getBooleanPreference(activity, AppConstant.IS_LOGIN)) {
            edtFirstName.setText(values[0]);
            if (values.length > 1 && !values[1].isEmpty())
                edtLastName.setText(values[1]);
            edtEmail.setText(SecurePreferences.getStringPreference(activity, AppConstant.LOGIN_USER_EMAIL));
        }
        allergyList = new ArrayList<>();
        guestAllergyList = new ArrayList<>();
        customModelList = new ArrayList<>();
        // The order here is the grid order, and the names are what gets sent, joined by commas.
        allergyList.add(new AllergyModel("No requirements"));
        allergyList.add(new AllergyModel("Celiac"));
        allergyList.add(new AllergyModel("Cows Milk/Dairy"));
        allergyList.add(new AllergyModel("Diabetic"));
        allergyList.add(new AllergyModel("Eggs"));
        allergyList.add(new AllergyModel("Fish"));
        allergyList.add(new AllergyModel("Peanuts"));
        allergyList.add(new AllergyModel("Shellfish"));
        allergyList.add(new AllergyModel("Sey"));
        allergyList.add(new AllergyModel("Tree nuts"));
        allergyList.add(new AllergyModel("Vegan"));
        allergyList.add(new AllergyModel("Vegetarian"));
        allergyList.add(new AllergyModel("Wheat"));
        allergyList.add(new AllergyModel("Other?"));

        // Same names as allergyList but as GuestAllergyModel, used only as the source for
        // per-guest copies.
        guestAllergyList.add(new GuestAllergyModel("No requirements"));
        guestAllergyList.add(new GuestAllergyModel("Celiac"));
        guestAllergyList.add(new GuestAllergyModel("Cows Milk/Dairy"));
        guestAllergyList.add(new GuestAllergyModel("Diabetic"));
        guestAllergyList.add(new GuestAllergyModel("Eggs"));
        guestAllergyList.add(new GuestAllergyModel("Fish"));
        guestAllergyList.add(new GuestAllergyModel("Peanuts"));
        guestAllergyList.add(new GuestAllergyModel("Shellfish"));
        guestAllergyList.add(new GuestAllergyModel("Sey"));
        guestAllergyList.add(new GuestAllergyModel("Tree nuts"));
        guestAllergyList.add(new GuestAllergyModel("Vegan"));
        guestAllergyList.add(new GuestAllergyModel("Vegetarian"));
        guestAllergyList.add(new GuestAllergyModel("Wheat"));
        guestAllergyList.add(new GuestAllergyModel("Other?"));

        // The index doubles as the guest count: index 0 is the placeholder and index n stands for
        // n guests.
        List<String> categories = new ArrayList<String>();
        categories.add("Select People");
        categories.add("One");
        categories.add("Two");
        categories.add("Three");
        categories.add("Four");
        categories.add("Five");
        categories.add("Six");

        rvGuest.setLayoutManager(new LinearLayoutManager(activity));

        SpinnerGuest dataAdapter = new SpinnerGuest(activity, R.layout.simple_spinner_design, categories);
        spinnerTotalPeople.setAdapter(dataAdapter);

        spinnerTotalPeople.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: picking "Three" (position 3) makes three guest entries; the placeholder
                // at 0 leaves the list empty.
                if (position != 0) {
                    // One guest entry per selected person, each with its own copy of the allergy options
                    customModelList = new ArrayList<>();
                    for (int i = 0; i < position; i++) {
                        CustomModel customModel = new CustomModel();
                        // Separate objects per guest keep one guest's ticks from showing on
                        // another guest or in the template.
                        ArrayList<GuestAllergyModel> inside_list = new ArrayList<>();
                        for (int j = 0; j < guestAllergyList.size(); j++) {
                            inside_list.add(new GuestAllergyModel(guestAllergyList.get(j).getName()));
                        }
                        customModel.setAllergyList(inside_list);
                        customModelList.add(customModel);
                    }
                    // A new adapter is set so the list redraws from the replaced customModelList;
                    // anything typed for earlier guests goes with the old entries.
                    guestAdapter = new GuestAdapter();
                } else {
                    customModelList = new ArrayList<>();
                    guestAdapter = new GuestAdapter();
                }
                rvGuest.setAdapter(guestAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Assumes getGetData() has at least one entry; an empty list throws here.
        txtName.setText(global_model.getGetData().get(0).getRsvpName());
        txtTime.setText(global_model.getGetData().get(0).getRsvpTime());
        txtWhat3Words.setText(global_model.getGetData().get(0).getRsvpWhat3words());
        txtAddress.setText(global_model.getGetData().get(0).getRsvpAddress());
        // The description is stored as HTML and shown as styled text.
        txtDescription.setText(Html.fromHtml(global_model.getGetData().get(0).getRsvpDescription()));

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        mCustomMarkerView = inflater.inflate(R.layout.view_custom_marker, null);
        mMarkerImageView = mCustomMarkerView.findViewById(R.id.profile_image);

        // The callback runs later on the main thread, once the map is ready.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                // Latitude and longitude are stored as strings; a non-numeric value makes
                // parseDouble throw inside this callback.
                double lattitude = Double.parseDouble(global_model.getGetData().get(0).getRsvpLatitude());
                double longitude = Double.parseDouble(global_model.getGetData().get(0).getRsvpLongitude());
                LatLng latLng = new LatLng(lattitude, longitude);
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(global_model.getGetData().get(0).getHeaderTextLine1());
                mMap.addMarker(markerOptions);
                mMap.getUiSettings().setZoomControlsEnabled(true);
                mMap.getUiSettings().setZoomGesturesEnabled(true);
                // One second later the camera animates to the pin at zoom 18 in a single step;
                // mMap is already set, so zoomMapLocation can use it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        zoomMapLocation(latLng);
                    }
                }, 1000);
                // These run before the delayed task: zoom to 18 and center on the pin at once.
                mMap.animateCamera(CameraUpdateFactory.zoomTo(18));
                mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        });
        // Two-column grid over allergyList; this adapter is set only here and never replaced.
        rvAllergy.setLayoutManager(new GridLayoutManager(activity, 2));
        rvAllergy.setAdapter(new AllergyAdapter());
    }

    /**
     * Casts the host to MainActivity, so this fragment must sit in that activity; the what3words
     * text is passed to openURL as it is.
     */
    @OnClick(R.id.txtWhat3Words)
    public void onWhat3WordsClick() {
        ((MainActivity) activity).openURL(global_model.getGetData().get(0).getRsvpWhat3words());
    }

    @OnClick(R.id.radioYes)
    public void onRadioYesClick() {
        // Resetting the spinner to its placeholder lets its listener, when the selection changes,
        // empty the guest list, so each Yes starts with no guests.
        spinnerTotalPeople.setSelection(0);
        cardAllergies.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.radioNo)
    public void onRadioNoClick() {
        // Not attending hides the dietary card and drops all guests, so the request carries an
        // empty guest array; ticks in allergyList are kept and still sent.
        cardAllergies.setVisibility(View.GONE);
        customModelList = new ArrayList<>();
        guestAdapter = new GuestAdapter();
        rvGuest.setAdapter(guestAdapter);
    }

    /**
     * Checks run in this order: fields, connection and attendance choice, then, when attending, at
     * least one dietary tick for the user, then every guest. Only the second check's toast is
     * shown here; the other checks show their own.
     */
    @OnClick(R.id.btnSend)
    public void onSendButtonClick() {
        if (validate()) {
            if(radioNo.isChecked() || staticValidation()){
                if(innerValidation()){
                    callRSVPAPI();
                }
            }else{
                Toast.makeText(activity, "Please select your requirements", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Builds one JSON object for the user and their guests and posts it as the rsvp form field.
     * The user's dietary value is the ticked names joined by commas, e.g. Eggs and Fish ticked
     * gives "Eggs,Fish", and nothing ticked gives an empty string. Guests sit under guests.data as
     * an array in list order, each with its own dietary string built the same way.
     */
    public void callRSVPAPI() {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rsvp", radioYes.isChecked());
            String dietary = "";
            for (int i = 0; i < allergyList.size(); i++) {
                if (allergyList.get(i).is_selected) {
                    dietary = dietary + allergyList.get(i).getName()+",";
                }
            }
            // Drops the trailing comma the loop leaves: "Eggs,Fish," becomes "Eggs,Fish".
            if(dietary.endsWith(","))
                dietary = dietary.substring(0,dietary.length()-1);
            jsonObject.put("dietary", dietary);
            jsonObject.put("note", edtNote.getText().toString());
            jsonObject.put("title", edtTitle.getText().toString());
            jsonObject.put("email", edtEmail.getText().toString());
            jsonObject.put("lname", edtLastName.getText().toString());
            jsonObject.put("fname", edtFirstName.getText().toString());
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < customModelList.size(); i++) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("fname", customModelList.get(i).getFirst());
                jsonObject1.put("title", customModelList.get(i).getTitle());
                jsonObject1.put("note", customModelList.get(i).getAdditional_info());
                jsonObject1.put("lname", customModelList.get(i).getLast());
                String gDietory = "";
                for (int j = 0; j < customModelList.get(i).getAllergyList().size(); j++) {
                    if (customModelList.get(i).getAllergyList().get(j).is_selected) {
                        gDietory = gDietory + customModelList.get(i).getAllergyList().get(j).getName()+",";
                    }
                }
                if(gDietory.endsWith(","))
                    gDietory = gDietory.substring(0,gDietory.length()-1);
                jsonObject1.put("dietary", gDietory);
                jsonArray.put(jsonObject1);
            }
            JSONObject data = new JSONObject();
            data.put("data", jsonArray);
            jsonObject.put("guests", data);
            // Logs the payload indented by two spaces.
            Log.e("tags", jsonObject.toString(2));
        } catch (Exception e) {
            // A JSON failure is only logged; the request below is still sent with whatever was
            // added before it.
            e.printStackTrace();
        }


        // The whole object travels as one string field next to the sidebar id and user id.
        params.put("rsvp", jsonObject.toString());
        params.put("sidebar_id", id);
        // Logged-in users send their stored id; anyone else sends the string "0".
        if (SecurePreferences.getBooleanPreference(activity, AppConstant.IS_LOGIN))
            params.put("user_id", SecurePreferences.getLongPreference(activity, AppConstant.LOGIN_USER_ID));
        else
            params.put("user_id", "0");
        // The reply body is parsed as a StatusModel; a true status shows its message and pops this
        // fragment, a false one only shows the message.
        WebApiHelper.callPostApi(activity, AppConstant.RSVP_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    StatusModel statusModel = gson.fromJson(response, StatusModel.class);
                    if (statusModel.getStatus()) {
                        Toast.makeText(activity, statusModel.getMessage(), Toast.LENGTH_SHORT).show();
                        onBack();
                    } else
                        Toast.makeText(activity, statusModel.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // A reply that does not parse is only logged, with no message to the user.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stops at the first failing check and shows its message: title, first name, email, network,
     * then attendance choice. The user's last name is not required here.
     */
    public boolean validate() {
        if (edtTitle.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_title), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edtFirstName.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_first_name), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edtEmail.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_email), Toast.LENGTH_SHORT).show();
            return false;
        }
        // The network is tested only after the three text fields pass, so an offline user first
        // sees any missing-field message.
        if (!AppConstant.isOnline(activity)) {
            Toast.makeText(activity, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!radioYes.isChecked() && !radioNo.isChecked()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_radio_button), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * True when at least one of the user's options is ticked; "No requirements" counts as a tick.
     * The joined string is only tested for emptiness.
     */
    public boolean staticValidation(){
        String dietary = "";
        for (int i = 0; i < allergyList.size(); i++) {
            if (allergyList.get(i).is_selected) {
                dietary = dietary + allergyList.get(i).getName()+",";
            }
        }
        if(dietary.isEmpty())
            return false;
        else
            return true;
    }

    // Checks that every guest has a title, first and last name and a dietary choice
    public boolean innerValidation(){
        // Stays true for an empty guest list, so zero guests pass.
        boolean flag = true;
        try {
            // The guest JSON is built exactly as in callRSVPAPI, and the checks below read that
            // JSON rather than the models.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < customModelList.size(); i++) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("fname", customModelList.get(i).getFirst());
                jsonObject1.put("title", customModelList.get(i).getTitle());
                jsonObject1.put("note", customModelList.get(i).getAdditional_info());
                jsonObject1.put("lname", customModelList.get(i).getLast());
                String gDietory = "";
                for (int j = 0; j < customModelList.get(i).getAllergyList().size(); j++) {
                    if (customModelList.get(i).getAllergyList().get(j).is_selected) {
                        gDietory = gDietory + customModelList.get(i).getAllergyList().get(j).getName()+",";
                    }
                }
                if(gDietory.endsWith(","))
                    gDietory = gDietory.substring(0,gDietory.length()-1);
                jsonObject1.put("dietary", gDietory);
                jsonArray.put(jsonObject1);
            }

            // Per guest the order is title, first name, last name, then dietary; the first gap
            // ends the loop with a toast numbering guests from 1, e.g. a second guest without a
            // last name gives "Guest 2: Last Name Missing".
            for(int i = 0; i<jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if(jsonObject.getString("title").isEmpty()){
                    flag = false;
                    Toast.makeText(activity,"Guest "+(i+1)+": Title Missing",Toast.LENGTH_SHORT).show();
                    break;
                }else if(jsonObject.getString("fname").isEmpty()){
                    flag = false;
                    Toast.makeText(activity,"Guest "+(i+1)+": First Name Missing",Toast.LENGTH_SHORT).show();
                    break;
                }else if(jsonObject.getString("lname").isEmpty()){
                    flag = false;
                    Toast.makeText(activity,"Guest "+(i+1)+": Last Name Missing",Toast.LENGTH_SHORT).show();
                    break;
                }else if(jsonObject.getString("dietary").isEmpty()){
                    flag = false;
                    Toast.makeText(activity,"Guest "+(i+1)+": Dietary Missing",Toast.LENGTH_SHORT).show();
                    break;
                }
            }

        }catch (Exception e){
            // An exception while building or reading the JSON is only logged, and the method
            // returns whatever flag held at that point.
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Animates to the point at zoom 18; null is ignored and a map error is only logged.
     */
    private void zoomMapLocation(LatLng latLng) {
        if (latLng != null) {
            try {
                CameraUpdate center =
                        CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 18);
                mMap.animateCamera(center);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pops this fragment off the parent manager's back stack; bound to the back image and also
     * called after a successful submit.
     */
    @Override
    @OnClick(R.id.imgBack)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Shows the user's options from allergyList in the two-column grid; a tick is kept only in the
     * item's is_selected flag.
     */
    class AllergyAdapter extends RecyclerView.Adapter<AllergyAdapter.ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(activity).inflate(R.layout.row_allergy, parent, false);
            return new ItemHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            AllergyModel model = allergyList.get(position);
            holder.checkBox.setText(allergyList.get(position).getName());
            // The tick is restored from the model, with no listener yet, as holders are reused
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(model.is_selected);
            // Writes each tick straight into the item this row shows.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked)
                        model.is_selected = true;
                    else
                        model.is_selected = false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return allergyList.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.checkBox)
            CheckBox checkBox;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One row per customModelList entry, with title, first name, last name and note fields and a
     * grid of that guest's options.
     */
    class GuestAdapter extends RecyclerView.Adapter<GuestAdapter.ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(activity).inflate(R.layout.row_guest_item, parent, false);
            // Each new row gets its own four text watchers; they stay with the row while it is
            // reused for other guests.
            return new ItemHolder(v, new TitleEditTextListner(), new FirstEditTextListner(), new NoteEditTextListner(), new LastEditTextListner());
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            CustomModel customModel = customModelList.get(position);
            // The label numbers guests from 1: 1st, 2nd, 3rd, then 4th to 6th.
            String nth = (position+1) + (position == 0 ? "st" : position == 1 ? "nd" : position == 2 ? "rd" : "th");
            holder.guestCount.setText(nth+" Guest");
            holder.txtRequirement.setText(nth+" Guest's Dietary Requirements / Allergies*");
            holder.txtGuestDietoryInfo.setText(nth+" Guest extra dietary info");
            // The inner grid gets a new layout manager and adapter on every bind, over this
            // guest's own copy of the options.
            holder.rvGuestAllergy.setLayoutManager(new GridLayoutManager(activity, 2));
            // Turns off the inner grid's own nested scrolling so it moves with the outer guest
            // list.
            holder.rvGuestAllergy.setNestedScrollingEnabled(false);
            GuestAllergyAdapter guestAllergyAdapter = new GuestAllergyAdapter(customModel.getAllergyList());
            holder.rvGuestAllergy.setAdapter(guestAllergyAdapter);

            // Each watcher's position moves to this row before setText, because setText fires the
            // watcher; in the other order this guest's text would be written into the guest the
            // row last showed.
            holder.noteEditTextListner.updatePosition(holder.getAdapterPosition());
            holder.edtNote.setText(customModel.getAdditional_info());

            holder.firstEditTextListner.updatePosition(holder.getAdapterPosition());
            holder.edtFirst.setText(customModel.getFirst());

            holder.lastEditTextListner.updatePosition(holder.getAdapterPosition());
            holder.edtLast.setText(customModel.getLast());

            holder.titleEditTextListner.updatePosition(holder.getAdapterPosition());
            holder.edtTitle.setText(customModel.getTitle());
        }

        @Override
        public int getItemCount() {
            // Reads the field directly, so the count follows whichever list is current.
            return customModelList.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            public NoteEditTextListner noteEditTextListner;
            public LastEditTextListner lastEditTextListner;
            public FirstEditTextListner firstEditTextListner;
            public TitleEditTextListner titleEditTextListner;
            @BindView(R.id.rvGuestAllergy)
            RecyclerView rvGuestAllergy;
            @BindView(R.id.edtNote)
            EditText edtNote;
            @BindView(R.id.edtTitle)
            EditText edtTitle;
            @BindView(R.id.edtFirst)
            EditText edtFirst;
            @BindView(R.id.edtLast)
            EditText edtLast;
            @BindView(R.id.guestCount)
            TextView guestCount;
            @BindView(R.id.txtRequirement)
            TextView txtRequirement;
            @BindView(R.id.txtGuestDietoryInfo)
            TextView txtGuestDietoryInfo;

            /**
             * The watchers are attached once here; binding only changes their positions.
             */
            public ItemHolder(View itemView, TitleEditTextListner titleEditTextListner, FirstEditTextListner firstEditTextListner, NoteEditTextListner noteEditTextListner, LastEditTextListner lastEditTextListner) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                this.noteEditTextListner = noteEditTextListner;
                this.titleEditTextListner = titleEditTextListner;
                this.firstEditTextListner = firstEditTextListner;
                this.lastEditTextListner = lastEditTextListner;
                edtTitle.addTextChangedListener(titleEditTextListner);
                edtFirst.addTextChangedListener(firstEditTextListner);
                edtLast.addTextChangedListener(lastEditTextListner);
                edtNote.addTextChangedListener(noteEditTextListner);

            }
        }
    }

    /**
     * Copies a row's title text into the guest at position on every change; position starts at 0
     * and is set by onBindViewHolder.
     */
    private class TitleEditTextListner implements TextWatcher {
        private int position;

        public TitleEditTextListner() {

        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Looks up customModelList at the moment the text changes, so position must fall
            // inside the list in use then.
            CustomModel model = customModelList.get(position);
            if (charSequence.toString().isEmpty())
                model.setTitle("");
            else
                model.setTitle(charSequence.toString());
            customModelList.set(position, model);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }

    /**
     * Same pattern as the title watcher, for the first name.
     */
    private class FirstEditTextListner implements TextWatcher {
        private int position;

        public FirstEditTextListner() {

        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            CustomModel model = customModelList.get(position);
            if (charSequence.toString().isEmpty())
                model.setFirst("");
            else
                model.setFirst(charSequence.toString());
            customModelList.set(position, model);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }

    /**
     * Same pattern as the title watcher, for the last name.
     */
    private class LastEditTextListner implements TextWatcher {
        private int position;

        public LastEditTextListner() {

        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            CustomModel model = customModelList.get(position);
            if (charSequence.toString().isEmpty())
                model.setLast("");
            else
                model.setLast(charSequence.toString());
            customModelList.set(position, model);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }

    /**
     * Same pattern as the title watcher, for the extra dietary note, stored as additional_info.
     */
    private class NoteEditTextListner implements TextWatcher {
        private int position;

        public NoteEditTextListner() {

        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            CustomModel model = customModelList.get(position);
            if (charSequence.toString().isEmpty())
                model.setAdditional_info("");
            else
                model.setAdditional_info(charSequence.toString());
            customModelList.set(position, model);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }

    /**
     * Shows one guest's options; the list passed in belongs to that guest, so ticks change only
     * that guest's models.
     */
    class GuestAllergyAdapter extends RecyclerView.Adapter<GuestAllergyAdapter.ItemHolder> {
        ArrayList<GuestAllergyModel> inside_list;

        public GuestAllergyAdapter(ArrayList<GuestAllergyModel> inside_list) {
            this.inside_list = inside_list;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(activity).inflate(R.layout.row_allergy, parent, false);
            return new ItemHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            GuestAllergyModel model = inside_list.get(position);
            holder.checkBox.setText(model.getName());
            // The box is set from the model before the click listener is attached; a click
            // listener, unlike a check-change listener, does not fire on setChecked, so binding
            // never writes back.
            if(model.is_selected)
                holder.checkBox.setChecked(true);
            else
                holder.checkBox.setChecked(false);
            // A click flips the model flag, then notifyItemChanged rebinds the row so the box
            // shows the model's value; for example, clicking an unticked "Eggs" sets its
            // is_selected to true.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model.is_selected)
                        model.is_selected = false;
                    else
                        model.is_selected = true;
                    notifyItemChanged(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows the guest's copied list, which holds one item per name in
            // guestAllergyList.
            return inside_list.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.checkBox)
            CheckBox checkBox;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
