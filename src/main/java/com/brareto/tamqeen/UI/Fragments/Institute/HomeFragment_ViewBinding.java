/*
 * Finds each view that HomeFragment marks with @BindView in the inflated layout by its id and
 * assigns it to the matching field; unbind later clears those fields. findRequiredViewAsType
 * throws an exception naming the field when an id is missing or the view has another type, so the
 * layout must contain all six ids.
 */
package com.brareto.tamqeen.UI.Fragments.Institute;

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
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of doing nothing; the target is set to null right after this
    // check so that the next call fails it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops this fragment's references to the views once they are no
    // longer used.
    target.rvRecycle = null;
    target.layProgress = null;
    target.layNoInternet = null;
    target.layNoItem = null;
    target.tvNoContent = null;
    target.swipeRefresh = null;
  }
}
