/*
 * Robolectric tests of widget setup. The first configures a widget created on the emulated home
 * screen, saves it, and checks the drawn colour, the activity result and that a tap on the widget
 * reaches the torch. The second checks that leaving without saving cancels.
 */
package com.wellalor.torchlight.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.wellalor.torchlight.R;
import com.wellalor.torchlight.TorchWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WidgetConfigureActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private WidgetConfigureActivity configure(int appWidgetId) {
        Intent intent = new Intent(app, WidgetConfigureActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        return Robolectric.buildActivity(WidgetConfigureActivity.class, intent).setup().get();
    }

    @Test
    public void savedConfigurationDrawsTheWidgetWhoseTapSwitchesTheTorch() throws Exception {
        // Registers a widget with the shadow manager, so there is an id to configure and a view to
        // read back.
        int appWidgetId = widgets.createWidget(TorchWidget.class, R.layout.widget);
        WidgetConfigureActivity activity = configure(appWidgetId);
        ((SeekBar) activity.findViewById(R.id.config_widget_seekbar)).setProgress(40);
        activity.findViewById(R.id.config_widget_color).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Calls the picker's OK callback directly, as if red had been chosen, since the dialog
        // itself is not operated.
        new WidgetColorPickerListener(activity).onOk(null, Color.RED);
        // Progress 40 is brightness 0.4, so the alpha is round(0.4 times 255) = 102 over pure red.
        int expected = Color.argb(102, 255, 0, 0);
        assertEquals(expected, ((ColorDrawable) activity.findViewById(R.id.config_image).getBackground()).getColor());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.config_save).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(appWidgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(activity.isFinishing());
        View widget = widgets.getViewFor(appWidgetId);
        assertEquals(expected, ((ColorDrawable) widget.getBackground()).getColor());

        // The camera is added only now, which works because Flashlight looks up the camera list on
        // each switch, not when it is built.
        CameraManager cameraManager = app.getSystemService(CameraManager.class);
        ShadowCameraManager camera = shadowOf(cameraManager);
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The click sends the widget's toggle broadcast; idling the looper delivers it to
        // TorchWidget.onReceive, which toggles the shared Flashlight.
        widget.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.getTorchMode("0"));
    }

    @Test
    public void leavingWithoutSavingCancels() {
        WidgetConfigureActivity activity = configure(widgets.createWidget(TorchWidget.class, R.layout.widget));
        // Finishing any way but through save keeps the RESULT_CANCELED that onCreate set first.
        activity.finish();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
