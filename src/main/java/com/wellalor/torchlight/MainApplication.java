/*
 * Builds the process's one AdManager and Flashlight at startup and stores itself statically, so
 * screens, listeners and the widget reach them through getInstance(), which gives null before
 * onCreate.
 */
package com.wellalor.torchlight;

import android.app.Application;

import com.wellalor.torchlight.core.AdManager;
import com.wellalor.torchlight.core.Flashlight;

public class MainApplication extends Application {

    private static MainApplication instance;
    public AdManager adManager;
    public Flashlight flashlight;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        adManager = new AdManager(this);
        flashlight = new Flashlight(this);
    }
}
