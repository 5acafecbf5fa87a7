// Stand-in for Google Play services location (the Play services app and the GPS device can't be had
// here): it hands on to android.location.LocationManager.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
