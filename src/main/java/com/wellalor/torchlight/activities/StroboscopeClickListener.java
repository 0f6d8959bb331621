package com.wellalor.torchlight.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler that MainActivity_ViewBinding attaches to the stroboscope button. The debouncing
 * base class drops rapid repeat clicks, and each accepted click asks MainActivity to try toggling
 * the stroboscope.
 */
class StroboscopeClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    StroboscopeClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.tryToggleStroboscope();
    }
}
