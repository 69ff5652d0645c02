/*
 * Fills the five view fields of an AddExperienceAdapter.ViewHolder from a row view and clears them
 * again on unbind. Each lookup fails if its id is missing or has another type. unbind may run only
 * once, since the first call sets target to null.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class AddExperienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddExperienceAdapter.ViewHolder target;

  @UiThread
  public AddExperienceAdapter$ViewHolder_ViewBinding(AddExperienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Employer, job title and mission are EditTexts; the two dates are plain TextViews that the
    // screen's pickers set.
    target.employer_name = Utils.findRequiredViewAsType(source, R.id.employer_name, "field 'employer_name'", EditText.class);
    target.job_title = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'job_title'", EditText.class);
    target.mission = Utils.findRequiredViewAsType(source, R.id.mission, "field 'mission'", EditText.class);
    target.date_from = Utils.findRequiredViewAsType(source, R.id.date_from, "field 'date_from'", TextView.class);
    target.year_to = Utils.findRequiredViewAsType(source, R.id.year_to, "field 'year_to'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddExperienceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields so that the check above rejects a second call.
    this.target = null;

    target.employer_name = null;
    target.job_title = null;
    target.mission = null;
    target.date_from = null;
    target.year_to = null;
  }
}
