package com.mitador.weddingapp.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.model.SidebarModel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs each test under Robolectric with the backend replacement serving on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void setUpServer() {
        server = startServer();
    }

    static BackendServer startServer() {
        try {
            return BackendServer.start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Steps the main looper, a bounded number of tasks at a time (the ticker reposts itself
     * forever), until the condition holds; fails after about ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** Runs the due tasks of the main looper, at most 200. */
    public static void step() {
        for (int i = 0; i < 200 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /**
     * Starts the app list, taps the app at position and returns its home screen once loaded.
     */
    public static MainActivity openHome(int position) {
        SecurePreferences.savePreferences(RuntimeEnvironment.getApplication(), AppConstant.USER_ID, "");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> start.appList.size() > position);
        RecyclerView list = start.findViewById(R.id.rv_app_listing);
        row(list, position).performClick();
        MainActivity home = launchHome(shadowOf(start).getNextStartedActivity());
        waitFor(() -> home.datamodel != null);
        return home;
    }

    /**
     * Starts the home screen with the backend's answers held until it is set up: setup idles the
     * main looper, which never ends once the ticker runs.
     */
    public static MainActivity launchHome(Intent intent) {
        BackendServer server = startServer();
        server.hold();
        MainActivity home;
        try {
            home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        } finally {
            server.release();
        }
        return home;
    }

    /** Lays the list out around position and gives that row's view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the drawer, taps the first entry of that type and returns the screen shown on top.
     */
    public static Fragment openEntry(MainActivity home, String type) {
        home.findViewById(R.id.lin_menu).performClick();
        int position = 0;
        while (!home.sidebarList.get(position).getSidebarType().equals(type)) {
            position++;
        }
        row(home.rv_nav_drawer, position).performClick();
        step();
        return top(home);
    }

    /** Taps a laid-out row of a list that reports taps through a touch listener. */
    public static void tap(RecyclerView list, View row) {
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The screen added last over the home screen. */
    public static Fragment top(MainActivity home) {
        step();
        Fragment last = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (!"com.bumptech.glide.manager".equals(fragment.getTag())) {
                last = fragment;
            }
        }
        return last;
    }

    /** Moves the clock on and runs what became due, a bounded number of tasks. */
    public static void advance(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        step();
    }
}
