/*
 * Shows a full-screen colour used as a light source. While the activity is in the foreground, it
 * keeps the screen on and forces full brightness, and it gives both back on pause. Touches on the
 * display holder go to a swipe listener, which reads and writes colorIndex and backgroundColors
 * directly to step through the colours.
 */
package com.wellalor.torchlight.activities;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.wellalor.torchlight.R;

public class BrightDisplayActivity extends BaseActivity {
    /**
     * Position in backgroundColors of the current colour. The swipe listener keeps it between 0
     * and length - 1.
     */
    int colorIndex = 0;
    /**
     * Swiping up moves forward through this array and swiping down moves back, so the order here
     * is the order the user sees.
     */
    public final int[] backgroundColors = new int [] {
            R.color.translucent_white,
            R.color.color_ff0000,
            R.color.color_008000,
            R.color.color_0000FF,
    };


    private void setMaxBrightness(boolean max) {
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // true gives full brightness, e.g. for a white torch screen; false gives the system's back.
        p.screenBrightness = max ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        window.setAttributes(p);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bright_display);
        findViewById(R.id.display_holder).setOnTouchListener(new BrightDisplaySwipeListener(this, this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        Window window = getWindow();
        // Releasing keep-screen-on and the brightness override on pause means neither lasts once
        // the activity leaves the foreground; onResume sets them again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setMaxBrightness(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setMaxBrightness(true);
    }
}
