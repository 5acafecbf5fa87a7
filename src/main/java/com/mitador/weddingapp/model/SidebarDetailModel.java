package com.mitador.weddingapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a drawer entry's screen shows: its items, a URL or category id, and for a subscription
 * the Stripe keys, the plans and the form's fields.
 */
public class SidebarDetailModel {
    private long id;
    private String url;
    @SerializedName("get_data")
    private List<SliderInnerDataModel> getData;
    @SerializedName("keys")
    private Keys keysModel;
    @SerializedName("plans")
    private List<PlanModel> plansList;
    @SerializedName("fields")
    private List<String> fieldsList;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public List<SliderInnerDataModel> getGetData() {
        return getData;
    }

    public Keys getKeysModel() {
        return keysModel;
    }

    public List<PlanModel> getPlansList() {
        return plansList;
    }

    public List<String> getFieldsList() {
        return fieldsList;
    }

    public static class Keys {
        private String secret_key;
        private String publishable_key;

        public String getSecret_key() {
            return secret_key;
        }

        public String getPublishable_key() {
            return publishable_key;
        }
    }
}
