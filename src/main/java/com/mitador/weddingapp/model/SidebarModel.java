/*
 * One drawer entry as read by Gson. @SerializedName maps the sidebar_ keys to camelCase fields,
 * while id and unicode match their keys by name. sidebarType is free text taken from the answer.
 * The nested SidebarDetailModel holds that entry's data and is null when the key is absent.
 */
package com.mitador.weddingapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * One drawer entry: its name, icon, type and the data its screen shows.
 */
public class SidebarModel {
    private long id;
    @SerializedName("sidebar_name")
    private String sidebarName;
    @SerializedName("sidebar_icon")
    private String sidebarIcon;
    private String unicode;
    @SerializedName("sidebar_type")
    private String sidebarType;
    @SerializedName("sidebar_details")
    private SidebarDetailModel sidebarDetailsModel;

    public long getId() {
        return id;
    }

    public String getSidebarName() {
        return sidebarName;
    }

    public String getSidebarIcon() {
        return sidebarIcon;
    }

    public String getUnicode() {
        return unicode;
    }

    public String getSidebarType() {
        return sidebarType;
    }

    public SidebarDetailModel getSidebarDetailsModel() {
        return sidebarDetailsModel;
    }
}
