/*
 * Exercises the person side of the app under Robolectric: the account tab and profile edit, the
 * contact tab, the drawer for a signed-in person and for a visitor, the notification bell, and
 * error and offline branches. Tests set up data through api() calls, sign in or stay visitors, and
 * drive activities and fragments through helpers inherited from AppTestBase. They check view text,
 * field errors, toasts, dialogs and started activities. serverError(...) wraps a step that should
 * meet a failing endpoint. One test points api.baseUrl at a closed local port to reach the
 * no-connection paths.
 */
package com.brareto.tamqeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brareto.tamqeen.Models.UserModel;
import com.brareto.tamqeen.Perefrences.SharedPrefManager;
import com.brareto.tamqeen.UI.Activities.AboutUsActivity;
import com.brareto.tamqeen.UI.Activities.LoginActivity;
import com.brareto.tamqeen.UI.Activities.NotificationActivity;
import com.brareto.tamqeen.UI.Activities.Person.EditeSkillsActivity;
import com.brareto.tamqeen.UI.Activities.Person.FavouriteActivity;
import com.brareto.tamqeen.UI.Activities.Person.MainActivity;
import com.brareto.tamqeen.UI.Activities.Person.SkillsActivity;
import com.brareto.tamqeen.UI.Activities.Person.UpdateProfileActivity;
import com.brareto.tamqeen.UI.Activities.SplashActivity;
import com.brareto.tamqeen.UI.Activities.TermsAndConditionsActivity;
import com.brareto.tamqeen.UI.Fragments.ContactUsFragment;
import com.brareto.tamqeen.UI.Fragments.NavigationFragment;
import com.brareto.tamqeen.UI.Fragments.Person.ProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

/** Person side, issue 5 jobs 5-8: account tab and profile edit, contact tab, drawer, bell. */
public class PersonAccountTest extends AppTestBase {

    /**
     * One experience entry as a JSON array. The account tab is expected to render it as "Clerk -
     * Acme (2015/1/1 - 2018/1/1)", and the skills editor lists Acme as its employer.
     */
    private static final String EXPERIENCE = "[{\"EmployerName\":\"Acme\",\"JobTitle\":\"Clerk\","
            + "\"Mission\":\"Filing\",\"StartFrom\":\"2015/1/1\",\"StartTo\":\"2018/1/1\"}]";

    /** A person like newPerson's, with one experience row. */
    private static UserModel personWithExperience(String phone) throws Exception {
        // A course is added first so its id can go into the course list, followed by a comma.
        int course = body(api().AddCourse("0", "Java", "Academy", "2019/01/01", "2019/02/01", 1, 1,
                image("image"))).getCourse_id();
        // Skills are sent as "java,sql,". The tests expect exactly two skills, so the trailing
        // comma adds no empty entry.
        return body(api().register("Sara", "Ali", "Omar", "Hassan", "123456", "1990/1/15", "1",
                phone + "@mail.test", phone, "pw", "1", "3", "Uni", "2012", EXPERIENCE, "java,sql,",
                course + ",")).getData();
    }



    private static boolean hasPhoto(View root, int id) {
        // Only a BitmapDrawable counts as a loaded photo; null or any other drawable gives false.
        return ((ImageView) root.findViewById(id)).getDrawable() instanceof BitmapDrawable;
    }


    @Test
    public void accountTabShowsProfileAndEditShowsOnReturn() throws Exception {
        UserModel me = personWithExperience(newPhone());
        signIn(me);
        // Permission and the me.png file are prepared before the activity is built, ready for the
        // picker later.
        grantStorage();
        picture("me.png");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = home.get();
        click(m, R.id.navigation_account);
        final View p = tab(m, ProfileFragment.class);
        assertTrue(p.isShown());
        // The name is shown as first and second names joined with no space, giving "SaraAli".
        waitFor(() -> text(p, R.id.name).equals("SaraAli"));
        assertEquals("Riyadh", text(p, R.id.address));
        assertEquals("1990/1/15", text(p, R.id.date_of_birth));
        assertEquals("123456", text(p, R.id.benifite_id));
        assertEquals("Uni2012", text(p, R.id.certificate));
        assertEquals("Java", text(p, R.id.coureses));
        assertEquals("Clerk - Acme (2015/1/1 - 2018/1/1)", text(p, R.id.experience));
        assertEquals("sql", text(row((RecyclerView) p.findViewById(R.id.skills), 1), R.id.skill));
        // The registered person has no photo yet.
        assertFalse(hasPhoto(p, R.id.profile));

        click(p.findViewById(R.id.edit));
        // Stopping the home activity mirrors it going to the background while
        // UpdateProfileActivity is in front.
        home.pause().stop();
        final UpdateProfileActivity u = next(m, UpdateProfileActivity.class);
        waitFor(() -> text(u, R.id.fName).equals("Sara"));
        assertEquals("Hassan", text(u, R.id.foName));
        assertEquals("1990/1/15", text(u, R.id.birth_date));
        click(u, R.id.profile);
        pick(u, "me.png");
        type(u, R.id.fName, "Mona");
        type(u, R.id.email, "mona@mail.test");
        type(u, R.id.password, "pw2");
        // The first save meets an EditClient error; the second must succeed.
        serverError("Client/EditClient", () -> click(u, R.id.save));
        click(u, R.id.save);
        waitForToast("the profile was saved");

        click(u, R.id.update_skills);
        EditeSkillsActivity s = next(u, EditeSkillsActivity.class);
        waitForItems((RecyclerView) s.findViewById(R.id.dwarat), 1);
        assertEquals("Java", text(row((RecyclerView) s.findViewById(R.id.dwarat), 0), R.id.course));
        assertEquals("java", text(row((RecyclerView) s.findViewById(R.id.skills), 0), R.id.skill));
        // Two skills, matching the two names in "java,sql,".
        assertEquals(2, ((RecyclerView) s.findViewById(R.id.skills)).getAdapter().getItemCount());
        assertEquals("Acme", text(row((RecyclerView) s.findViewById(R.id.experience), 0), R.id.employer));

        click(u, R.id.back);
        assertTrue(u.isFinishing());
        // Returning to home must reload the profile, now showing the new first name and the picked
        // photo.
        home.restart().resume();
        waitFor(() -> text(p, R.id.name).equals("MonaAli") && hasPhoto(p, R.id.profile));
        assertEquals("mona@mail.test", text(p, R.id.e_mail));
    }

    @Test
    public void contactTabShowsServerContactAndSendsMessage() {
        // A visitor launch with ContactUsInfo failing; the launch after it must load the contact
        // details.
        serverError("Client/ContactUsInfo", () -> launch(MainActivity.class));
        MainActivity m = launch(MainActivity.class);
        click(m, R.id.navigation_contact);
        final View c = tab(m, ContactUsFragment.class);
        assertTrue(c.isShown());
        waitFor(() -> text(c, R.id.phone).equals("0500000000"));
        assertEquals("info@example.com", text(c, R.id.email));
        click(c.findViewById(R.id.send));
        // With all fields empty, sending flags the title first.
        assertEquals(m.getString(R.string.message_title), ((EditText) c.findViewById(R.id.title)).getError());
        ((EditText) c.findViewById(R.id.title)).setText("Hello");
        ((EditText) c.findViewById(R.id.e_mail)).setText("a@b.test");
        ((EditText) c.findViewById(R.id.phone_num)).setText("0555");
        click(c.findViewById(R.id.send));
        // With title, e-mail and phone filled, the content field is the one flagged.
        assertEquals(m.getString(R.string.message_details), ((EditText) c.findViewById(R.id.content)).getError());
        ((EditText) c.findViewById(R.id.content)).setText("Please call me");
        serverError("Client/ContactUs", () -> click(c.findViewById(R.id.send)));
        // A failed send keeps what was typed.
        assertEquals("Hello", text(c, R.id.title));
        click(c.findViewById(R.id.send));
        waitForToast("your message was sent");
        // After a successful send all four fields are emptied.
        for (int id : new int[]{R.id.title, R.id.e_mail, R.id.phone_num, R.id.content}) {
            assertEquals("", text(c, id));
        }
    }

    @Test
    public void drawerForPersonThenVisitor() throws Exception {
        UserModel me = newPerson(newPhone(), "pw");
        // Gives the person an image through editClient (key 1) so the drawer header can show a
        // photo.
        assertEquals(1, body(api().editClient(me.getUser_id(), "", "", "", "", "", "", "", "", "",
                image("Img"))).getKey());
        signIn(me);
        MainActivity m = launch(MainActivity.class);
        click(m, R.id.menu);
        DrawerLayout drawer = m.findViewById(R.id.drawer_layout);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        final View nav = tab(m, NavigationFragment.class);
        // The header name joins first and last names with no space, giving "SaraHassan".
        waitFor(() -> text(nav, R.id.civ_user_name).equals("SaraHassan") && hasPhoto(nav, R.id.civ_user_image));
        RecyclerView rows = nav.findViewById(R.id.rv_recycle);
        // A signed-in person has four rows: favourite, terms, about us, logout.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(m.getString(R.string.favourite), text(row(rows, 0), R.id.tv_nav_name));
        click(row(rows, 0));
        next(m, FavouriteActivity.class);
        click(row(rows, 1));
        final TermsAndConditionsActivity terms = next(m, TermsAndConditionsActivity.class);
        waitFor(() -> text(terms, R.id.conditions).startsWith("Terms and conditions:"));
        click(row(rows, 2));
        final AboutUsActivity about = next(m, AboutUsActivity.class);
        waitFor(() -> text(about, R.id.conditions).startsWith("About us:"));
        assertEquals(m.getString(R.string.logout), text(row(rows, 3), R.id.tv_nav_name));
        click(row(rows, 3));
        waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);
        SplashActivity splash = next(m, SplashActivity.class);
        assertFalse(new SharedPrefManager(m).getLoginStatus());
        // Advancing the main looper three seconds lets the splash screen go on to LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(splash, LoginActivity.class);

        MainActivity v = launch(MainActivity.class);
        RecyclerView vrows = tab(v, NavigationFragment.class).findViewById(R.id.rv_recycle);
        // A visitor gets three rows, with login in place of favourite and logout.
        assertEquals(3, vrows.getAdapter().getItemCount());
        click(row(vrows, 0));
        // The terms and about screens are opened while ConditionAndAboutUs fails.
        serverError("Client/ConditionAndAboutUs", () -> next(v, TermsAndConditionsActivity.class));
        click(row(vrows, 1));
        serverError("Client/ConditionAndAboutUs", () -> next(v, AboutUsActivity.class));
        assertEquals(v.getString(R.string.login), text(row(vrows, 2), R.id.tv_nav_name));
        click(row(vrows, 2));
        next(v, LoginActivity.class);
    }

    @Test
    public void bellListsDecisionsOrEmptyPanel() throws Exception {
        UserModel inst = newInstitute(newPhone(), "pw");
        int cashier = newJob(inst, "Cashier");
        int driver = newJob(inst, "Driver");
        UserModel me = newPerson(newPhone(), "pw");
        body(api().Apply(me.getUser_id(), cashier));
        body(api().Apply(me.getUser_id(), driver));
        // One application is accepted and the other refused with the reason "full".
        assertEquals(1, body(api().Accept(me.getUser_id(), String.valueOf(cashier))).getKey());
        assertEquals(1, body(api().Refuse(me.getUser_id(), driver, "full")).getKey());
        signIn(me);
        MainActivity m = launch(MainActivity.class);
        click(m, R.id.notification);
        NotificationActivity n = next(m, NotificationActivity.class);
        RecyclerView list = n.findViewById(R.id.rv_recycle);
        waitForItems(list, 2);
        // The refusal, made after the acceptance, is listed first.
        assertEquals("your application for Driver was refused: full", text(row(list, 0), R.id.tv_notify));
        assertEquals("your application for Cashier was accepted", text(row(list, 1), R.id.tv_notify));

        // A fresh person with no decisions must get the empty panel and an empty adapter.
        signIn(newPerson(newPhone(), "pw"));
        final NotificationActivity empty = launch(NotificationActivity.class);
        waitFor(() -> empty.findViewById(R.id.lay_no_item).isShown());
        assertEquals(empty.getString(R.string.content_not_found_you_can_still_search_the_app_freely),
                text(empty, R.id.tv_no_content));
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rv_recycle)).getAdapter().getItemCount());
    }

    /** Profile edit sends nothing without a picked photo or with an empty field. */
    @Test
    public void profileEditNeedsPhotoAndEveryField() throws Exception {
        UserModel me = newPerson(newPhone(), "pw");
        signIn(me);
        grantStorage();
        picture("me2.png");
        final UpdateProfileActivity u = launch(UpdateProfileActivity.class);
        waitFor(() -> text(u, R.id.fName).equals("Sara"));
        type(u, R.id.fName, "Mona");
        type(u, R.id.password, "pw2");
        // The name and password are set but no photo is picked, so save stops at add_image.
        click(u, R.id.save);
        assertEquals(u.getString(R.string.add_image), ShadowToast.getTextOfLatestToast());
        click(u, R.id.profile);
        pick(u, "me2.png");
        // Once a photo is picked, an emptied password is flagged on its field.
        type(u, R.id.password, "");
        click(u, R.id.save);
        assertEquals(u.getString(R.string.password), ((EditText) u.findViewById(R.id.password)).getError());
        // No progress dialog is showing, meaning no request was started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The server still has the old first name, so nothing was saved.
        assertEquals("Sara", body(api().getClient(me.getUser_id())).getData().getFName());
    }

    /** Visitors: the account tab and the bell refuse; an HTTP error still logs out, but without the server logout keeps the session. */
    @Test
    public void visitorAndOfflineBranches() throws Exception {
        // Nobody is signed in, so the account tab and the bell both answer with the you_visitor
        // toast.
        MainActivity v = launch(MainActivity.class);
        click(v, R.id.navigation_account);
        assertEquals(v.getString(R.string.you_visitor), ShadowToast.getTextOfLatestToast());
        assertFalse(tab(v, ProfileFragment.class).isShown());
        // The toolbar title stays on home, since the account tab never opened.
        assertEquals(v.getString(R.string.home), text(v.findViewById(R.id.toolbar), R.id.title));
        NotificationActivity n = launch(NotificationActivity.class);
        assertEquals(v.getString(R.string.you_visitor), ShadowToast.getTextOfLatestToast());
        assertFalse(n.findViewById(R.id.lay_progress).isShown());

        UserModel me = newPerson(newPhone(), "pw");
        signIn(me);
        MainActivity out = launch(MainActivity.class);
        // Even when Logout returns an HTTP error, the app must still go to SplashActivity and
        // clear the login.
        backend.fail("Client/Logout");
        click(row((RecyclerView) tab(out, NavigationFragment.class).findViewById(R.id.rv_recycle), 3));
        waitFor(() -> shadowOf(out).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new SharedPrefManager(out).getLoginStatus());
        signIn(me);
        // Opening a socket on port 0 picks a free port; closing it leaves nothing listening there,
        // so requests fail to connect.
        ServerSocket s = new ServerSocket(0);
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + s.getLocalPort() + "/");
        s.close();
        final NotificationActivity off = launch(NotificationActivity.class);
        waitFor(() -> off.findViewById(R.id.lay_no_internet).isShown());
        final MainActivity m = launch(MainActivity.class);
        // Waits until the launch's dialogs are closed, then resets the record so getLatestDialog
        // below returns the logout's progress dialog.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        ShadowDialog.reset();
        click(row((RecyclerView) tab(m, NavigationFragment.class).findViewById(R.id.rv_recycle), 3));
        final Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals(m.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        // With no connection, logout keeps the session and starts no activity.
        assertTrue(new SharedPrefManager(m).getLoginStatus());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    /** An HTTP error answer to the profile request shows its toast on each screen that loads it. */
    @Test
    public void profileErrorShowsItsToastOnEveryScreen() throws Exception {
        UserModel me = newPerson(newPhone(), "pw");
        signIn(me);
        serverError("Client/MyProfile", () -> launch(MainActivity.class)); // account tab and drawer
        serverError("Client/MyProfile", () -> launch(UpdateProfileActivity.class));
        serverError("Client/MyProfile", () -> launch(EditeSkillsActivity.class));
        // SkillsActivity is given the person's id as the "id" extra.
        serverError("Client/MyProfile", () -> launch(SkillsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkillsActivity.class).putExtra("id", me.getUser_id())));
    }
}
