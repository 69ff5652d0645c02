/*
 * Looks up NavigationFragment's four annotated views by id and clears them again in unbind. No
 * click listeners are bound here, because row taps reach the fragment through the adapter. unbind
 * may run only once.
 */
package com.brareto.tamqeen.UI.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class NavigationFragment_ViewBinding implements Unbinder {
  private NavigationFragment target;

  @UiThread
  public NavigationFragment_ViewBinding(NavigationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, with the field name in
    // the message.
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.lay_profile = Utils.findRequiredViewAsType(source, R.id.lay_profile, "field 'lay_profile'", LinearLayout.class);
    target.civ_user_image = Utils.findRequiredViewAsType(source, R.id.civ_user_image, "field 'civ_user_image'", ImageView.class);
    target.civ_user_name = Utils.findRequiredViewAsType(source, R.id.civ_user_name, "field 'civ_user_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeat call fails at the check above.
    this.target = null;

    target.rvRecycle = null;
    target.lay_profile = null;
    target.civ_user_image = null;
    target.civ_user_name = null;
  }
}
