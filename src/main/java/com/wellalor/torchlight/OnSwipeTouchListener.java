/*
 * Feeds every touch on the view to a GestureDetector and reads each fling it reports as a swipe
 * along whichever axis moved further. Subclasses override the four swipe hooks, which do nothing
 * here.
 */
package com.wellalor.torchlight;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a fling on the view into a swipe: up or down when it is mostly vertical, left or right when
 * it is mostly horizontal. Shorter or slower flings are ignored.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
    /**
     * A swipe needs both a distance of at least 100 pixels and a speed of at least 100 pixels per
     * second along the dominant axis; exactly 100 passes, since the checks use <.
     */
    static final int SWIPE_DISTANCE = 100;
    static final int SWIPE_VELOCITY = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The detector can report a fling without its starting down event; with nothing to
                // measure from, it is not taken as a swipe.
                if (e1 == null)
                    return false;
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // Ties go horizontal. Example: dx = -150, dy = 40, velocityX = -300 takes the else
                // branch, passes both limits and calls onSwipeLeft. Screen y grows downward, so a
                // negative dy is up.
                if (Math.abs(dy) > Math.abs(dx)) {
                    if (Math.abs(dy) < SWIPE_DISTANCE || Math.abs(velocityY) < SWIPE_VELOCITY)
                        return false;
                    if (dy < 0)
                        onSwipeUp();
                    else
                        onSwipeDown();
                } else {
                    if (Math.abs(dx) < SWIPE_DISTANCE || Math.abs(velocityX) < SWIPE_VELOCITY)
                        return false;
                    if (dx < 0)
                        onSwipeLeft();
                    else
                        onSwipeRight();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }
}
