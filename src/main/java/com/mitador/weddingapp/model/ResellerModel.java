package com.mitador.weddingapp.model;

/**
 * The reseller: its logo, whether apps show a way back to the list, and an app to open at once.
 */
public class ResellerModel {
    private String logo;
    private long redirect_to;
    private boolean back_button_visibility;

    public String getLogo() {
        return logo;
    }

    public long getRedirect_to() {
        return redirect_to;
    }

    public boolean isBack_button_visibility() {
        return back_button_visibility;
    }
}
