/*
 * Drives the institute side of the app under Robolectric. Each test creates institutes, persons
 * and jobs through api() calls, signs in, and launches MainActivity. It then walks the tabs,
 * dialogs and follow-on activities, and checks views and toasts, plus server state read back
 * through further api() queries. The private helpers bundle repeated steps: home signs in and
 * launches, details opens the first home row and waits for its applicants, dialog returns the last
 * shown dialog of a type, and inPersonsHome, inDept and status query the server. Many steps run
 * once inside serverError(...) with an endpoint named, then again outside it, so one screen covers
 * both the error and the success path.
 */
package com.brareto.tamqeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brareto.tamqeen.Models.JobByDeptModel;
import com.brareto.tamqeen.Models.JobsModel;
import com.brareto.tamqeen.Models.UserModel;
import com.brareto.tamqeen.Perefrences.SharedPrefManager;
import com.brareto.tamqeen.UI.Activities.Institute.AddJobActivity;
import com.brareto.tamqeen.UI.Activities.Institute.JobDetailsActivity;
import com.brareto.tamqeen.UI.Activities.Institute.MainActivity;
import com.brareto.tamqeen.UI.Activities.Institute.UpdateProfileActivity;
import com.brareto.tamqeen.UI.Activities.NotificationActivity;
import com.brareto.tamqeen.UI.Activities.Person.CLientProfileActivity;
import com.brareto.tamqeen.UI.Activities.Person.SkillsActivity;
import com.brareto.tamqeen.UI.Activities.SplashActivity;
import com.brareto.tamqeen.UI.Activities.TermsAndConditionsActivity;
import com.brareto.tamqeen.UI.Fragments.Institute.HomeFragment;
import com.brareto.tamqeen.UI.Fragments.Institute.MyOrdersFragment;
import com.brareto.tamqeen.UI.Fragments.Institute.ProfileFragment;
import com.brareto.tamqeen.UI.Fragments.NavigationFragment;
import com.brareto.tamqeen.UI.Views.DialogCloseJob;
import com.brareto.tamqeen.UI.Views.DialogRefuse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

/** Issue 6: the institute's screens, from its home, against the backend stand-in. */
public class InstituteTest extends AppTestBase {

    /**
     * The decor view spans the whole window, toolbar included, so id lookups from it reach any
     * view on the screen.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Putting the expected text on the left keeps the poll from throwing if text(root, id) gives
     * null; the check just stays false until the view shows the text.
     */
    private static void waitForText(final View root, final int id, final String text) {
        waitFor(() -> text.equals(text(root, id)));
    }


    /**
     * Several fragments here use the same rv_recycle id (home, orders, navigation), so the search
     * starts inside the given tab's view to reach that fragment's list.
     */
    private static RecyclerView list(MainActivity main, Class<? extends Fragment> fragment) {
        return tab(main, fragment).findViewById(R.id.rv_recycle);
    }

    /**
     * Signing in before the launch means MainActivity starts with the stored institute login.
     */
    private static MainActivity home(UserModel institute) {
        signIn(institute);
        return launch(MainActivity.class);
    }

    /** Opens the first job of the home tab and waits for its details and applicants. */
    private static JobDetailsActivity details(MainActivity main, int applicants) {
        // Waits for at least one home row before clicking, since the list fills after its request
        // returns.
        RecyclerView list = list(main, HomeFragment.class);
        waitForItems(list, 1);
        click(row(list, 0));
        JobDetailsActivity d = next(main, JobDetailsActivity.class);
        waitForItems((RecyclerView) d.findViewById(R.id.users), applicants);
        // When applicants is 0 the condition holds at once, so callers expecting no applicants
        // never wait on the users list becoming visible.
        waitFor(() -> d.findViewById(R.id.users).getVisibility() == View.VISIBLE || applicants == 0);
        return d;
    }


    /**
     * Returns the dialog of the given type that was shown last.
     */
    private static <T extends Dialog> T dialog(Class<T> cls) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // found is overwritten on every match, so the last match in getShownDialogs order
            // wins. After a dialog is reopened, as with the refuse dialog, this yields the new
            // instance rather than the dismissed one.
            found = cls.isInstance(d) ? d : found;
        }
        // Fails the test when no dialog of that type was shown or the latest one is already
        // closed.
        assertTrue(found != null && found.isShowing());
        return cls.cast(found);
    }


    private static boolean inPersonsHome(String title) throws Exception {
        // Home is called with null, and the titles it returns are scanned to learn whether persons
        // can see a job with this title.
        for (JobsModel m : body(api().Home(null)).getJobs()) {
            if (title.equals(m.getTitle())) {
                return true;
            }
        }
        return false;
    }

    private static boolean inDept(int job, int dept) throws Exception {
        // Matches on the job id within the given department's listing.
        for (JobByDeptModel m : body(api().getByDept(null, dept)).getData()) {
            if (m.getID() == job) {
                return true;
            }
        }
        return false;
    }

    private static String status(UserModel person) throws Exception {
        // Reads index 0 of the person's orders, so it only describes the right job when the person
        // applied to exactly one; each person here applies once.
        return body(api().myOrders(person.getUser_id())).getJobs().get(0).getStatus();
    }


    @Test
    public void homeListsOwnJobsAndOpensDetails() throws Exception {
        UserModel inst = newInstitute(newPhone(), "pw");
        // The second institute's job gives the home list something that belongs to someone else;
        // the first row must still be this institute's Welder.
        newJob(inst, "Welder");
        newJob(newInstitute(newPhone(), "pw"), "Not mine");
        MainActivity main = home(inst);
        RecyclerView list = list(main, HomeFragment.class);
        waitForItems(list, 1);
        assertEquals("Welder", text(row(list, 0), R.id.title));
        // The department text expected for a job made by newJob.
        assertEquals("Information Technology", text(row(list, 0), R.id.type));
        JobDetailsActivity d = details(main, 0);
        waitForText(root(d), R.id.name, "Welder");
    }

    @Test
    public void addJobListsItOnHomeAndForPersons() throws Exception {
        UserModel inst = newInstitute(newPhone(), "pw");
        MainActivity main = home(inst);
        // A new institute has no jobs, so the home tab must show its empty layout before any job
        // is added.
        View empty = tab(main, HomeFragment.class).findViewById(R.id.lay_no_item);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        click(main, R.id.add_job);
        AddJobActivity a = next(main, AddJobActivity.class);
        // Each press of add fills one more field and expects the toast for the next missing one,
        // in this order: image, name, section, details.
        click(a, R.id.add);
        assertEquals(a.getString(R.string.add_image), ShadowToast.getTextOfLatestToast());
        // Storage permission and the picture file must exist before the image picker is used.
        grantStorage();
        picture("job.png");
        click(a, R.id.image);
        pick(a, "job.png");
        click(a, R.id.add);
        assertEquals(a.getString(R.string.job_name), ShadowToast.getTextOfLatestToast());
        type(a, R.id.name, "Baker " + inst.getUser_id());
        click(a, R.id.add);
        assertEquals(a.getString(R.string.section), ShadowToast.getTextOfLatestToast());
        // The section list is first opened while the departments request fails; the second click
        // must still offer the choices.
        serverError("Provider/GetDepts", () -> click(a.findViewById(R.id.section)));
        click(a, R.id.section);
        choose("Marketing");
        assertEquals("Marketing", text(root(a), R.id.section));
        click(a, R.id.add);
        assertEquals(a.getString(R.string.job_details), ShadowToast.getTextOfLatestToast());
        type(a, R.id.content, "Bakes bread");
        serverError("Provider/AddJob", () -> click(a.findViewById(R.id.add)));
        // A failed AddJob must not move on to another screen.
        assertNull(shadowOf(a).peekNextStartedActivity());
        click(a, R.id.add);
        waitForToast("the job was added");
        // Success reopens MainActivity, whose home list must now hold the new job with its chosen
        // section.
        MainActivity back = next(a, MainActivity.class);
        RecyclerView list = list(back, HomeFragment.class);
        waitForItems(list, 1);
        assertEquals("Baker " + inst.getUser_id(), text(row(list, 0), R.id.title));
        assertEquals("Marketing", text(row(list, 0), R.id.type));
        // The new job must also appear in the persons' home feed.
        assertTrue(inPersonsHome("Baker " + inst.getUser_id()));
    }

    @Test
    public void jobDetailsAcceptRefuseAndClose() throws Exception {
        String phone = newPhone();
        UserModel inst = newInstitute(phone, "pw");
        UserModel p1 = newPerson(newPhone(), "pw");
        UserModel p2 = newPerson(newPhone(), "pw");
        int job = newJob(inst, "Painter " + inst.getUser_id());
        // Two persons apply directly through the api, so the details screen should list two
        // applicants.
        body(api().Apply(p1.getUser_id(), job));
        body(api().Apply(p2.getUser_id(), job));
        MainActivity main = home(inst);
        // Opening details while JobDetails fails, expecting no applicants; the retry on the next
        // line expects two.
        serverError("Provider/JobDetails", () -> details(main, 0));
        JobDetailsActivity d = details(main, 2);
        View v = root(d);
        assertEquals("Painter " + inst.getUser_id(), text(v, R.id.name));
        assertEquals("Facility " + phone, text(v, R.id.provider));
        assertEquals("Details of Painter " + inst.getUser_id(), text(v, R.id.description));
        // Counters are shown in parentheses: two applicants, none accepted yet.
        assertEquals("(2)", text(v, R.id.applicant));
        assertEquals("(0)", text(v, R.id.accepted));
        ImageView image = d.findViewById(R.id.image);
        // A BitmapDrawable means the job image has actually loaded.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        RecyclerView users = d.findViewById(R.id.users);
        assertEquals(View.VISIBLE, row(users, 0).findViewById(R.id.accept).getVisibility());
        assertEquals(View.VISIBLE, row(users, 1).findViewById(R.id.refuse).getVisibility());

        // The first accept press meets a server error; the second must succeed and raise the
        // accepted counter from (0) to (1).
        serverError("Provider/AcceptOrder", () -> click(row(users, 0).findViewById(R.id.accept)));
        click(row(users, 0).findViewById(R.id.accept));
        waitForToast("the order was accepted");
        assertEquals("accepted", status(p1));
        waitForText(v, R.id.accepted, "(1)");

        click(row(users, 1).findViewById(R.id.refuse));
        DialogRefuse refuse = dialog(DialogRefuse.class);
        // Sending with no reason raises the refuse_reason toast and keeps the dialog open.
        click(refuse.findViewById(R.id.send));
        assertEquals(d.getString(R.string.refuse_reason), ShadowToast.getTextOfLatestToast());
        assertTrue(refuse.isShowing());
        ((EditText) refuse.findViewById(R.id.reason)).setText("Too far");
        // With a reason but a failing RefuseOrder the dialog still closes, so a new one is opened
        // to retry.
        serverError("Provider/RefuseOrder", () -> click(refuse.findViewById(R.id.send)));
        assertFalse(refuse.isShowing());
        click(row(users, 1).findViewById(R.id.refuse));
        // dialog() returns the newer refuse dialog here, not the one closed above.
        DialogRefuse again = dialog(DialogRefuse.class);
        ((EditText) again.findViewById(R.id.reason)).setText("Too far");
        click(again.findViewById(R.id.send));
        waitForToast("the order was refused");
        assertFalse(refuse.isShowing());
        // The reason is stored with the status, giving "refused: Too far".
        assertEquals("refused: Too far", status(p2));
        // The refused applicant leaves the list, yet the applicant counter stays at (2).
        waitForItems(users, 1);
        assertEquals("(2)", text(v, R.id.applicant));

        // Before closing, the job is visible both in the persons' home and in department 1.
        assertTrue(inPersonsHome("Painter " + inst.getUser_id()) && inDept(job, 1));
        click(d, R.id.close);
        // The close confirmation first meets a CloseJob error; the repeat below must succeed.
        serverError("Provider/CloseJob", () -> click(dialog(DialogCloseJob.class).findViewById(R.id.confirm)));
        click(d, R.id.close);
        click(dialog(DialogCloseJob.class).findViewById(R.id.confirm));
        waitForToast("the job was closed");
        // Once closed, the job must be gone from both listings.
        assertFalse(inPersonsHome("Painter " + inst.getUser_id()) || inDept(job, 1));
    }

    @Test
    public void applicantProfileAndSkills() throws Exception {
        UserModel inst = newInstitute(newPhone(), "pw");
        UserModel p = newPerson(newPhone(), "pw");
        body(api().Apply(p.getUser_id(), newJob(inst, "Cook")));
        JobDetailsActivity d = details(home(inst), 1);
        click(row((RecyclerView) d.findViewById(R.id.users), 0).findViewById(R.id.profile));
        CLientProfileActivity c = next(d, CLientProfileActivity.class);
        // The expected name, address and certificate are those newPerson registers.
        waitForText(root(c), R.id.name, "Sara Ali Omar Hassan");
        assertEquals("Riyadh", text(root(c), R.id.address));
        assertEquals("Uni 2012", text(root(c), R.id.certificate));
        click(c, R.id.skills);
        SkillsActivity s = next(c, SkillsActivity.class);
        // Two skills and one dwarat entry are expected, again from newPerson's data.
        waitForItems((RecyclerView) s.findViewById(R.id.skills), 2);
        waitForItems((RecyclerView) s.findViewById(R.id.dwarat), 1);
    }

    @Test
    public void ordersAccountAndEditProfile() throws Exception {
        String phone = newPhone();
        UserModel inst = newInstitute(phone, "pw");
        newJob(inst, "Quiet job");
        // Only one of the two jobs gets an applicant; the orders tab is expected to show that job
        // as its first row.
        body(api().Apply(newPerson(newPhone(), "pw").getUser_id(), newJob(inst, "Wanted job")));
        signIn(inst);
        // Built through a controller instead of launch so the same activity can be cycled through
        // stop and restart further down.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_myOrders);
        // idle() lets the tab switch finish before the title and list are read.
        idle();
        assertEquals(main.getString(R.string.my_orders), text(root(main), R.id.title));
        RecyclerView orders = list(main, MyOrdersFragment.class);
        waitForItems(orders, 1);
        assertEquals("Wanted job", text(row(orders, 0), R.id.title));

        nav.setSelectedItemId(R.id.navigation_account);
        idle();
        View v = root(main);
        waitForText(v, R.id.facility_name, "Facility " + phone);
        assertEquals("Riyadh", text(v, R.id.address));
        // Yes, No and Full time are the account values expected for a new institute.
        assertEquals("Yes", text(v, R.id.there_is_female_section));
        assertEquals("No", text(v, R.id.distance_working));
        assertEquals("Full time", text(v, R.id.work_type));

        click(main, R.id.edit_profile);
        UpdateProfileActivity u = next(main, UpdateProfileActivity.class);
        waitForText(root(u), R.id.facility_name, "Facility " + phone);
        assertEquals(phone, text(root(u), R.id.phone_num));
        click(u, R.id.save);
        // Saving with no picked image stops at the add_image toast.
        assertEquals(u.getString(R.string.add_image), ShadowToast.getTextOfLatestToast());
        grantStorage();
        picture("logo.png");
        click(u, R.id.profile);
        pick(u, "logo.png");
        type(u, R.id.facility_name, "Renamed " + phone);
        type(u, R.id.password, "pw2");
        click(u, R.id.female_section);
        choose("No");
        click(u, R.id.distane_work);
        choose("Yes");
        click(u, R.id.work_type);
        choose("Part time");
        click(u, R.id.save);
        // The city toast shows a city choice is still required after the other edits.
        assertEquals(u.getString(R.string.city), ShadowToast.getTextOfLatestToast());
        // The city list is first opened while GetCities fails; the click after it must still offer
        // Jeddah.
        serverError("Client/GetCities", () -> click(u.findViewById(R.id.city)));
        click(u, R.id.city);
        choose("Jeddah");
        serverError("Provider/UpdateProfile", () -> click(u.findViewById(R.id.save)));
        click(u, R.id.save);
        waitForToast("the profile was saved");

        // Cycling the activity makes the account tab show the saved values and the new logo.
        c.pause().stop().restart().start().resume();
        v = root(main);
        waitForText(v, R.id.facility_name, "Renamed " + phone);
        assertEquals("Jeddah", text(v, R.id.address));
        assertEquals("No", text(v, R.id.there_is_female_section));
        assertEquals("Yes", text(v, R.id.distance_working));
        assertEquals("Part time", text(v, R.id.work_type));
        ImageView logo = tab(main, ProfileFragment.class).findViewById(R.id.profile);
        waitFor(() -> logo.getDrawable() instanceof BitmapDrawable);
        // Logging in with pw2 proves the password change reached the server.
        assertNotNull(body(api().login(phone, "pw2", "", "1")).getData());
    }

    @Test
    public void drawerAndBell() throws Exception {
        String phone = newPhone();
        UserModel inst = newInstitute(phone, "pw");
        body(api().Apply(newPerson(newPhone(), "pw").getUser_id(), newJob(inst, "Driver")));
        MainActivity main = home(inst);
        waitForText(root(main), R.id.civ_user_name, "Facility " + phone);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        click(main, R.id.menu);
        // settle waits out the drawer animation before its state is checked.
        settle(drawer);
        // The drawer opens from the right edge.
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        RecyclerView menu = list(main, NavigationFragment.class);
        // The institute menu has three rows: terms first, logout third.
        assertEquals(3, menu.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.terms_conditions), text(row(menu, 0), R.id.tv_nav_name));
        click(row(menu, 0).findViewById(R.id.lay_nav));
        next(main, TermsAndConditionsActivity.class);
        settle(drawer);
        // Choosing a row closes the drawer as well as starting the activity.
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));

        click(main, R.id.notification);
        NotificationActivity n = next(main, NotificationActivity.class);
        RecyclerView list = n.findViewById(R.id.rv_recycle);
        waitForItems(list, 1);
        // The application made above yields a notification naming the applicant and the job.
        assertEquals("Sara Ali Omar Hassan applied for Driver", text(row(list, 0), R.id.tv_notify));

        click(main, R.id.menu);
        click(row(menu, 2).findViewById(R.id.lay_nav));
        // Logout starts its activity only after a request, so the test waits for it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, SplashActivity.class);
        // Logging out clears the stored login status.
        assertFalse(new SharedPrefManager(main).getLoginStatus());
    }

    @Test
    public void serverErrorOnLoadShowsTheError() throws Exception {
        signIn(newInstitute(newPhone(), "pw"));
        // Both list requests fail before launch, so home and orders must each show their
        // no-internet layout and the SERVER_ERROR toast.
        backend.fail("Provider/Home", "Provider/MyOrders");
        MainActivity main = launch(MainActivity.class);
        View home = tab(main, HomeFragment.class), orders = tab(main, MyOrdersFragment.class);
        waitFor(() -> home.findViewById(R.id.lay_no_internet).getVisibility() == View.VISIBLE
                && orders.findViewById(R.id.lay_no_internet).getVisibility() == View.VISIBLE);
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        // Failures are cleared here so only the UserData failure applies to the launches below.
        backend.heal();
        serverError("Provider/UserData", () -> launch(MainActivity.class)); // account tab and drawer
        serverError("Provider/UserData", () -> launch(UpdateProfileActivity.class));
    }

    @Test
    public void unreachableServerShowsNoConnectionAndDropsProgress() throws Exception {
        UserModel inst = newInstitute(newPhone(), "pw");
        // Binding port 0 gets a free port and closing it leaves nothing listening, so requests to
        // it are refused. api.baseUrl is set while the socket is open, then the socket is closed.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        closed.close();
        MainActivity main = home(inst);
        View home = tab(main, HomeFragment.class);
        waitFor(() -> home.findViewById(R.id.lay_no_internet).getVisibility() == View.VISIBLE);
        // The progress layout must be hidden again after the failure.
        assertEquals(View.GONE, home.findViewById(R.id.lay_progress).getVisibility());
        // Waits until no shown dialog is still open, meaning any progress dialog was dismissed.
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
        assertEquals(main.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
    }
}
