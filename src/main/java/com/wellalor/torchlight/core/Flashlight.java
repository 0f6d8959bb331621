package com.wellalor.torchlight.core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.util.Log;

/**
 * Switches the flash of the first camera. The main screen's button, its stroboscope and the widget
 * share the one instance that MainApplication holds.
 */
public class Flashlight {
    final CameraManager cameraManager;
    volatile boolean on = false;

    public Flashlight(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public void set(boolean on) {
        try {
            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], on);
            this.on = on;
        } catch (CameraAccessException | RuntimeException e) {
            Log.e("Flashlight", "Cannot switch the torch", e);
        }
    }

    /** Returns whether the torch is on afterwards. */
    public boolean toggle() {
        set(!on);
        return on;
    }
}
