/*
 * Connects the three views of a NavigationDrawerAdapter.ViewHolder row (the name text, the icon
 * image and the RelativeLayout container) to the holder's fields via ButterKnife. unbind() drops
 * those references again.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class NavigationDrawerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigationDrawerAdapter.ViewHolder target;

  @UiThread
  public NavigationDrawerAdapter$ViewHolder_ViewBinding(NavigationDrawerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or has another view type, so any layout
    // id passed to NavigationDrawerAdapter must contain all three ids.
    target.tvNavName = Utils.findRequiredViewAsType(source, R.id.tv_nav_name, "field 'tvNavName'", TextView.class);
    target.iv_menu_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_menu_item_icon, "field 'iv_menu_item_icon'", ImageView.class);
    target.layNav = Utils.findRequiredViewAsType(source, R.id.lay_nav, "field 'layNav'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDrawerAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavName = null;
    target.iv_menu_item_icon = null;
    target.layNav = null;
  }
}
