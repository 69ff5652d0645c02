/*
 * Fades out the splash layout, then sends the user on. A stored login goes to the home screen for
 * the saved user type; otherwise the user goes to the login screen. The routing runs from the
 * animation's end callback, and each route finishes the splash so that back does not return to it.
 */
package com.brareto.tamqeen.UI.Activities;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Activities.Institute.MainActivity;

public class SplashActivity extends ParentActivity {

    @BindView(R.id.splash_lay) RelativeLayout mSplashLayout;
    /**
     * Reloaded on every onResume, so coming back to this screen replays both the fade and the
     * routing.
     */
    Animation fade;

    @Override
    protected boolean hideInputType() {
        return false;
    }

    @Override
    protected void initializeComponents() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }
    @Override
    protected boolean isRecycle() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected boolean isEnableToolbar() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        fade = AnimationUtils.loadAnimation(this,R.anim.fade_out);
        // Clearing first stops any fade still running from an earlier resume before the new one
        // starts.
        mSplashLayout.clearAnimation();
        mSplashLayout.startAnimation(fade);
        // The listener is attached after startAnimation; the end callback still reaches it because
        // the animation only runs on later frames.
        fade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mSharedPrefManager.getLoginStatus()) {
                    // MainActivity here is the institute one from the import, so type 2 opens it,
                    // while type 1 names the person one in full. Any other type starts nothing,
                    // and the splash stays open.
                    if (mSharedPrefManager.getUserData().getType() == 2) {
                        startActivity(new Intent(mContext, MainActivity.class));
                        finish();
                    }
                    else if (mSharedPrefManager.getUserData().getType() == 1) {
                        startActivity(new Intent(mContext, com.brareto.tamqeen.UI.Activities.Person.MainActivity.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}
