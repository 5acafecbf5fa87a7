package com.mitador.weddingapp.model;

import com.mitador.weddingapp.helper.AppConstant;

/**
 * One item of a drawer entry's data: a web page, an event, a contact, an image, a document, a
 * place, a guest or an RSVP event, each using the fields it needs.
 */
public class SliderInnerDataModel {
    private String name;
    private String url;
    private String tab_name;
    private boolean is_header;
    private String event_title;
    private String event_name;
    private String event_type;
    private String event_start;
    private String event_end;
    private String address;
    private String event_email;
    private String event_phone;
    private String event_website;
    private String description;
    private String rsvp_name;
    private String rsvp_time;
    private String rsvp_what3words;
    private String rsvp_address;
    private String rsvp_description;
    private String rsvp_latitude;
    private String rsvp_longitude;
    private String header_text_line1;
    private String phone;
    private String email;
    private String website;
    private String image;
    private String latitude;
    private String longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTabName() {
        return tab_name;
    }

    public void setTabName(String tab_name) {
        this.tab_name = tab_name;
    }

    public void setIs_header(boolean is_header) {
        this.is_header = is_header;
    }

    public String getEventTitle() {
        return event_title;
    }

    public String getEventName() {
        return event_name;
    }

    public String getEventType() {
        return event_type;
    }

    public String getEventStart() {
        return event_start;
    }

    public String getEventEnd() {
        return event_end;
    }

    public String getAddress() {
        return address;
    }

    public String getEventEmail() {
        return event_email;
    }

    public String getEventPhone() {
        return event_phone;
    }

    public String getEventWebsite() {
        return event_website;
    }

    public String getDescription() {
        return description;
    }

    public String getRsvpName() {
        return rsvp_name;
    }

    public String getRsvpTime() {
        return rsvp_time;
    }

    public String getRsvpWhat3words() {
        return rsvp_what3words;
    }

    public String getRsvpAddress() {
        return rsvp_address;
    }

    public String getRsvpDescription() {
        return rsvp_description;
    }

    public String getRsvpLatitude() {
        return rsvp_latitude;
    }

    public String getRsvpLongitude() {
        return rsvp_longitude;
    }

    public String getHeaderTextLine1() {
        return header_text_line1;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getImage() {
        return image;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * The start's month and year, e.g. "December 2026"; null when the start can't be read.
     */
    public String getYearMonthName() {
        return AppConstant.reformat(event_start, "MMMM yyyy");
    }

    /**
     * part "date" gives the start's day ("05"), "month" its short month ("Dec"), "time" its time
     * ("06:30 PM"); null when the start can't be read or the part is unknown.
     */
    public String getDateMonthName(String part) {
        return AppConstant.reformat(event_start, pattern(part));
    }

    /**
     * The same parts of the end.
     */
    public String getEndDateMonthName(String part) {
        return AppConstant.reformat(event_end, pattern(part));
    }

    private static String pattern(String part) {
        switch (part) {
            case "date":
                return "dd";
            case "month":
                return "MMM";
            case "time":
                return "hh:mm a";
            default:
                return null;
        }
    }
}
