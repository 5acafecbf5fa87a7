package com.mitador.weddingapp.model;

/**
 * One choice of a home button's chooser: a number to call or a link to open.
 */
public class AppButtonDataModel {
    private String name;
    private String telephone;
    private String link;

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getLink() {
        return link;
    }
}
