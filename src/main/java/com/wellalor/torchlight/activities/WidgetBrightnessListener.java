package com.wellalor.torchlight.activities;

import android.widget.SeekBar;

class WidgetBrightnessListener implements SeekBar.OnSeekBarChangeListener {

    final WidgetConfigureActivity activity;

    WidgetBrightnessListener(WidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 75 becomes 0.75; the float divisor prevents integer division to 0. Changes set in
        // code also apply, since fromUser is ignored.
        WidgetConfigureActivity.brightness = progress / 100f;
        activity.updatePreview();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing to do
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Nothing to do
    }
}
