/*
 * Connects AdvertiseDetailsActivity to its layout: it fills the six display fields and routes
 * back, apply and add-to-favourites taps. unbind() clears the fields and then the listeners, once
 * only.
 */
package com.brareto.tamqeen.UI.Activities.Person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

/**
 * Binds AdvertiseDetailsActivity's views and routes taps on back, apply and add-to-favourites.
 */
public class AdvertiseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which lets a second call be detected and rejected.
   */
  private AdvertiseDetailsActivity target;

  /**
   * The click views are kept only so unbind() can remove their listeners.
   */
  private View viewBack;

  private View viewApply;

  private View viewAddFav;

  @UiThread
  public AdvertiseDetailsActivity_ViewBinding(AdvertiseDetailsActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertiseDetailsActivity_ViewBinding(final AdvertiseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong view type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.institute = Utils.findRequiredViewAsType(source, R.id.institute, "field 'institute'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Debounced, so a quick double tap on apply sends one request.
    view = Utils.findRequiredView(source, R.id.apply, "method 'onApply'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_fav, "method 'onFavourite'");
    viewAddFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavourite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertiseDetailsActivity target = this.target;
    // A second unbind() throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.name = null;
    target.institute = null;
    target.department = null;
    target.description = null;

    // Listeners are cleared so the views stop referencing the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewAddFav.setOnClickListener(null);
    viewAddFav = null;
  }
}
