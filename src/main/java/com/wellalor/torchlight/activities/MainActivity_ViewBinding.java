/*
 * Connects MainActivity's views to its fields and click handlers. The constructor finds the
 * toggle, bright-display and stroboscope buttons and the stroboscope slider in the given root
 * view, stores them on the activity, and gives each button a listener that calls back into the
 * activity. It keeps its own references to the three buttons so that unbind can later detach their
 * listeners and clear every field it set. Call unbind at most once: a second call finds target
 * null and throws.
 */
package com.wellalor.torchlight.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.androidslidr.Slidr;
import com.wellalor.torchlight.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View toggleBtnView;

  private View brightDisplayBtnView;

  private View stroboscopeBtnView;

  /**
   * findRequiredView throws if an id is missing from the layout, and castView throws on a wrong
   * view type; the description strings name the field and method in that error.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toggle_btn, "field 'mToggleBtn' and method 'toggleFlashlight'");
    target.mToggleBtn = Utils.castView(view, R.id.toggle_btn, "field 'mToggleBtn'", ImageView.class);
    toggleBtnView = view;
    view.setOnClickListener(new ToggleFlashlightListener(this, target));
    view = Utils.findRequiredView(source, R.id.bright_display_btn, "field 'mBrightDisplayBtn' and method 'launchBrightDisplay'");
    target.mBrightDisplayBtn = Utils.castView(view, R.id.bright_display_btn, "field 'mBrightDisplayBtn'", ImageView.class);
    brightDisplayBtnView = view;
    view.setOnClickListener(new BrightDisplayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.stroboscope_btn, "field 'mStroboscopeBtn' and method 'tryToggleStroboscope'");
    target.mStroboscopeBtn = Utils.castView(view, R.id.stroboscope_btn, "field 'mStroboscopeBtn'", ImageView.class);
    stroboscopeBtnView = view;
    view.setOnClickListener(new StroboscopeClickListener(this, target));
    target.mStroboscopeBar = Utils.findRequiredViewAsType(source, R.id.stroboscope_bar, "field 'mStroboscopeBar'", Slidr.class);
  }

  /**
   * Clears the activity's view fields, then removes each button's click listener, so the views no
   * longer hold listeners that reference the activity.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    this.target = null;

    target.mToggleBtn = null;
    target.mBrightDisplayBtn = null;
    target.mStroboscopeBtn = null;
    target.mStroboscopeBar = null;

    toggleBtnView.setOnClickListener(null);
    toggleBtnView = null;
    brightDisplayBtnView.setOnClickListener(null);
    brightDisplayBtnView = null;
    stroboscopeBtnView.setOnClickListener(null);
    stroboscopeBtnView = null;
  }
}
