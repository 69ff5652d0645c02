/*
 * Connects the institute home screen's layout to MainActivity. It fills the drawer, bottom
 * navigation, title, add-job and edit-profile fields, and sends taps on menu, add job, edit
 * profile and notification to the activity's handlers. unbind() undoes both, in that order, and
 * can run once only.
 */
package com.brareto.tamqeen.UI.Activities.Institute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

/**
 * Butter Knife binding for the institute MainActivity. Every id listed here must exist in
 * activity_main.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  private MainActivity target;

  /**
   * The clickable views are kept here so unbind() can remove their listeners after the activity's
   * fields are cleared.
   */
  private View menuView;

  private View addJobView;

  private View editProfileView;

  private View notificationView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the handler given in
    // the description string.
    view = Utils.findRequiredView(source, R.id.menu, "method 'onMenuClick'");
    menuView = view;
    // Butter Knife's debouncing listener drops a tap that arrives while an earlier one is still
    // pending, so a fast double tap runs onMenuClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // add_job is stored both as the activity field and as a click target, so the same view is
    // nulled in both places on unbind.
    view = Utils.findRequiredView(source, R.id.add_job, "field 'addJob' and method 'onAddJob'");
    target.addJob = view;
    addJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddJob();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile, "field 'editProfile' and method 'onEditProfile'");
    target.editProfile = view;
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification, "method 'onNotification'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.bottomNavigation = null;
    target.title = null;
    target.addJob = null;
    target.editProfile = null;

    // Removing the listeners drops the anonymous classes' hold on the activity while the views may
    // still be alive.
    menuView.setOnClickListener(null);
    menuView = null;
    addJobView.setOnClickListener(null);
    addJobView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
  }
}
