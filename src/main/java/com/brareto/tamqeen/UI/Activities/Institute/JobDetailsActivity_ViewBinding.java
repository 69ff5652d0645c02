/*
 * Connects JobDetailsActivity's nine fields to views found in the source view, and the close and
 * back buttons to onClose and onBack through debounced listeners. The close view is both a field
 * and a click target, so it is found once, cast to ImageView and kept for unbinding. unbind nulls
 * every field and removes both listeners; calling it twice throws.
 */
package com.brareto.tamqeen.UI.Activities.Institute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

/**
 * Butter Knife binding for JobDetailsActivity. Every id listed here must exist in
 * activity_job_details.
 */
public class JobDetailsActivity_ViewBinding implements Unbinder {
  private JobDetailsActivity target;

  private View closeView;

  private View backView;

  @UiThread
  public JobDetailsActivity_ViewBinding(JobDetailsActivity target) {
    // With no explicit root, the lookup runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDetailsActivity_ViewBinding(final JobDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both uses, so a missing close view reports the field and the method in
    // one error.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClose'");
    // castView throws if the view with this id is not an ImageView.
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // Debounced like back below, so a double tap calls onClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.provider = Utils.findRequiredViewAsType(source, R.id.provider, "field 'provider'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.users = Utils.findRequiredViewAsType(source, R.id.users, "field 'users'", RecyclerView.class);
    target.applicant = Utils.findRequiredViewAsType(source, R.id.applicant, "field 'applicant'", TextView.class);
    target.accepted = Utils.findRequiredViewAsType(source, R.id.accepted, "field 'accepted'", TextView.class);
    // back is only a click target, so no field is set for it; its view is still kept so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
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
    JobDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at once instead of clearing again.
    this.target = null;

    target.title = null;
    target.close = null;
    target.image = null;
    target.name = null;
    target.provider = null;
    target.description = null;
    target.users = null;
    target.applicant = null;
    target.accepted = null;

    // Listeners are removed, not only references dropped, so a click after unbind can't reach the
    // old activity.
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
