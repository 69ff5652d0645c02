/*
 * Binds UpdateProfileActivity to the activity_update_person layout. Each annotated field is looked
 * up by id in the source view and cast to its type. Five views get debouncing click listeners that
 * forward to onBirth, onImage, onBack, onSkills and onSave. Each clickable view is kept in its own
 * field so unbind can remove its listener; unbind also nulls the target's fields and throws if run
 * a second time.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @layout activity_update_person.
 */

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  private UpdateProfileActivity target;

  /**
   * These hold the clickable views themselves, separate from the target's fields, so their
   * listeners can be removed even after the target's fields are cleared.
   */
  private View view2131296308;

  private View view2131296481;

  private View view2131296304;

  private View view2131296597;

  private View view2131296498;

  @UiThread
  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateProfileActivity_ViewBinding(final UpdateProfileActivity target, View source) {
    this.target = target;

    View view;
    target.title = (TextView) Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fName = (EditText) Utils.findRequiredViewAsType(source, R.id.fName, "field 'fName'", EditText.class);
    target.sName = (EditText) Utils.findRequiredViewAsType(source, R.id.sName, "field 'sName'", EditText.class);
    target.thName = (EditText) Utils.findRequiredViewAsType(source, R.id.thName, "field 'thName'", EditText.class);
    target.foName = (EditText) Utils.findRequiredViewAsType(source, R.id.foName, "field 'foName'", EditText.class);
    target.benifite_id = (EditText) Utils.findRequiredViewAsType(source, R.id.benifite_id, "field 'benifite_id'", EditText.class);
    // birth_date is both a field and a click target. It is found once with findRequiredView, then
    // cast with castView, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.birth_date, "field 'birth_date' and method 'onBirth'");
    target.birth_date = (TextView) Utils.castView(view, R.id.birth_date, "field 'birth_date'", TextView.class);
    view2131296308 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // open two date dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirth();
      }
    });
    target.email = (EditText) Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = (EditText) Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.phone_num = (EditText) Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", EditText.class);
    // profile is handled the same way as birth_date: one lookup serves both the CircleImageView
    // field and the onImage click.
    view = Utils.findRequiredView(source, R.id.profile, "field 'profile' and method 'onImage'");
    target.profile = (CircleImageView) Utils.castView(view, R.id.profile, "field 'profile'", CircleImageView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    // back, update_skills and save are only click targets, so they get no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_skills, "method 'onSkills'");
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkills();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onSave'");
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.title = null;
    target.fName = null;
    target.sName = null;
    target.thName = null;
    target.foName = null;
    target.benifite_id = null;
    target.birth_date = null;
    target.email = null;
    target.password = null;
    target.phone_num = null;
    target.profile = null;

    // Removing each listener matters because the anonymous listeners capture target. Without this,
    // the views would keep referencing the activity.
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
