/*
 * Forwards a click into the configure activity's saveConfig. ButterKnife's debouncing base class
 * calls doClick, so rapid repeated clicks trigger one save rather than several.
 */
package com.wellalor.torchlight.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveConfigClickListener extends DebouncingOnClickListener {

    final WidgetConfigureActivity_ViewBinding binding;
    final WidgetConfigureActivity activity;

    SaveConfigClickListener(WidgetConfigureActivity_ViewBinding binding,
                            WidgetConfigureActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.saveConfig();
    }
}
