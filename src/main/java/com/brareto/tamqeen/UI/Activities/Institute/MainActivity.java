/*
 * Hosts the institute's main screen. initializeComponents puts the navigation fragment in the
 * drawer, which calls back through DrawerListner, adds the four tab fragments to one container in
 * a single transaction and selects home. Switching tabs only hides and shows fragments, so each
 * one keeps its view and state while hidden. The menu button and the navigation fragment both
 * toggle the drawer through OpenCloseDrawer. The add-job, edit-profile and notification buttons
 * open their screens, and onResume rebuilds the profile tab after a profile edit.
 */
package com.brareto.tamqeen.UI.Activities.Institute;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Listeners.DrawerListner;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Activities.NotificationActivity;
import com.brareto.tamqeen.UI.Fragments.ContactUsFragment;
import com.brareto.tamqeen.UI.Fragments.Institute.HomeFragment;
import com.brareto.tamqeen.UI.Fragments.Institute.MyOrdersFragment;
import com.brareto.tamqeen.UI.Fragments.Institute.ProfileFragment;
import com.brareto.tamqeen.UI.Fragments.NavigationFragment;
import com.brareto.tamqeen.UI.Views.BottomNavigationViewHelper;

/**
 * Institute home screen, built like the person's: the navigation fragment in the drawer and four
 * tab fragments in one container, switched by hiding and showing. The add-job action shows on the
 * home tab, the edit-profile action on the account tab.
 */
public class MainActivity extends ParentActivity implements DrawerListner,
        BottomNavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemReselectedListener {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_job)
    View addJob;
    @BindView(R.id.edit_profile)
    View editProfile;
    /**
     * Gets this activity through setDrawerListner, so taps inside the drawer can toggle it through
     * OpenCloseDrawer.
     */
    NavigationFragment mNavigationFragment;

    HomeFragment homeFragment;
    private MyOrdersFragment myOrdersFragment;
    ProfileFragment profileFragment;
    private ContactUsFragment contactUsFragment;

    private FragmentManager fragmentManager;
    /**
     * Reassigned by every show call, so it holds only the most recent transaction.
     */
    private FragmentTransaction transaction;

    /**
     * Set when UpdateProfileActivity is opened, so the profile tab reloads on return.
     */
    private boolean reloadProfile = false;

    @Override
    protected void initializeComponents() {
        mNavigationFragment = NavigationFragment.newInstance();
        mNavigationFragment.setDrawerListner(this);
        // replace removes whatever nav_view held before, so the drawer holds only this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_view, mNavigationFragment).commit();

        initializeBottomNav();
        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
    }

    @OnClick(R.id.menu)
    void onMenuClick() {
        OpenCloseDrawer();
    }

    public void initializeBottomNav() {
        homeFragment = HomeFragment.newInstance();
        myOrdersFragment = MyOrdersFragment.newInstance();
        profileFragment = ProfileFragment.newInstance();
        contactUsFragment = ContactUsFragment.newInstance();

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // All four go into the same container and stack; show keeps exactly one visible by hiding
        // the other three.
        transaction.add(R.id.home_fragment_container, homeFragment);
        transaction.add(R.id.home_fragment_container, myOrdersFragment);
        transaction.add(R.id.home_fragment_container, profileFragment);
        transaction.add(R.id.home_fragment_container, contactUsFragment);
        // Commits are queued and run in order, so these adds are done before the hide and show
        // that show commits next.
        transaction.commit();

        bottomNavigation.setOnNavigationItemSelectedListener(this);
        bottomNavigation.setOnNavigationItemReselectedListener(this);
        // If home is already the checked item, setSelectedItemId reaches the empty reselect
        // handler instead of onNavigationItemSelected, so show is called directly to make sure
        // home is visible, titled and showing its add-job action.
        bottomNavigation.setSelectedItemId(R.id.navigation_home);
        show(homeFragment, R.string.home);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any other item id changes nothing but still returns true, which marks that item as
        // selected.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                show(homeFragment, R.string.home);
                break;
            case R.id.navigation_myOrders:
                show(myOrdersFragment, R.string.my_orders);
                break;
            case R.id.navigation_account:
                show(profileFragment, R.string.my_account);
                break;
            case R.id.navigation_contact:
                show(contactUsFragment, R.string.contact_us);
                break;
        }
        return true;
    }

    /**
     * Tapping the current tab again does nothing; while this listener is set, repeat taps also
     * don't reach onNavigationItemSelected.
     */
    @Override
    public void onNavigationItemReselected(@NonNull MenuItem menuItem) {

    }

    @Override
    public void OpenCloseDrawer() {
        // A call with no bound drawer is ignored.
        if (drawerLayout != null) {
            // Same sides as the person's home: left only for "en", right otherwise.
            int gravity = mLanguagePrefManager.getAppLanguage().equals("en") ? Gravity.LEFT : Gravity.RIGHT;
            // The same side is checked and then toggled, so opening and closing always act on one
            // drawer.
            if (drawerLayout.isDrawerOpen(gravity)) {
                drawerLayout.closeDrawer(gravity);
            } else {
                drawerLayout.openDrawer(gravity);
            }
        }
    }

    /**
     * Shows one tab fragment and hides the others; the add-job action belongs to the home tab,
     * the edit-profile action to the account tab.
     */
    private void show(Fragment fragment, int titleId) {
        transaction = fragmentManager.beginTransaction();
        for (Fragment tab : new Fragment[]{homeFragment, myOrdersFragment, profileFragment, contactUsFragment}) {
            // Tabs are compared by identity; the chosen one is never hidden, and all hides and the
            // show go out in one commit.
            if (tab != fragment) {
                transaction.hide(tab);
            }
        }
        transaction.show(fragment);
        transaction.commit();
        title.setText(getString(titleId));
        // Both visibilities are set on every switch, so leaving home or account hides that tab's
        // action again.
        addJob.setVisibility(fragment == homeFragment ? View.VISIBLE : View.GONE);
        editProfile.setVisibility(fragment == profileFragment ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.add_job)
    void onAddJob() {
        // Each tap starts a new AddJobActivity; no result is awaited.
        startActivity(new Intent(mContext, AddJobActivity.class));
    }

    @OnClick(R.id.edit_profile)
    void onEditProfile() {
        reloadProfile = true;
        startActivity(new Intent(mContext, UpdateProfileActivity.class));
    }

    @OnClick(R.id.notification)
    void onNotification() {
        startActivity(new Intent(mContext, NotificationActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reloadProfile) {
            // Cleared before the rebuild, so later resumes, such as a return from the notification
            // screen, don't rebuild the tab again.
            reloadProfile = false;
            // Rebuilding the fragment's view loads the profile again, with the saved changes.
            fragmentManager.beginTransaction().detach(profileFragment).attach(profileFragment).commit();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isRecycle() {
        return false;
    }

    @Override
    protected boolean isEnableToolbar() {
        return false;
    }

    @Override
    protected boolean hideInputType() {
        return false;
    }
}
