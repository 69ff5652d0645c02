/*
 * Connects HomeFragment's seven view fields to the views of its inflated layout and clears them
 * again on unbind. Each lookup uses Butter Knife's required-view helper, which fails with a
 * message naming the field when the id is missing or the view has a different type.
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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind; null afterwards means the binding has been cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'layProgress'", RelativeLayout.class);
    target.layNoInternet = Utils.findRequiredViewAsType(source, R.id.lay_no_internet, "field 'layNoInternet'", RelativeLayout.class);
    target.layNoItem = Utils.findRequiredViewAsType(source, R.id.lay_no_item, "field 'layNoItem'", RelativeLayout.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.depts = Utils.findRequiredViewAsType(source, R.id.depts, "field 'depts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the old view tree after it is
    // destroyed.
    target.rvRecycle = null;
    target.layProgress = null;
    target.layNoInternet = null;
    target.layNoItem = null;
    target.tvNoContent = null;
    target.swipeRefresh = null;
    target.depts = null;
  }
}
