/*
 * Connects NotificationActivity to its layout. It looks up the seven views by id, writes each into
 * the matching activity field, and wires the back view to onBack. unbind clears every field and
 * the listener, and it can run only once.
 */
package com.brareto.tamqeen.UI.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View view7f080109;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type. A layout change that
    // drops any of these ids therefore fails at bind time, not later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'layProgress'", RelativeLayout.class);
    target.layNoInternet = Utils.findRequiredViewAsType(source, R.id.lay_no_internet, "field 'layNoInternet'", RelativeLayout.class);
    target.layNoItem = Utils.findRequiredViewAsType(source, R.id.lay_no_item, "field 'layNoItem'", RelativeLayout.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f080109 = view;
    // The debouncing listener ignores a click that comes right behind another, so a double tap
    // does not run onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // Throws on a second call because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, any use of these activity fields throws a NullPointerException.
    target.title = null;
    target.rvRecycle = null;
    target.layProgress = null;
    target.layNoInternet = null;
    target.layNoItem = null;
    target.tvNoContent = null;
    target.swipeRefresh = null;

    // Detaching the listener drops its reference to the activity, so the back view no longer holds
    // it.
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
  }
}
