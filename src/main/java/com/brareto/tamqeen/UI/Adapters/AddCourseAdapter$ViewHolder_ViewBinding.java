/*
 * Fills the seven view fields of an AddCourseAdapter.ViewHolder from a row view: the constructor
 * looks up each id in the source and casts it, and unbind clears the fields again. unbind works
 * once; a second call throws IllegalStateException because the target is already null.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class AddCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCourseAdapter.ViewHolder target;

  @UiThread
  public AddCourseAdapter$ViewHolder_ViewBinding(AddCourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id here must exist in the row layout with the given type, or the lookup fails and the
    // row cannot be built.
    target.course_name = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'course_name'", EditText.class);
    target.course_from = Utils.findRequiredViewAsType(source, R.id.course_from, "field 'course_from'", EditText.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
    target.course_specialist = Utils.findRequiredViewAsType(source, R.id.course_specialist, "field 'course_specialist'", TextView.class);
    target.course_puropse = Utils.findRequiredViewAsType(source, R.id.course_puropse, "field 'course_puropse'", TextView.class);
    // add_photo is only bound here; its click listener is set by the adapter in onBindViewHolder.
    target.add_photo = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'add_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught by the check above.
    this.target = null;

    target.course_name = null;
    target.course_from = null;
    target.from = null;
    target.to = null;
    target.course_specialist = null;
    target.course_puropse = null;
    target.add_photo = null;
  }
}
