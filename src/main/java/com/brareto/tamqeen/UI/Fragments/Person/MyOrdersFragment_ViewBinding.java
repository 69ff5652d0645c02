/*
 * Finds MyOrdersFragment's six bound views in its inflated layout and sets them to null on unbind.
 * A missing id or a view of the wrong type makes the required-view lookup fail with a message
 * naming the field.
 */
package com.brareto.tamqeen.UI.Fragments.Person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class MyOrdersFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding has already been removed.
   */
  private MyOrdersFragment target;

  @UiThread
  public MyOrdersFragment_ViewBinding(MyOrdersFragment target, View source) {
    this.target = target;

    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'layProgress'", RelativeLayout.class);
    target.layNoInternet = Utils.findRequiredViewAsType(source, R.id.lay_no_internet, "field 'layNoInternet'", RelativeLayout.class);
    target.layNoItem = Utils.findRequiredViewAsType(source, R.id.lay_no_item, "field 'layNoItem'", RelativeLayout.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrdersFragment target = this.target;
    // A second call to unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets the destroyed view tree be collected while the fragment itself
    // stays alive.
    target.rvRecycle = null;
    target.layProgress = null;
    target.layNoInternet = null;
    target.layNoItem = null;
    target.tvNoContent = null;
    target.swipeRefresh = null;
  }
}
