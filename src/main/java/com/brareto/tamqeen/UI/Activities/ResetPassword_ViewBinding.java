/*
 * Binds the three EditText fields of ResetPassword by id and routes clicks on the send view to
 * onSend. unbind clears the fields and the listener, and throws if called a second time.
 */
package com.brareto.tamqeen.UI.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class ResetPassword_ViewBinding implements Unbinder {
  private ResetPassword target;

  private View view7f0801a3;

  @UiThread
  public ResetPassword_ViewBinding(ResetPassword target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassword_ViewBinding(final ResetPassword target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an EditText.
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    view7f0801a3 = view;
    // Debouncing drops a repeat click right behind the first, so one tap sends one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_num = null;
    target.code = null;
    target.password = null;

    // Removing the listener drops its reference to the activity before the view field is cleared.
    view7f0801a3.setOnClickListener(null);
    view7f0801a3 = null;
  }
}
