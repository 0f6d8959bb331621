// Stand-in for the androidslidr Slidr view (com.github.florent37:androidslidr is not served here): a
// bar that a drag sets between 0 and its max, telling its listener and showing its label.
package com.github.florent37.androidslidr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reads none of the XML attributes passed in attrs, which the library's Slidr uses to style its
 * bar, and draws only a fixed grey track, an orange fill and thumb circle, and a black label above
 * the thumb.
 */
public class Slidr extends View {
    /** Hears a tap on the bar and each change of its value. */
    public interface c_2 {
        void a(Slidr slidr);

        void a(Slidr slidr, float value);
    }

    /** Gives the label's text for a value. */
    public interface g {
        String a(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float max = 100;
    private float currentValue;
    private boolean dragged;
    private c_2 listener;
    private g textFormatter = String::valueOf;

    public Slidr(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setListener(c_2 listener) {
        this.listener = listener;
    }

    public void setTextFormatter(g textFormatter) {
        this.textFormatter = textFormatter;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            dragged = false;
        else if (event.getAction() == MotionEvent.ACTION_MOVE)
            dragged = true;
        else if (event.getAction() == MotionEvent.ACTION_UP && !dragged && listener != null)
            listener.a(this);
        float x = Math.max(0, Math.min(getWidth(), event.getX()));
        currentValue = getWidth() == 0 ? 0 : max * x / getWidth();
        if (listener != null)
            listener.a(this, currentValue);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        float thumb = max == 0 ? 0 : getWidth() * currentValue / max;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, middle - 4, getWidth(), middle + 4, paint);
        paint.setColor(Color.rgb(255, 109, 0));
        canvas.drawRect(0, middle - 4, thumb, middle + 4, paint);
        canvas.drawCircle(thumb, middle, middle / 3, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText(textFormatter.a(currentValue), thumb, middle - middle / 3 - 4, paint);
    }
}
