package com.mitador.weddingapp.model;

import java.io.File;

/**
 * A photo picked to be e-mailed.
 */
public class PhotoModel {
    private File imagepath;

    public File getImagepath() {
        return imagepath;
    }

    public void setImagepath(File imagepath) {
        this.imagepath = imagepath;
    }
}
