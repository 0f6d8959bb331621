/*
 * Click handler that MainActivity_ViewBinding attaches to the bright-display button. The
 * debouncing base class drops rapid repeat clicks, and each accepted click asks MainActivity to
 * launch the bright display.
 */
package com.wellalor.torchlight.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrightDisplayClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    BrightDisplayClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.launchBrightDisplay();
    }
}
