package com.mitador.weddingapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * The home page's ads: a popup and a banner, each with its type and whether it shows.
 */
public class AdvertisementModel {
    @SerializedName("popup")
    private Ad popupModel;
    @SerializedName("banner")
    private Ad bannerModel;

    public Ad getPopupModel() {
        return popupModel;
    }

    public Ad getBannerModel() {
        return bannerModel;
    }

    public static class Ad {
        private String type;
        private boolean visibility;

        public String getType() {
            return type;
        }

        public boolean isVisibility() {
            return visibility;
        }
    }
}
