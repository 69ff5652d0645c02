/*
 * Attaches FavouriteActivity's title, list, swipe layout, no-content text and three panels, plus
 * its back click, to views found by id under a root view, and detaches them again in unbind. Each
 * lookup fails with the quoted field or method name when the view is absent or has another type,
 * so the layout must contain all eight ids. The one-argument constructor uses the activity's decor
 * view as the root.
 */
package com.brareto.tamqeen.UI.Activities.Person;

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

public class FavouriteActivity_ViewBinding implements Unbinder {
  private FavouriteActivity target;

  /**
   * Holds the back view only so that unbind can remove its click listener.
   */
  private View view2131296304;

  @UiThread
  public FavouriteActivity_ViewBinding(FavouriteActivity target) {
    // The root is the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavouriteActivity_ViewBinding(final FavouriteActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'layProgress'", RelativeLayout.class);
    target.layNoInternet = Utils.findRequiredViewAsType(source, R.id.lay_no_internet, "field 'layNoInternet'", RelativeLayout.class);
    target.layNoItem = Utils.findRequiredViewAsType(source, R.id.lay_no_item, "field 'layNoItem'", RelativeLayout.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296304 = view;
    // The listener calls the final target captured here, not this.target, and stays active until
    // unbind removes it.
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
    FavouriteActivity target = this.target;
    // Only one unbind is allowed: target is nulled just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.title = null;
    target.rvRecycle = null;
    target.layProgress = null;
    target.layNoInternet = null;
    target.layNoItem = null;
    target.tvNoContent = null;
    target.swipeRefresh = null;

    // The listener is detached before the stored view is released, so clicks no longer reach the
    // activity.
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
  }
}
