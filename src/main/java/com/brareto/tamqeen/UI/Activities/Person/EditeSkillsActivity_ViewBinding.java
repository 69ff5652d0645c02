/*
 * Connects EditeSkillsActivity's three lists, its title and its back handler to views in the
 * layout, and undoes that in unbind. The one-argument constructor searches the activity's decor
 * view, while the two-argument one searches any given root. Each view is looked up by id, and the
 * lookup fails with the quoted field or method name when the view is missing or of another type.
 * unbind may run only once.
 */
package com.brareto.tamqeen.UI.Activities.Person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class EditeSkillsActivity_ViewBinding implements Unbinder {
  private EditeSkillsActivity target;

  /**
   * Keeps the back view only so that unbind can detach its click listener.
   */
  private View view2131296304;

  @UiThread
  public EditeSkillsActivity_ViewBinding(EditeSkillsActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditeSkillsActivity_ViewBinding(final EditeSkillsActivity target, View source) {
    this.target = target;

    View view;
    target.dwarat = Utils.findRequiredViewAsType(source, R.id.dwarat, "field 'dwarat'", RecyclerView.class);
    target.skills = Utils.findRequiredViewAsType(source, R.id.skills, "field 'skills'", RecyclerView.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'experience'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296304 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which forwards
    // to onBack.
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
    EditeSkillsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.dwarat = null;
    target.skills = null;
    target.experience = null;
    target.title = null;

    view2131296304.setOnClickListener(null);
    view2131296304 = null;
  }
}
