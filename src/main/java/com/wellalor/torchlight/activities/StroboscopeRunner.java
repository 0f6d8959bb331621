package com.wellalor.torchlight.activities;

import com.wellalor.torchlight.core.Flashlight;

/**
 * Switches the torch on and off every delay ms until it is interrupted, then leaves it off.
 */
class StroboscopeRunner extends Thread {
    final Flashlight flashlight;
    volatile int delay;

    StroboscopeRunner(Flashlight flashlight) {
        super("stroboscope");
        this.flashlight = flashlight;
    }

    void setDelay(int delay) {
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            while (true) {
                flashlight.toggle();
                sleep(delay);
            }
        } catch (InterruptedException e) {
            flashlight.set(false);
        }
    }
}
