/*
 * Gson fills only the fields an answer carries, so both the app-list answer and the home-page
 * answer fit this one class. A part the answer omits stays null, and the primitives stay 0 or
 * false. Callers must therefore expect null for any part the current answer does not include.
 */
package com.mitador.weddingapp.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The "data" part of an answer: the app list, or an app's home page.
 */
public class DataModel {
    @SerializedName("app_list")
    private List<AppListModel> appList;
    /**
     * Read as a long; it is 0 when the key is missing.
     */
    @SerializedName("app_total_count")
    private long appTotalCount;
    /**
     * Mapped from the JSON key reseller, whatever the field is called.
     */
    @SerializedName("reseller")
    private ResellerModel resellerAppModel;
    private AppListModel app_details;
    @SerializedName("sidebar_details")
    private List<SidebarModel> sidebarDetails;
    @SerializedName("ticker_tape")
    private List<TickerTapeModel> tickerTape;
    @SerializedName("homepage_details")
    private HomePageModel homepageDetails;
    private AdvertisementModel advertisement;
    /**
     * It is false when the answer omits it, because Gson leaves the primitive at its default.
     */
    private boolean back_button_visibility;

    public List<AppListModel> getAppList() {
        return appList;
    }

    public long getAppTotalCount() {
        return appTotalCount;
    }

    public ResellerModel getResellerAppModel() {
        return resellerAppModel;
    }

    public AppListModel getApp_details() {
        return app_details;
    }

    public List<SidebarModel> getSidebarDetails() {
        return sidebarDetails;
    }

    public List<TickerTapeModel> getTickerTape() {
        return tickerTape;
    }

    public HomePageModel getHomepageDetails() {
        return homepageDetails;
    }

    public AdvertisementModel getAdvertisement() {
        return advertisement;
    }

    public boolean isBack_button_visibility() {
        return back_button_visibility;
    }
}
