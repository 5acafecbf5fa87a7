package com.mitador.weddingapp.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The guest-count spinner's rows, each drawn with the given one-TextView layout.
 */
public class SpinnerGuest extends ArrayAdapter<String> {
    public SpinnerGuest(Context context, int resource, List<String> items) {
        super(context, resource, items);
        setDropDownViewResource(resource);
    }
}
