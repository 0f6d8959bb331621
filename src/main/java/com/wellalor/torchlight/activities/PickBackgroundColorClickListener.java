/*
 * Forwards a click on the view it is attached to into the configure activity's background-color
 * picker. ButterKnife's debouncing base class calls doClick, so a burst of rapid clicks opens the
 * picker once.
 */
package com.wellalor.torchlight.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickBackgroundColorClickListener extends DebouncingOnClickListener {

    final WidgetConfigureActivity_ViewBinding binding;
    final WidgetConfigureActivity activity;

    PickBackgroundColorClickListener(WidgetConfigureActivity_ViewBinding binding,
                                     WidgetConfigureActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pickBackgroundColor();
    }
}
