/*
 * A mutable holder filled through its setters rather than from JSON; every field stays null until
 * it is set.
 */
package com.mitador.weddingapp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One extra guest of an RSVP: names, note and dietary ticks.
 */
public class CustomModel {
    private String title;
    private String first;
    private String last;
    private String additional_info;
    /**
     * The setter stores the given list and the getter returns that same list object, so changes
     * made through it change this model.
     */
    private ArrayList<GuestAllergyModel> allergyList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getAdditional_info() {
        return additional_info;
    }

    public void setAdditional_info(String additional_info) {
        this.additional_info = additional_info;
    }

    public ArrayList<GuestAllergyModel> getAllergyList() {
        return allergyList;
    }

    public void setAllergyList(ArrayList<GuestAllergyModel> allergyList) {
        this.allergyList = allergyList;
    }
}
