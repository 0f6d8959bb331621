/*
 * Receives the color chosen in an AmbilWarna dialog, stores it in the configure activity's static
 * background color and refreshes the preview; cancelling leaves both unchanged.
 */
package com.wellalor.torchlight.activities;

import yuku.ambilwarna.AmbilWarnaDialog;

class WidgetColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final WidgetConfigureActivity activity;

    WidgetColorPickerListener(WidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // Nothing to do
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        WidgetConfigureActivity.backgroundColor = color;
        activity.updatePreview();
    }
}
