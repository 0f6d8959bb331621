package com.wellalor.torchlight;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.wellalor.torchlight.core.PreferenceStore;

/**
 * The home-screen widget: drawn in the colour and brightness that WidgetConfigureActivity saved for
 * it; a tap switches the torch on or off.
 */
public class TorchWidget extends AppWidgetProvider {
    static final String ACTION_TOGGLE = "com.wellalor.torchlight.TOGGLE_TORCH";
    static final String colorKey = "WIDGET_COLOR_";

    /** The colour at that brightness: full brightness is opaque, 0 is fully see-through. */
    public static int color(int backgroundColor, float brightness) {
        return (Math.round(brightness * 255) << 24) | (backgroundColor & 0xFFFFFF);
    }

    /** Stores the widget's colour, so that later updates draw it again, and draws it. */
    public static void save(Context context, int appWidgetId, int color) {
        PreferenceStore.putInt(colorKey + appWidgetId, color, context);
        draw(context, appWidgetId, color);
    }

    static void draw(Context context, int appWidgetId, int color) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        views.setInt(R.id.widget_image, "setBackgroundColor", color);
        Intent toggle = new Intent(context, TorchWidget.class).setAction(ACTION_TOGGLE);
        views.setOnClickPendingIntent(R.id.widget_image,
                PendingIntent.getBroadcast(context, 0, toggle, PendingIntent.FLAG_IMMUTABLE));
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds)
            draw(context, appWidgetId, PreferenceStore.getInt(colorKey + appWidgetId, Color.WHITE, context));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (ACTION_TOGGLE.equals(intent.getAction()))
            MainApplication.getInstance().flashlight.toggle();
    }
}
