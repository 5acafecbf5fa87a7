package com.mitador.weddingapp.activity;

import static org.junit.Assert.assertEquals;


import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void homeLoads() {
        MainActivity activity = openHome(0);
        assertEquals("Our Wedding", activity.txt_header.getText().toString());
    }
}
