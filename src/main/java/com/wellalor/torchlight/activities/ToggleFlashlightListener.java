package com.wellalor.torchlight.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler that MainActivity_ViewBinding attaches to the flashlight toggle button. The
 * debouncing base class drops rapid repeat clicks, and each accepted click asks MainActivity to
 * toggle the flashlight.
 */
class ToggleFlashlightListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    ToggleFlashlightListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.toggleFlashlight();
    }
}
