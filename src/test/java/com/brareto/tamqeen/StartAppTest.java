/*
 * Checks where SplashActivity routes in three session states: none, a person signed in, and an
 * institute signed in. Each case launches the splash, advances the main looper, takes the Intent
 * it started, launches that activity and compares its class with the expected screen. The cases
 * run in order in one test.
 */
package com.brareto.tamqeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brareto.tamqeen.UI.Activities.LoginActivity;
import com.brareto.tamqeen.UI.Activities.SplashActivity;

import org.junit.Test;

import java.time.Duration;

/**
 * The app's start: SplashActivity fades, then routes by the stored session. Each case prints the
 * screen it reaches (this is the README's start command).
 */
public class StartAppTest extends AppTestBase {

    private Activity start(String session) {
        SplashActivity splash = launch(SplashActivity.class);
        // Three seconds of looper time must outlast the splash delay, or no Intent is queued and
        // the assertion below fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash routed nowhere", intent);
        Activity reached = launch(activityClass(intent), intent);
        System.out.println("Splash (" + session + ") -> " + reached.getClass().getName());
        return reached;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Turns the Intent's component name into a class so it can be launched; a class that
            // cannot be found becomes a test failure.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void splashRoutesBySession() throws Exception {
        System.out.println("Backend stand-in at " + backend.baseUrl());
        assertEquals(LoginActivity.class, start("no session").getClass());

        signIn(newPerson(newPhone(), "secret"));
        assertEquals(com.brareto.tamqeen.UI.Activities.Person.MainActivity.class,
                start("person session").getClass());

        signIn(newInstitute(newPhone(), "secret"));
        assertEquals(com.brareto.tamqeen.UI.Activities.Institute.MainActivity.class,
                start("institute session").getClass());
    }
}
