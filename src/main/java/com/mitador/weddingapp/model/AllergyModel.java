package com.mitador.weddingapp.model;

/**
 * A dietary need the user can tick.
 */
public class AllergyModel {
    private String name;
    public boolean is_selected;

    public AllergyModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
