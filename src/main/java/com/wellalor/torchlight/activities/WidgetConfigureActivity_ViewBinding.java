package com.wellalor.torchlight.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellalor.torchlight.R;

/**
 * Connects WidgetConfigureActivity's views to its fields and click handlers. The constructor finds
 * the seek bar, colour picker, preview image and save button in the given root view, stores the
 * first three on the activity, and wires the picker and save button to listeners that call back
 * into it. The save button gets no field, so unbind clears three fields and the two listeners;
 * like any unbinder, call it at most once.
 */
public class WidgetConfigureActivity_ViewBinding implements Unbinder {
  private WidgetConfigureActivity target;

  private View colorPickerView;

  private View saveView;

  public WidgetConfigureActivity_ViewBinding(final WidgetConfigureActivity target, View source) {
    this.target = target;

    View view;
    target.mWidgetSeekBar = Utils.findRequiredViewAsType(source, R.id.config_widget_seekbar, "field 'mWidgetSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.config_widget_color, "field 'mWidgetColorPicker' and method 'pickBackgroundColor'");
    target.mWidgetColorPicker = view;
    colorPickerView = view;
    view.setOnClickListener(new PickBackgroundColorClickListener(this, target));
    target.mImage = Utils.findRequiredViewAsType(source, R.id.config_image, "field 'mImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.config_save, "method 'saveConfig'");
    saveView = view;
    view.setOnClickListener(new SaveConfigClickListener(this, target));
  }

  @Override
  public void unbind() {
    WidgetConfigureActivity target = this.target;
    this.target = null;

    target.mWidgetSeekBar = null;
    target.mWidgetColorPicker = null;
    target.mImage = null;

    colorPickerView.setOnClickListener(null);
    colorPickerView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
