/*
 * Runs the main screen for a person: a side drawer that holds a navigation fragment, and a bottom
 * bar that switches among four tab fragments sharing one container. initializeComponents loads the
 * drawer fragment and then builds the tabs through initializeBottomNav. That method adds all four
 * fragments once. From then on each show method hides the other three and shows one, records
 * selectedTab, sets the title and flattens the app bar. Bar taps reach these methods through
 * onNavigationItemSelected, and the account and orders tabs require the login status from
 * mSharedPrefManager. The drawer opens from the left when the app language is "en" and from the
 * right otherwise.
 */
package com.brareto.tamqeen.UI.Activities.Person;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Listeners.DrawerListner;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Activities.NotificationActivity;
import com.brareto.tamqeen.UI.Fragments.ContactUsFragment;
import com.brareto.tamqeen.UI.Fragments.NavigationFragment;
import com.brareto.tamqeen.UI.Fragments.Person.HomeFragment;
import com.brareto.tamqeen.UI.Fragments.Person.MyOrdersFragment;
import com.brareto.tamqeen.UI.Fragments.Person.ProfileFragment;
import com.brareto.tamqeen.UI.Views.BottomNavigationViewHelper;
import com.brareto.tamqeen.Utils.CommonUtil;

import java.util.Stack;

public class MainActivity extends ParentActivity implements DrawerListner,
        BottomNavigationView.OnNavigationItemSelectedListener
, BottomNavigationView.OnNavigationItemReselectedListener{

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    FrameLayout navView;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;
    public static AppCompatActivity activity;
    /**
     * Drawer content; it gets this activity as its DrawerListner, so it can call OpenCloseDrawer
     * back.
     */
    NavigationFragment mNavigationFragment;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //BottomNavigationView
    HomeFragment homeFragment;
    private ContactUsFragment contactUsFragment;
    private MyOrdersFragment myOrdersFragment;
    ProfileFragment profileFragment;

    /**
     * Kept from initializeBottomNav so the show methods can start their own transactions on the
     * same manager.
     */
    private FragmentManager fragmentManager;
    /**
     * Reused by every show method; each one begins a new transaction here and commits it before
     * returning.
     */
    private FragmentTransaction transaction;

    /**
     * Holds the menu id of the tab now shown; 0 means no tab has been shown yet, which Android
     * resource ids never equal.
     */
    int selectedTab=0;
    /**
     * Collects the id of each tab that was left when a show method ran with addToStack true; for
     * example, going from home to contact pushes navigation_home.
     */
    private Stack<Integer> tabsStack = new Stack<>();


    @Override
    protected void initializeComponents() {

        // The drawer fragment goes into nav_view with replace, so a repeated call swaps it rather
        // than stacking a second copy.
        mNavigationFragment = NavigationFragment.newInstance();
        mNavigationFragment.setDrawerListner(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_view, mNavigationFragment).commit();


        // Must run after the layout is bound, because it uses bottomNavigation and the fragment
        // container.
        initializeBottomNav();
        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
    }
    @OnClick(R.id.menu)
    void onMenuClick() {
        OpenCloseDrawer();
    }
    public void initializeBottomNav() {
        // All four fragments must exist before any show method runs, since each one hides or shows
        // every tab fragment.
        homeFragment = HomeFragment.newInstance();
        contactUsFragment = ContactUsFragment.newInstance();
        profileFragment = ProfileFragment.newInstance();
        myOrdersFragment = MyOrdersFragment.newInstance();

        fragmentManager = getSupportFragmentManager();
        // add all the tab fragments to the container
        transaction = fragmentManager.beginTransaction();
        // All tabs live in the same container at once; switching only toggles visibility, so a tab
        // keeps its views and state while hidden.
        transaction.add(R.id.home_fragment_container, homeFragment);
        transaction.add(R.id.home_fragment_container, contactUsFragment);
        transaction.add(R.id.home_fragment_container, myOrdersFragment);
        transaction.add(R.id.home_fragment_container, profileFragment);
        transaction.commit();

        // setup the bottom navigation view
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        bottomNavigation.setOnNavigationItemReselectedListener(this);
        // Marks home as selected in the bar, and showHome then shows it explicitly. On this first
        // call selectedTab is 0, so nothing is pushed.
        bottomNavigation.setSelectedItemId(R.id.navigation_home);
        showHome(true);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Account and orders open only for a logged-in user. A visitor gets a toast, and the
        // fragment that was showing stays visible, as does the bar's selected tab.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                showHome(true);
                break;
            case R.id.navigation_account:
                if (mSharedPrefManager.getLoginStatus()) {
                    showProfile(true);
                }
                else {
                    CommonUtil.makeToast(mContext, getString(R.string.you_visitor));
                    return false;
                }
                break;

            case R.id.navigation_myOrders:
                if (mSharedPrefManager.getLoginStatus()) {
                    showMyOrders(true);
                }
                else {
                    CommonUtil.makeToast(mContext, getString(R.string.you_visitor));
                    return false;
                }
                break;

            case R.id.navigation_contact:
                showContact(true);
                break;
        }
        // Returning true lets the bar show the tapped item as selected. The visitor toasts above
        // return false, so the bar keeps the tab that is shown.
        return true;
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem menuItem) {

    }
    @Override
    public void OpenCloseDrawer() {
        if (drawerLayout != null) {
            // English uses a left drawer and every other language a right one, so the side matches
            // the text direction.
            if (mLanguagePrefManager.getAppLanguage().equals("en")) {
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                }
                else
                {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            } else {
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
                else
                {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
            }
        }
    }

    private void showProfile(boolean addToStack) {
        // Checked again here, so the profile can never be shown to a visitor, whatever the caller
        // has checked.
        if (mSharedPrefManager.getLoginStatus()) {

            if (addToStack) {
                // The first tab shown has nothing before it, so 0 is never pushed.
                if (selectedTab != 0)
                    tabsStack.push(selectedTab);
            }

            // Hides all three other tabs rather than just the current one, so exactly one tab is
            // visible whatever was shown before.
            transaction = fragmentManager.beginTransaction();
            transaction.hide(homeFragment);
            transaction.hide(myOrdersFragment);
            transaction.hide(contactUsFragment);
            transaction.show(profileFragment);
            transaction.commit();
            selectedTab = R.id.navigation_account;
            title.setText(getString(R.string.my_account));
            showParElevation(false);
        }
    }

    private void showContact(boolean addToStack) {
        if (addToStack) {
            if (selectedTab != 0)
                tabsStack.push(selectedTab);
        }

        transaction = fragmentManager.beginTransaction();
        transaction.hide(homeFragment);
        transaction.hide(myOrdersFragment);
        transaction.hide(profileFragment);
        transaction.show(contactUsFragment);
        transaction.commit();
        selectedTab = R.id.navigation_contact;
        title.setText(getString(R.string.contact_us));
        showParElevation(false);
    }

    private void showMyOrders(boolean addToStack) {
        // Same login guard as showProfile; for a visitor nothing changes and selectedTab keeps its
        // old value.
        if (mSharedPrefManager.getLoginStatus()) {

            if (addToStack) {
                if (selectedTab != 0)
                    tabsStack.push(selectedTab);
            }

            transaction = fragmentManager.beginTransaction();
            transaction.hide(homeFragment);
            transaction.hide(profileFragment);
            transaction.hide(contactUsFragment);
            transaction.show(myOrdersFragment);
            transaction.commit();
            selectedTab = R.id.navigation_myOrders;
            title.setText(getString(R.string.my_orders));
            showParElevation(false);
        }
    }

    private void showHome(boolean addToStack) {
        if (addToStack) {
            if (selectedTab != 0)
                tabsStack.push(selectedTab);
        }

        transaction = fragmentManager.beginTransaction();
        transaction.hide(profileFragment);
        transaction.hide(myOrdersFragment);
        transaction.hide(contactUsFragment);
        transaction.show(homeFragment);
        transaction.commit();
        selectedTab = R.id.navigation_home;
        title.setText(getString(R.string.home));
        showParElevation(false);
    }
    public void showParElevation(boolean show) {
        // View elevation exists only from Lollipop on, so older devices skip the call and keep the
        // layout's look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (show) {
                // setElevation takes pixels, so 5 here is five pixels, not dp. Every show method
                // passes false, which leaves the bar flat under the tabs.
                app_bar.setElevation(5);
            }
            else {
                app_bar.setElevation(0);
            }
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

    @OnClick(R.id.notification)
    void onNotification() {
        startActivity(new Intent(mContext, NotificationActivity.class));
    }
}
