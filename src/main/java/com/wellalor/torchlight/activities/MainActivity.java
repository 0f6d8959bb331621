/*
 * Runs the main screen: the torch button switches the shared Flashlight, the stroboscope button
 * starts or stops a StroboscopeRunner thread whose delay follows the slider, another button opens
 * BrightDisplayActivity, and back asks whether to rate, exit or stay. stroboscopeRunner is null
 * exactly when no stroboscope is running, and onDestroy stops it so the thread does not outlive
 * the screen.
 */
package com.wellalor.torchlight.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.github.florent37.androidslidr.Slidr;
import com.wellalor.torchlight.MainApplication;
import com.wellalor.torchlight.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class MainActivity extends BaseActivity {
    ImageView mToggleBtn;
    ImageView mBrightDisplayBtn;
    ImageView mStroboscopeBtn;
    Slidr mStroboscopeBar;
    StroboscopeRunner stroboscopeRunner;
    final StroboscopeBarListener stroboscopeBarListener = new StroboscopeBarListener(this);
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        // The bar runs from 0 to 500, and stroboscopeBarListener turns its value into the runner's
        // delay.
        mStroboscopeBar.setMax(500);
        mStroboscopeBar.setListener(stroboscopeBarListener);
        mStroboscopeBar.setTextFormatter(new StroboscopeLabelFormatter(this));
    }

    void toggleFlashlight() {
        boolean on = MainApplication.getInstance().flashlight.toggle();
        mToggleBtn.setImageResource(on ? R.drawable.torch_on : R.drawable.torch_off);
    }

    void tryToggleStroboscope() {
        if (stroboscopeRunner == null) {
            stroboscopeRunner = new StroboscopeRunner(MainApplication.getInstance().flashlight);
            // Passes the bar's current value on before start, so the new runner has its delay
            // before its first sleep instead of the default 0.
            stroboscopeBarListener.a(mStroboscopeBar, mStroboscopeBar.getCurrentValue());
            stroboscopeRunner.start();
            mStroboscopeBtn.setImageResource(R.drawable.stroboscope_on);
        } else {
            stopStroboscope();
        }
    }

    private void stopStroboscope() {
        if (stroboscopeRunner == null)
            return;
        stroboscopeRunner.interrupt();
        stroboscopeRunner = null;
        mStroboscopeBtn.setImageResource(R.drawable.stroboscope_off);
        // Once interrupted, the runner switches the torch off, so the torch image is reset to
        // match.
        mToggleBtn.setImageResource(R.drawable.torch_off);
    }

    void launchBrightDisplay() {
        startActivity(new Intent(this, BrightDisplayActivity.class));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.rate, new RateAppListener(this))
                .setNegativeButton(R.string.exit, new ExitAppListener(this))
                .setNeutralButton(R.string.stay, new DismissListener(this))
                .show();
    }

    @Override
    protected void onDestroy() {
        stopStroboscope();
        unbinder.unbind();
        super.onDestroy();
    }
}
