/*
 * Connects CompleteRegisterActivity's fields and click methods to its layout. The constructor
 * looks each id up in the source view, stores the typed views in the activity's fields and
 * attaches a debouncing click listener that calls the matching method. Each clickable view is also
 * kept in a field of this class so that unbind can detach its listener later. unbind reverses the
 * work once, clearing the activity's fields and these listeners; a second call fails.
 */
package com.brareto.tamqeen.UI.Activities.Person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

/**
 * Binds CompleteRegisterActivity's views and its seven click handlers. The "save course" button
 * is R.id.add, the id the activity's @OnClick(R.id.add) names for onAdd.
 */
public class CompleteRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private CompleteRegisterActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; back, add and login
   * have no field in the activity, so these are the only references to them.
   */
  private View viewAddExperience;

  private View viewAdddd;

  private View viewAddSkill;

  private View viewCertificate;

  private View viewBack;

  private View viewAdd;

  private View viewLogin;

  @UiThread
  public CompleteRegisterActivity_ViewBinding(CompleteRegisterActivity target) {
    // Binds against the window's decor view, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteRegisterActivity_ViewBinding(final CompleteRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing; the quoted text names the field or method in
    // that error.
    target.nuniversity = Utils.findRequiredViewAsType(source, R.id.nuniversity, "field 'nuniversity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_experience, "field 'add_experience' and method 'onAddEx'");
    target.add_experience = Utils.castView(view, R.id.add_experience, "field 'add_experience'", Button.class);
    viewAddExperience = view;
    // DebouncingOnClickListener drops a repeat tap that arrives while an earlier click is still
    // being handled, so a fast double tap calls onAddEx once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddEx();
      }
    });
    target.skill_name = Utils.findRequiredViewAsType(source, R.id.skill_name, "field 'skill_name'", EditText.class);
    // The RecyclerView with id skills is stored in the field skillss.
    target.skillss = Utils.findRequiredViewAsType(source, R.id.skills, "field 'skillss'", RecyclerView.class);
    target.grad_year = Utils.findRequiredViewAsType(source, R.id.grad_year, "field 'grad_year'", EditText.class);
    view = Utils.findRequiredView(source, R.id.adddd, "field 'adddd' and method 'onAdddd'");
    target.adddd = Utils.castView(view, R.id.adddd, "field 'adddd'", ImageView.class);
    viewAdddd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdddd();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_skill, "field 'add_skill' and method 'onSkill'");
    target.add_skill = Utils.castView(view, R.id.add_skill, "field 'add_skill'", ImageView.class);
    viewAddSkill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkill();
      }
    });
    target.dwarat = Utils.findRequiredViewAsType(source, R.id.dwarat, "field 'dwarat'", RecyclerView.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'experience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.certificate, "field 'certificate' and method 'onCertificate'");
    // certificate is both a field and a click target, so the found view is cast for the field and
    // also wired to onCertificate.
    target.certificate = Utils.castView(view, R.id.certificate, "field 'certificate'", TextView.class);
    viewCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertificate();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back, add and login are bound for their methods only; nothing is stored in the activity for
    // them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onAdd'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onRegister'");
    viewLogin = view;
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
    CompleteRegisterActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views after unbind.
    target.nuniversity = null;
    target.add_experience = null;
    target.skill_name = null;
    target.skillss = null;
    target.grad_year = null;
    target.adddd = null;
    target.add_skill = null;
    target.dwarat = null;
    target.experience = null;
    target.certificate = null;
    target.title = null;

    // Listeners are removed before the view references are dropped, so after this point a tap no
    // longer reaches the activity.
    viewAddExperience.setOnClickListener(null);
    viewAddExperience = null;
    viewAdddd.setOnClickListener(null);
    viewAdddd = null;
    viewAddSkill.setOnClickListener(null);
    viewAddSkill = null;
    viewCertificate.setOnClickListener(null);
    viewCertificate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
