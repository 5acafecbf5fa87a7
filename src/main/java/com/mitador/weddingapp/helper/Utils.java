/*
 * A single static helper that styles an Activity's status bar.
 */
package com.mitador.weddingapp.helper;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class Utils {
    /**
     * Colours the status bar and keeps its icons white (no light-status-bar flag).
     */
    public static void whiteIconStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds, so
        // this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Only the light flag is cleared, and any other visibility flags already set on the decor
        // view are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(color);
    }
}
