/*
 * Connects AddJobActivity's annotated fields and click handlers to views found by id under a
 * source view, which by default is the window's decor view. section and image are stored in fields
 * and also wired to onSection and onImage, while back and add only get click listeners. Each
 * listener is a DebouncingOnClickListener, which drops clicks arriving before the previous one has
 * been handled. unbind clears the fields and listeners and may run only once.
 */
package com.brareto.tamqeen.UI.Activities.Institute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class AddJobActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there rejects a second call.
   */
  private AddJobActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners: the section, image, back
   * and add views, in that order.
   */
  private View view7f0a0151;

  private View view7f0a0305;

  private View view7f0a0130;

  private View view7f0a00b2;

  @UiThread
  public AddJobActivity_ViewBinding(AddJobActivity target) {
    // Binds against the whole window, so every required id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJobActivity_ViewBinding(final AddJobActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.section, "field 'section' and method 'onSection'");
    target.section = Utils.castView(view, R.id.section, "field 'section'", TextView.class);
    view7f0a0151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSection();
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onImage'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view7f0a0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    // These three have no click handlers, so they are found and cast in one step.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f0a0130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onAdd'");
    view7f0a00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddJobActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.section = null;
    target.image = null;
    target.name = null;
    target.content = null;
    target.title = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity.
    view7f0a0151.setOnClickListener(null);
    view7f0a0151 = null;
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a0130.setOnClickListener(null);
    view7f0a0130 = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
  }
}
