/*
 * Connects InstituteRegisterActivity to its layout. It fills the form fields and makes city, work
 * type, female section and remote work both fields and click targets, while back and register are
 * clicks only. unbind() clears the fields and then the listeners, and can run once only.
 */
package com.brareto.tamqeen.UI.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

/**
 * Binds InstituteRegisterActivity's form fields, its four pickers and the back and register
 * clicks.
 */
public class InstituteRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which makes a repeated call throw.
   */
  private InstituteRegisterActivity target;

  /**
   * Each tappable view is kept so unbind() can detach its listener; there is one for each of the
   * six handlers.
   */
  private View viewCity;

  private View viewWorkType;

  private View viewFemaleSection;

  private View viewDistaneWork;

  private View viewBack;

  private View viewRegister;

  @UiThread
  public InstituteRegisterActivity_ViewBinding(InstituteRegisterActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstituteRegisterActivity_ViewBinding(final InstituteRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.commercial_num = Utils.findRequiredViewAsType(source, R.id.commercial_num, "field 'commercial_num'", EditText.class);
    target.facility_name = Utils.findRequiredViewAsType(source, R.id.facility_name, "field 'facility_name'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", EditText.class);
    // city is found once and used twice: castView checks that it is a TextView for the field, and
    // the same view receives the onCity listener.
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onCity'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    viewCity = view;
    // Debounced, so a rapid second tap is dropped while the first is pending and onCity fires
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCity();
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.activity = Utils.findRequiredViewAsType(source, R.id.activity, "field 'activity'", EditText.class);
    target.hyphen_name = Utils.findRequiredViewAsType(source, R.id.hyphen_name, "field 'hyphen_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.work_type, "field 'work_type' and method 'onWork'");
    target.work_type = Utils.castView(view, R.id.work_type, "field 'work_type'", TextView.class);
    viewWorkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.female_section, "field 'female_section' and method 'onFemale'");
    target.female_section = Utils.castView(view, R.id.female_section, "field 'female_section'", TextView.class);
    viewFemaleSection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFemale();
      }
    });
    view = Utils.findRequiredView(source, R.id.distane_work, "field 'distane_work' and method 'onDistantWork'");
    target.distane_work = Utils.castView(view, R.id.distane_work, "field 'distane_work'", TextView.class);
    viewDistaneWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDistantWork();
      }
    });
    // back has no field in the activity, so only its listener is kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // register starts validation through onRegister; a debounced double tap does not send the form
    // twice in the same burst.
    view = Utils.findRequiredView(source, R.id.register, "method 'onRegister'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstituteRegisterActivity target = this.target;
    // Guards against a second unbind(), which would otherwise hit views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, including the four picker views that also carry listeners.
    target.title = null;
    target.commercial_num = null;
    target.facility_name = null;
    target.email = null;
    target.phone_num = null;
    target.city = null;
    target.password = null;
    target.activity = null;
    target.hyphen_name = null;
    target.work_type = null;
    target.female_section = null;
    target.distane_work = null;

    // Listeners are removed so views that outlive the activity no longer reach it through the
    // anonymous classes.
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewWorkType.setOnClickListener(null);
    viewWorkType = null;
    viewFemaleSection.setOnClickListener(null);
    viewFemaleSection = null;
    viewDistaneWork.setOnClickListener(null);
    viewDistaneWork = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
