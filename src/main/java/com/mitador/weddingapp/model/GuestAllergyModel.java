package com.mitador.weddingapp.model;

/**
 * A dietary need a guest can tick.
 */
public class GuestAllergyModel {
    private String name;
    public boolean is_selected;

    public GuestAllergyModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
