/*
 * Connects UpdateProfileActivity to its layout. Each bound field is looked up by id in the source
 * view and cast to its type, and each click target gets a DebouncingOnClickListener that calls the
 * matching activity method. Views with listeners are kept in fields so unbind can detach them
 * later. unbind clears the activity's view fields and those listeners, and it can run only once.
 */
package com.brareto.tamqeen.UI.Activities.Institute;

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

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  private UpdateProfileActivity target;

  private View cityView;
  private View femaleSectionView;
  private View distanceWorkView;
  private View workTypeView;
  private View profileView;
  private View backView;
  private View saveView;

  @UiThread
  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    // The decor view covers the whole window, so ids are searched across the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateProfileActivity_ViewBinding(final UpdateProfileActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws, with a message naming the field and method, when the id is absent,
    // rather than returning null.
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onCity'");
    // Finding and casting are done in separate steps so the same View can also be kept in cityView
    // for unbind.
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    cityView = view;
    // The debouncing listener ignores repeated taps that come in quick succession, so a fast
    // double tap does not run onCity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.female_section, "field 'female_section' and method 'onFemale'");
    target.female_section = Utils.castView(view, R.id.female_section, "field 'female_section'", TextView.class);
    femaleSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFemale();
      }
    });
    view = Utils.findRequiredView(source, R.id.distane_work, "field 'distane_work' and method 'onDistantWork'");
    target.distane_work = Utils.castView(view, R.id.distane_work, "field 'distane_work'", TextView.class);
    distanceWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDistantWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.work_type, "field 'work_type' and method 'onWork'");
    target.work_type = Utils.castView(view, R.id.work_type, "field 'work_type'", TextView.class);
    workTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWork();
      }
    });
    target.commercial_num = Utils.findRequiredViewAsType(source, R.id.commercial_num, "field 'commercial_num'", EditText.class);
    target.facility_name = Utils.findRequiredViewAsType(source, R.id.facility_name, "field 'facility_name'", EditText.class);
    target.activity = Utils.findRequiredViewAsType(source, R.id.activity, "field 'activity'", EditText.class);
    target.hyphen_name = Utils.findRequiredViewAsType(source, R.id.hyphen_name, "field 'hyphen_name'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.profile, "field 'profile' and method 'onImage'");
    target.profile = Utils.castView(view, R.id.profile, "field 'profile'", CircleImageView.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // back and save have no fields in the activity, so only their views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onSave'");
    saveView = view;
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
    // A second call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the activity.
    this.target = null;

    target.title = null;
    target.city = null;
    target.female_section = null;
    target.distane_work = null;
    target.work_type = null;
    target.commercial_num = null;
    target.facility_name = null;
    target.activity = null;
    target.hyphen_name = null;
    target.email = null;
    target.phone_num = null;
    target.password = null;
    target.profile = null;
    target.address = null;

    // Removing the listeners means the views no longer reach the activity through their click
    // handlers.
    cityView.setOnClickListener(null);
    cityView = null;
    femaleSectionView.setOnClickListener(null);
    femaleSectionView = null;
    distanceWorkView.setOnClickListener(null);
    distanceWorkView = null;
    workTypeView.setOnClickListener(null);
    workTypeView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
