/*
 * Robolectric tests that drive the main screen through its views: the torch button, the
 * stroboscope and its bar, the bright display's swipes and the back dialog. setUp gives the
 * emulated camera service one camera, "0", with its torch off. The helpers click, send raw touches
 * and read back which drawable an image shows.
 */
package com.wellalor.torchlight.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.wellalor.torchlight.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ShadowCameraManager camera;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws CameraAccessException {
        CameraManager cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        camera = shadowOf(cameraManager);
        // Flashlight switches getCameraIdList()[0], so without this camera it would have nothing
        // to switch.
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        cameraManager.setTorchMode("0", false);
        // setup() runs the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Clicks as a user does; the binding's debouncing lets the next click through after a main-thread pass. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y, long time) {
        // Down time is 0 and the event time is the given one, so a down at 0, a move at 10 and an
        // up at 20 make a drag lasting 20 ms.
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private int imageOf(int id) {
        return shadowOf(((android.widget.ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private boolean torchBecomes(boolean on) throws InterruptedException {
        // The runner thread flips the torch on its own schedule, so this polls every 5 ms for up
        // to 400 tries, about 2 seconds, before giving up.
        for (int i = 0; i < 400 && camera.getTorchMode("0") != on; i++)
            Thread.sleep(5);
        return camera.getTorchMode("0") == on;
    }

    @Test
    public void torchButtonSwitchesTheFlash() {
        click(R.id.toggle_btn);
        assertTrue(camera.getTorchMode("0"));
        assertEquals(R.drawable.torch_on, imageOf(R.id.toggle_btn));
        click(R.id.toggle_btn);
        assertFalse(camera.getTorchMode("0"));
        assertEquals(R.drawable.torch_off, imageOf(R.id.toggle_btn));
    }

    @Test
    public void stroboscopeFlashesAtTheBarsDelayUntilStopped() throws InterruptedException {
        click(R.id.stroboscope_btn);
        StroboscopeRunner runner = activity.stroboscopeRunner;
        // The bar starts at 0, so the delay is 500 minus 0 plus 30, that is 530 ms.
        assertEquals(500 - 0 + 30, runner.delay);
        assertEquals(R.drawable.stroboscope_on, imageOf(R.id.stroboscope_btn));
        View bar = activity.findViewById(R.id.stroboscope_bar);
        // Slidr sets its value to max times x over width, so this drag gives 0, then 450, then 500
        // at the right edge, which is the shortest delay, 30 ms.
        touch(bar, MotionEvent.ACTION_DOWN, 0, 10, 0);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() * 0.9f, 10, 10);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth(), 10, 20);
        assertEquals(30, runner.delay);
        // Seeing on, off and on again shows that the thread keeps toggling rather than switching
        // once.
        assertTrue(torchBecomes(true));
        assertTrue(torchBecomes(false));
        assertTrue(torchBecomes(true));
        click(R.id.stroboscope_btn);
        runner.join(1000);
        assertFalse(runner.isAlive());
        assertFalse(camera.getTorchMode("0"));
        assertEquals(R.drawable.stroboscope_off, imageOf(R.id.stroboscope_btn));

        // A runner left going when the screen is destroyed must end as well, through onDestroy.
        click(R.id.stroboscope_btn);
        runner = activity.stroboscopeRunner;
        controller.pause().stop().destroy();
        runner.join(1000);
        assertFalse(runner.isAlive());
    }

    @Test
    public void brightDisplaySwipesThroughItsColoursAndStopsAtTheEnds() {
        click(R.id.bright_display_btn);
        Intent started = shadowOf(activity).getNextStartedActivity();
        BrightDisplayActivity display = Robolectric.buildActivity(BrightDisplayActivity.class, started).setup().get();
        View holder = display.findViewById(R.id.display_holder);
        // Three upward swipes step through red, green and blue, and a fourth holds at blue.
        // Downward swipes step back through green and red to translucent white and hold there.
        int[] expected = {R.color.color_ff0000, R.color.color_008000, R.color.color_0000FF, R.color.color_0000FF,
                R.color.color_008000, R.color.color_ff0000, R.color.translucent_white, R.color.translucent_white};
        for (int i = 0; i < expected.length; i++) {
            // The first four swipes go from y 400 to 100, which is upward, and the rest go from
            // 100 to 400. Each covers 300 pixels in 100 ms.
            float from = i < 4 ? 400 : 100;
            touch(holder, MotionEvent.ACTION_DOWN, 150, from, 0);
            touch(holder, MotionEvent.ACTION_MOVE, 150, 250, 50);
            touch(holder, MotionEvent.ACTION_UP, 150, 500 - from, 100);
            assertEquals(display.getColor(expected[i]), ((ColorDrawable) holder.getBackground()).getColor());
        }
        // A sideways swipe leaves the colour index at 0, the translucent-white end.
        touch(holder, MotionEvent.ACTION_DOWN, 50, 200, 0);
        touch(holder, MotionEvent.ACTION_UP, 300, 200, 100);
        assertEquals(0, display.colorIndex);
    }

    private void pressBackAndAnswer(int button) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksToRateExitOrStay() {
        pressBackAndAnswer(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Rating opens the market details page for the app's package without closing the screen;
        // only the exit answer finishes it.
        pressBackAndAnswer(DialogInterface.BUTTON_POSITIVE);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.wellalor.torchlight", rate.getDataString());
        assertFalse(activity.isFinishing());

        pressBackAndAnswer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }
}
