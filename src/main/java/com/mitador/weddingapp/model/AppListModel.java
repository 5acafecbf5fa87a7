/*
 * One app's details as Gson reads them, with snake_case keys mapped by @SerializedName and the
 * rest matched by field name. There are no setters, so values come only from JSON. DbHelper
 * serialises the same object into a bookmark row.
 */
package com.mitador.weddingapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * One app of the reseller.
 */
public class AppListModel {
    /**
     * DbHelper keys bookmarks by this id's decimal text.
     */
    private long id;
    @SerializedName("user_id")
    private long userId;
    private String name;
    private String logo;
    @SerializedName("app_contact_no")
    private String appContactNo;
    @SerializedName("app_contact_email")
    private String appContactEmail;
    @SerializedName("contact_address")
    private String contactAddress;
    private String privacy_policy;
    private String terms_condition;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAppContactNo() {
        return appContactNo;
    }

    public String getAppContactEmail() {
        return appContactEmail;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public String getTerms_condition() {
        return terms_condition;
    }
}
