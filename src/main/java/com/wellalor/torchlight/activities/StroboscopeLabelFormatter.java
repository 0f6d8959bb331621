package com.wellalor.torchlight.activities;

import com.github.florent37.androidslidr.Slidr;

/**
 * Turns a float into integer text by truncating toward zero, so 42.9 gives "42" and -1.5 gives
 * "-1".
 */
class StroboscopeLabelFormatter implements Slidr.g {
    final MainActivity activity;

    StroboscopeLabelFormatter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public String a(float value) {
        return String.valueOf((int)value);
    }
}
