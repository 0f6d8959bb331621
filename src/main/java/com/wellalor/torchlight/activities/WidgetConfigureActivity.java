/*
 * Lets the user pick a colour and a brightness for a new home-screen widget and previews the
 * combined colour. On save it stores and draws that colour through TorchWidget and returns
 * RESULT_OK with the widget id.
 */
package com.wellalor.torchlight.activities;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.wellalor.torchlight.R;
import com.wellalor.torchlight.TorchWidget;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import yuku.ambilwarna.AmbilWarnaDialog;

public class WidgetConfigureActivity extends BaseActivity {
    /**
     * These are static, so the choices outlive the screen and the next configuration in the same
     * process starts from them.
     */
    static int backgroundColor = Color.WHITE;
    static float brightness = 1f;
    SeekBar mWidgetSeekBar;
    View mWidgetColorPicker;
    ImageView mImage;
    private int appWidgetId;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Left any way but through saveConfig, the home screen drops the widget.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.activity_widget_configure);
        unbinder = ButterKnife.bind(this);
        appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Progress is brightness times 100, so full brightness shows as 100.
        mWidgetSeekBar.setProgress(Math.round(brightness * 100));
        mWidgetSeekBar.setOnSeekBarChangeListener(new WidgetBrightnessListener(this));
        updatePreview();
    }

    void pickBackgroundColor() {
        new AmbilWarnaDialog(this, backgroundColor, new WidgetColorPickerListener(this)).show();
    }

    void updatePreview() {
        mImage.setBackgroundColor(TorchWidget.color(backgroundColor, brightness));
    }

    void saveConfig() {
        // Example: red at brightness 0.4 gives alpha round(0.4 times 255) = 102, so the widget
        // gets argb(102, 255, 0, 0).
        TorchWidget.save(this, appWidgetId, TorchWidget.color(backgroundColor, brightness));
        // The id in the result tells the home screen which widget this configuration finished.
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
