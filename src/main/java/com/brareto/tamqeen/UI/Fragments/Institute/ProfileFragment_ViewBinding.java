/*
 * Looks up the eleven profile views of ProfileFragment by id in the inflated layout and assigns
 * them to its fields, one circular image and ten text views; unbind sets them all to null.
 * findRequiredViewAsType throws an exception naming the field when an id is missing or the view
 * has another type. Because of this, the profile layout must contain every id used here, or
 * binding fails before getProfile runs.
 */
package com.brareto.tamqeen.UI.Fragments.Institute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.commercial_registration_num = Utils.findRequiredViewAsType(source, R.id.commercial_registration_num, "field 'commercial_registration_num'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
    target.there_is_female_section = Utils.findRequiredViewAsType(source, R.id.there_is_female_section, "field 'there_is_female_section'", TextView.class);
    target.distance_working = Utils.findRequiredViewAsType(source, R.id.distance_working, "field 'distance_working'", TextView.class);
    target.facility_name = Utils.findRequiredViewAsType(source, R.id.facility_name, "field 'facility_name'", TextView.class);
    target.work_type = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'work_type'", TextView.class);
    target.activity = Utils.findRequiredViewAsType(source, R.id.activity, "field 'activity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind call throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting all eleven fields to null drops the fragment's references to its views.
    target.profile = null;
    target.name = null;
    target.address = null;
    target.commercial_registration_num = null;
    target.email = null;
    target.phone_num = null;
    target.there_is_female_section = null;
    target.distance_working = null;
    target.facility_name = null;
    target.work_type = null;
    target.activity = null;
  }
}
