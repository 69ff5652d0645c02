/*
 * Binds ProfileFragment's eleven view fields and its edit button's click handler, and undoes both
 * on unbind. Each lookup uses Butter Knife's required-view helper, which fails with a message
 * naming the field or method when the id is missing or the view type differs. The edit view is
 * kept in its own field because unbind needs it to remove the listener.
 */
package com.brareto.tamqeen.UI.Fragments.Person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Stored only so that unbind can detach the click listener.
   */
  private View editView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.date_of_birth = Utils.findRequiredViewAsType(source, R.id.date_of_birth, "field 'date_of_birth'", TextView.class);
    target.benifite_id = Utils.findRequiredViewAsType(source, R.id.benifite_id, "field 'benifite_id'", TextView.class);
    target.e_mail = Utils.findRequiredViewAsType(source, R.id.e_mail, "field 'e_mail'", TextView.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
    target.certificate = Utils.findRequiredViewAsType(source, R.id.certificate, "field 'certificate'", TextView.class);
    target.coureses = Utils.findRequiredViewAsType(source, R.id.coureses, "field 'coureses'", TextView.class);
    target.skills = Utils.findRequiredViewAsType(source, R.id.skills, "field 'skills'", RecyclerView.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'experience'", TextView.class);
    // The edit view is looked up as a plain View because only its click is used.
    View view = Utils.findRequiredView(source, R.id.edit, "method 'onEdit'");
    editView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap opens UpdateProfileActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Calling unbind twice throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile = null;
    target.name = null;
    target.address = null;
    target.date_of_birth = null;
    target.benifite_id = null;
    target.e_mail = null;
    target.phone_num = null;
    target.certificate = null;
    target.coureses = null;
    target.skills = null;
    target.experience = null;

    // Removing the listener drops the reference to the fragment that the old view held through it.
    editView.setOnClickListener(null);
    editView = null;
  }
}
