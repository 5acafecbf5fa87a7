package com.mitador.weddingapp.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.mitador.weddingapp.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartActivityTest extends AppTest {
    @Test
    public void listsThePageOneAppsOfTheReseller() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> activity.appList.size() > 0);
        assertEquals("Emma & James Wedding", activity.appList.get(0).getName());
    }
}
