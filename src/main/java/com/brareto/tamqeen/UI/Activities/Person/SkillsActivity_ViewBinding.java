/*
 * Connects SkillsActivity to the activity_edit_skills layout. The constructor looks up the three
 * RecyclerViews and the title TextView by id and casts each one to its field type. It also sends
 * clicks on the back view to onBack through a debouncing listener. unbind reverses all of this and
 * may run only once.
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

/**
 * @layout activity_edit_skills.
 */

public class SkillsActivity_ViewBinding implements Unbinder {
  private SkillsActivity target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view2131296304;

  @UiThread
  public SkillsActivity_ViewBinding(SkillsActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillsActivity_ViewBinding(final SkillsActivity target, View source) {
    this.target = target;

    View view;
    target.dwarat = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.dwarat, "field 'dwarat'", RecyclerView.class);
    target.skills = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.skills, "field 'skills'", RecyclerView.class);
    target.experience = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.experience, "field 'experience'", RecyclerView.class);
    target.title = (TextView) Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296304 = view;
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
    SkillsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dwarat = null;
    target.skills = null;
    target.experience = null;
    target.title = null;

    view2131296304.setOnClickListener(null);
    view2131296304 = null;
  }
}
