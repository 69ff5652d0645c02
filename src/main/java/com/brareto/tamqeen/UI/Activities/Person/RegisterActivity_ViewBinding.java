/*
 * Binds RegisterActivity's views for ButterKnife. The constructor finds each required view by id
 * and assigns it to the matching field of the activity. It wires five click targets: birth date,
 * gender type, city, back and next. birth_date, type and city are both fields and click targets,
 * while back and next exist only for their clicks. unbind clears every field, detaches all five
 * listeners and refuses a second call.
 */
package com.brareto.tamqeen.UI.Activities.Person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each of these five View fields keeps one click target so unbind can remove its listener.
   */
  private View view7f090034;

  private View view7f090042;

  private View view7f090030;

  private View view7f090151;

  private View view7f0900c2;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so binding works only after the activity's layout
    // is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, and it throws if the id is missing or the view
    // is of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fName = Utils.findRequiredViewAsType(source, R.id.fName, "field 'fName'", EditText.class);
    target.sName = Utils.findRequiredViewAsType(source, R.id.sName, "field 'sName'", EditText.class);
    target.thName = Utils.findRequiredViewAsType(source, R.id.thName, "field 'thName'", EditText.class);
    target.foName = Utils.findRequiredViewAsType(source, R.id.foName, "field 'foName'", EditText.class);
    target.benifite_id = Utils.findRequiredViewAsType(source, R.id.benifite_id, "field 'benifite_id'", EditText.class);
    // birth_date is found once, cast to TextView for the field and then given its listener, so
    // field and click target are the same view.
    view = Utils.findRequiredView(source, R.id.birth_date, "field 'birth_date' and method 'onBirth'");
    target.birth_date = Utils.castView(view, R.id.birth_date, "field 'birth_date'", TextView.class);
    view7f090034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirth();
      }
    });
    // The type view opens the gender list through onType and also displays the chosen gender.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onType'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view7f090151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onType();
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", EditText.class);
    // The city view starts the server fetch through onCity and later shows the chosen city's name.
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onCity'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    view7f090042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCity();
      }
    });
    // back and next have no matching fields; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f090030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onNext'");
    view7f0900c2 = view;
    // Debouncing means a quick double tap on next reaches onNext once rather than starting the
    // next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The target is read and then nulled before any field is cleared, so a repeated call throws at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references to the views are cleared first, so the activity no longer holds them
    // after unbinding.
    target.title = null;
    target.fName = null;
    target.sName = null;
    target.thName = null;
    target.foName = null;
    target.benifite_id = null;
    target.birth_date = null;
    target.type = null;
    target.email = null;
    target.password = null;
    target.phone_num = null;
    target.city = null;

    // Listeners are removed before the references are dropped, because afterwards the views can no
    // longer be reached here.
    view7f090034.setOnClickListener(null);
    view7f090034 = null;
    view7f090151.setOnClickListener(null);
    view7f090151 = null;
    view7f090042.setOnClickListener(null);
    view7f090042 = null;
    view7f090030.setOnClickListener(null);
    view7f090030 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
