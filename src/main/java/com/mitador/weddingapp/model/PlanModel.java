/*
 * A plan's name, price and description as Gson reads them. The price stays text as sent, so no
 * number parsing or currency handling happens here.
 */
package com.mitador.weddingapp.model;

/**
 * A subscription plan.
 */
public class PlanModel {
    private String name;
    private String price;
    private String description;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
