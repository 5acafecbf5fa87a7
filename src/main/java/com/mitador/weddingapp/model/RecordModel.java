/*
 * One flat class serves every record kind, so Gson fills only the fields a record's JSON carries
 * and leaves the others null. All values, coordinates and postcode included, are kept as the
 * strings that were sent, and none is parsed or checked here. The class has no setters.
 */
package com.mitador.weddingapp.model;

/**
 * A category record (a place, or an ad), or a notification (a sidebar entry or a URL).
 */
public class RecordModel {
    private String type;
    private String data;
    private String title;
    private String name;
    private String address;
    private String postcode;
    private String logo;
    /**
     * Latitude and longitude are strings, so code that needs a number must parse them and handle
     * null or malformed text.
     */
    private String latitude;
    private String longitude;
    private String website;
    private String telephone;
    private String what3words;
    private String source;
    private String image;
    private String link;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getLogo() {
        return logo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getWebsite() {
        return website;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWhat3words() {
        return what3words;
    }

    public String getSource() {
        return source;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
