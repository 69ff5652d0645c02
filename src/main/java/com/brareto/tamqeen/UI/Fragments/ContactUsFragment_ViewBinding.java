/*
 * Links ContactUsFragment's annotated fields to views in its inflated layout and wires the send
 * button to onSend. The constructor looks up each view by id and keeps the button so that unbind
 * can detach its listener. unbind nulls every field and may run only once.
 */
package com.brareto.tamqeen.UI.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  private View view2131296526;

  @UiThread
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the field name appears in the message.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.e_mail = Utils.findRequiredViewAsType(source, R.id.e_mail, "field 'e_mail'", EditText.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    view2131296526 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread message, so a quick double tap calls onSend only once.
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
    ContactUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above instead of
    // running again.
    this.target = null;

    target.phone = null;
    target.email = null;
    target.title = null;
    target.e_mail = null;
    target.phone_num = null;
    target.content = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // button.
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
  }
}
