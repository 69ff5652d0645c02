/*
 * Binds SplashActivity's splash_lay RelativeLayout to mSplashLayout, from either the window's
 * decor view or a given source view. unbind clears that field once; a second unbind throws
 * IllegalStateException.
 */
package com.brareto.tamqeen.UI.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Fails when splash_lay is missing from the source view or is not a RelativeLayout.
    target.mSplashLayout = Utils.findRequiredViewAsType(source, R.id.splash_lay, "field 'mSplashLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashLayout = null;
  }
}
