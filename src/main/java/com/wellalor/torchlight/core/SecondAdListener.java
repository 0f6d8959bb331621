package com.wellalor.torchlight.core;

/**
 * Listens to the non-personalized ad; it does what FirstAdListener does.
 */
class SecondAdListener extends FirstAdListener {
    SecondAdListener(AdManager adManager) {
        super(adManager);
    }
}
