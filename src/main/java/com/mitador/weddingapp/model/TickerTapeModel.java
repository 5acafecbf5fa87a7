package com.mitador.weddingapp.model;

/**
 * One ticker entry: its text and the page it opens (empty for none).
 */
public class TickerTapeModel {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
