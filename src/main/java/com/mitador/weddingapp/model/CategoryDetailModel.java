/*
 * Filled by Gson from the JSON keys name and image, and it has no setters.
 */
package com.mitador.weddingapp.model;

/**
 * A category's name and image.
 */
public class CategoryDetailModel {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
