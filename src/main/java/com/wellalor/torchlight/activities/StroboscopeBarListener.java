package com.wellalor.torchlight.activities;

import com.github.florent37.androidslidr.Slidr;

class StroboscopeBarListener implements Slidr.c_2 {
    final MainActivity activity;

    StroboscopeBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Slidr slidr) {

    }

    @Override
    public void a(Slidr slidr, float progress) {
        // Invert the slider value so that a higher position gives a smaller value
        int delay = (int) (activity.mStroboscopeBar.getMax() - progress + 30);
        // The runner may not exist yet, in which case the value is dropped.
        if(activity.stroboscopeRunner != null)
            activity.stroboscopeRunner.setDelay(delay);
    }
}
