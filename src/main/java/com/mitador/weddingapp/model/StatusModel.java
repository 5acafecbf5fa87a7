/*
 * Gson fills these fields from each backend answer. The status flag and the message come with
 * every reply. The other fields are set only by the endpoints that send their keys, and otherwise
 * keep Java's defaults (null, false or zero). Four of them read JSON keys that differ from the
 * field names, through @SerializedName.
 */
package com.mitador.weddingapp.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Every answer of the backend: status and message, and the parts that each endpoint fills.
 */
public class StatusModel {
    private boolean status;
    private String message;
    @SerializedName("data")
    private DataModel dataModel;
    @SerializedName("password_protected")
    private boolean passwordProtected;
    @SerializedName("category_details")
    private CategoryDetailModel categoryDetails;
    private long total_records;
    @SerializedName("records")
    private List<RecordModel> beachData;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public boolean getPasswordProtected() {
        return passwordProtected;
    }

    public CategoryDetailModel getCategoryDetails() {
        return categoryDetails;
    }

    public long getTotal_records() {
        return total_records;
    }

    public List<RecordModel> getBeachData() {
        return beachData;
    }
}
