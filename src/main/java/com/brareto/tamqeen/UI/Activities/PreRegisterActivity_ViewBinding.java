/*
 * Wires the two choice views of PreRegisterActivity to onAsInstitute and onAsPerson. It binds no
 * fields, only click handlers, and keeps both views so unbind can detach the listeners again.
 */
package com.brareto.tamqeen.UI.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class PreRegisterActivity_ViewBinding implements Unbinder {
  private PreRegisterActivity target;

  private View view7f080039;

  private View view7f08003a;

  @UiThread
  public PreRegisterActivity_ViewBinding(PreRegisterActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreRegisterActivity_ViewBinding(final PreRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no as_institute view; the quoted text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.as_institute, "method 'onAsInstitute'");
    view7f080039 = view;
    // Debouncing drops a repeat click that comes right behind the first, so only one registration
    // screen opens per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAsInstitute();
      }
    });
    view = Utils.findRequiredView(source, R.id.as_person, "method 'onAsPerson'");
    view7f08003a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAsPerson();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreRegisterActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f080039.setOnClickListener(null);
    view7f080039 = null;
    view7f08003a.setOnClickListener(null);
    view7f08003a = null;
  }
}
