package com.wellalor.torchlight.activities;

import android.content.Context;
import android.view.View;

import com.wellalor.torchlight.OnSwipeTouchListener;
import com.wellalor.torchlight.R;

/**
 * Turns vertical swipes on the bright display into colour changes. Up moves forward and down moves
 * back through the activity's backgroundColors, updating colorIndex and the display holder's
 * background; horizontal swipes do nothing.
 */
class BrightDisplaySwipeListener extends OnSwipeTouchListener {
    final BrightDisplayActivity activity;

    @Override
    public void onSwipeLeft() {

    }

    BrightDisplaySwipeListener(BrightDisplayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSwipeUp() {
        // Stops at the last entry rather than wrapping, so with four colours an up swipe at index
        // 3 changes nothing.
        if(activity.colorIndex < activity.backgroundColors.length - 1) {
            activity.colorIndex += 1;
            View displayHolder = activity.findViewById(R.id.display_holder);
            displayHolder.setBackgroundResource(activity.backgroundColors[activity.colorIndex]);
        }
    }

    @Override
    public void onSwipeDown() {
        // Stops at index 0, so a down swipe on the first colour changes nothing.
        if(activity.colorIndex > 0) {
            activity.colorIndex -= 1;
            View displayHolder = activity.findViewById(R.id.display_holder);
            displayHolder.setBackgroundResource(activity.backgroundColors[activity.colorIndex]);
        }
    }

    @Override
    public void onSwipeRight() {

    }
}
