/*
 * Exercises the person-facing job screens end to end against the backend reached through api():
 * each test seeds institutes, jobs and persons through the inherited helpers, optionally signs in,
 * launches an activity and drives its views by id. Each test then checks both what the screen
 * shows and what the server recorded, reading the record back through the same api() calls the app
 * uses. Job titles get a fresh phone number appended so a row can be found by title even when the
 * list also holds other jobs. The small helpers below turn list rows into titles, wait for a
 * titled row or a loaded ad, and open favourites through the drawer.
 */
package com.brareto.tamqeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brareto.tamqeen.Models.ClientOrdersModel;
import com.brareto.tamqeen.Models.UserModel;
import com.brareto.tamqeen.UI.Activities.LoginActivity;
import com.brareto.tamqeen.UI.Activities.Person.AdvertiseDetailsActivity;
import com.brareto.tamqeen.UI.Activities.Person.FavouriteActivity;
import com.brareto.tamqeen.UI.Activities.Person.JobByDeptActivity;
import com.brareto.tamqeen.UI.Activities.Person.MainActivity;
import com.brareto.tamqeen.UI.Fragments.Person.HomeFragment;
import com.brareto.tamqeen.UI.Fragments.Person.MyOrdersFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Person side, jobs 1-4 of issue 5: home, a department's jobs, favourites, my orders. */
public class PersonJobsTest extends AppTestBase {

    private static final String IT = "Information Technology"; // department 1, where newJob puts a job





    /** The titles of all rows of a list. */
    private static List<String> titles(RecyclerView list) {
        // Reads every item the adapter reports, in adapter order, so the result can be compared to
        // an expected ordering with Arrays.asList.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.title));
        }
        return titles;
    }

    /**
     * Waits until the title is among the rows because lists fill after a server answer, then reads
     * the titles again for the index; a repeated title resolves to its first row.
     */
    private static View rowTitled(final RecyclerView list, final String title) {
        waitFor(() -> titles(list).contains(title));
        return row(list, titles(list).indexOf(title));
    }

    /** The ad the activity opened, once it shows the job. */
    private static AdvertiseDetailsActivity ad(Activity from, final String title) {
        // The details screen fills in after its request returns, so the activity is returned only
        // once its name field shows the expected job title.
        final AdvertiseDetailsActivity ad = next(from, AdvertiseDetailsActivity.class);
        waitFor(() -> title.equals(text(ad, R.id.name)));
        return ad;
    }

    /** Favourites, reached from the drawer's first row. */
    private static FavouriteActivity favourites(MainActivity main) {
        // The first drawer row is checked against the favourite label before it is clicked, so a
        // reordered drawer fails here instead of opening another screen.
        click(main, R.id.menu);
        RecyclerView menu = main.findViewById(R.id.nav_view).findViewById(R.id.rv_recycle);
        assertEquals(str(R.string.favourite), text(row(menu, 0), R.id.tv_nav_name));
        click(row(menu, 0));
        return next(main, FavouriteActivity.class);
    }

    private static String unique(String title) {
        // For example "Nurse" becomes "Nurse " followed by a new phone number, which keeps titles
        // distinct between tests.
        return title + " " + newPhone();
    }

    @Test
    public void homeListsJobsOpensTheAdWhereApplyAndFavouriteWork() throws Exception {
        String phone = newPhone();
        UserModel institute = newInstitute(phone, "pw");
        String title = unique("Nurse");
        int job = newJob(institute, title);
        UserModel me = newPerson(newPhone(), "pw");
        signIn(me);
        MainActivity main = launch(MainActivity.class);
        View home = tab(main, HomeFragment.class);
        RecyclerView depts = home.findViewById(R.id.depts);
        // Department rows load asynchronously; row 0 is expected to be the department that newJob
        // files jobs under.
        waitFor(() -> depts.getAdapter().getItemCount() > 0);
        assertEquals(IT, text(row(depts, 0), R.id.dept_name));
        View card = rowTitled(home.findViewById(R.id.rv_recycle), title);
        assertEquals(IT, text(card, R.id.type));

        click(card);
        AdvertiseDetailsActivity ad = ad(main, title);
        // The expected institute label is "Facility " followed by the phone the institute
        // registered with.
        assertEquals("Facility " + phone, text(ad, R.id.institute));
        assertEquals(IT, text(ad, R.id.department));
        assertEquals("Details of " + title, text(ad, R.id.description));

        click(ad, R.id.apply);
        waitForToast("your application was sent");
        // The person was created in this test, so the single order at index 0 must be the one just
        // sent, and a new application starts as pending.
        ClientOrdersModel order = body(api().myOrders(me.getUser_id())).getJobs().get(0);
        assertEquals(title, order.getJobTitle());
        assertEquals("pending", order.getStatus());

        click(ad, R.id.add_fav);
        waitForToast("added to your favourites");
        // Favourites are compared by job id, the value newJob returned, not by title.
        assertEquals(job, body(api().getFav(me.getUser_id())).getData().get(0).getId());
    }

    @Test
    public void visitorSeesJobsButIsAskedToLogIn() throws Exception {
        String title = unique("Visitor job");
        newJob(newInstitute(newPhone(), "pw"), title);
        MainActivity main = launch(MainActivity.class);
        View home = tab(main, HomeFragment.class);

        click(rowTitled(home.findViewById(R.id.rv_recycle), title));
        AdvertiseDetailsActivity ad = ad(main, title);
        click(ad, R.id.apply);
        waitForToast(str(R.string.you_visitor));

        // Clearing toasts is needed because the next expected toast has the same text as the one
        // just shown, and waitForToast could otherwise match the old one.
        ShadowToast.reset();
        click(main, R.id.navigation_myOrders); // the orders tab stays closed to a visitor
        waitForToast(str(R.string.you_visitor));
        // The title staying on home and the orders fragment staying hidden show that the tab
        // switch was refused, not just accompanied by a toast.
        assertEquals(str(R.string.home), text(main, R.id.title));
        assertTrue(fragment(main, MyOrdersFragment.class).isHidden());

        ShadowToast.reset();
        RecyclerView depts = home.findViewById(R.id.depts);
        waitFor(() -> depts.getAdapter().getItemCount() > 0);
        click(row(depts, 0));
        waitForToast(str(R.string.you_visitor));
        // Tapping a department as a visitor leads to the login screen after the toast.
        next(main, LoginActivity.class);
    }

    @Test
    public void departmentListsOnlyItsJobsAndOpensTheAd() throws Exception {
        UserModel institute = newInstitute(newPhone(), "pw");
        String coder = unique("Coder");
        String clerk = unique("Clerk");
        newJob(institute, coder);
        // The second job goes to department 2 ("Books") straight through the API, and key 1 marks
        // success; it must not appear in department 1's list.
        assertEquals(1, body(api().Add(institute.getUser_id(), clerk, "Books", 2, image("img"))).getKey());
        signIn(newPerson(newPhone(), "pw"));
        MainActivity main = launch(MainActivity.class);
        RecyclerView depts = tab(main, HomeFragment.class).findViewById(R.id.depts);
        waitFor(() -> depts.getAdapter().getItemCount() > 0);

        click(row(depts, 0));
        JobByDeptActivity dept = next(main, JobByDeptActivity.class);
        assertEquals(IT, text(dept, R.id.title));
        RecyclerView list = dept.findViewById(R.id.rv_recycle);
        View card = rowTitled(list, coder);
        // This check is meaningful only after rowTitled has waited for the coder row, which shows
        // the list has loaded.
        assertFalse(titles(list).contains(clerk));
        assertEquals(IT, text(card, R.id.department));

        click(card);
        ad(dept, coder);
    }

    @Test
    public void favouritesFromTheDrawerOpenAnAdAndRemoveOne() throws Exception {
        UserModel institute = newInstitute(newPhone(), "pw");
        String driver = unique("Driver");
        String cook = unique("Cook");
        int first = newJob(institute, driver);
        int second = newJob(institute, cook);
        UserModel me = newPerson(newPhone(), "pw");
        // Both jobs are favourited through the API before sign-in, so the screen only has to list
        // them.
        assertEquals(1, body(api().AddtoFav(me.getUser_id(), first)).getKey());
        assertEquals(1, body(api().AddtoFav(me.getUser_id(), second)).getKey());
        signIn(me);
        MainActivity main = launch(MainActivity.class);

        FavouriteActivity favourites = favourites(main);
        RecyclerView list = favourites.findViewById(R.id.rv_recycle);
        waitForItems(list, 2);
        // The list is expected newest first: cook was favourited second and shows at row 0.
        assertEquals(Arrays.asList(cook, driver), titles(list));

        click(row(list, 1));
        ad(favourites, driver);

        // A server error on removal must leave the screen in place, so no activity may have been
        // started.
        serverError("Client/RemoveWishlist", () -> click(row(list, 0).findViewById(R.id.fav)));
        assertNull(shadowOf(favourites).getNextStartedActivity());
        // Removing row 0 takes out the cook job, which leaves only the driver in the reloaded
        // list.
        click(row(list, 0).findViewById(R.id.fav));
        waitForToast("removed from your favourites");
        // After a removal the app opens a new person home; its drawer leads to the list without it.
        RecyclerView again = favourites(next(favourites, MainActivity.class)).findViewById(R.id.rv_recycle);
        waitForItems(again, 1);
        assertEquals(Arrays.asList(driver), titles(again));
    }

    @Test
    public void myOrdersTabListsTheAppliedJobsWithTheirStatus() throws Exception {
        UserModel institute = newInstitute(newPhone(), "pw");
        String porter = unique("Porter");
        String guard = unique("Guard");
        int first = newJob(institute, porter);
        int second = newJob(institute, guard);
        UserModel me = newPerson(newPhone(), "pw");
        // Both applications are made through the API, and only the second one is accepted, so the
        // two rows must show different statuses.
        assertEquals(1, body(api().Apply(me.getUser_id(), first)).getKey());
        assertEquals(1, body(api().Apply(me.getUser_id(), second)).getKey());
        // Accept takes the job id as a string, hence the concatenation with an empty string.
        assertEquals(1, body(api().Accept(me.getUser_id(), "" + second)).getKey());
        signIn(me);
        MainActivity main = launch(MainActivity.class);

        click(main, R.id.navigation_myOrders);
        assertEquals(str(R.string.my_orders), text(main, R.id.title));
        RecyclerView list = tab(main, MyOrdersFragment.class).findViewById(R.id.rv_recycle);
        waitForItems(list, 2);
        // Rows come newest application first: guard was applied to second, so it is row 0 and
        // carries the accepted status.
        assertEquals(Arrays.asList(guard, porter), titles(list));
        assertEquals("accepted", text(row(list, 0), R.id.type));
        assertEquals("pending", text(row(list, 1), R.id.type));
    }

    @Test
    public void theAdShowsTheServersRefusals() throws Exception {
        String title = unique("Twice");
        int job = newJob(newInstitute(newPhone(), "pw"), title);
        UserModel me = newPerson(newPhone(), "pw");
        // Applying once through the API sets up the duplicate that the button press below must
        // refuse.
        assertEquals(1, body(api().Apply(me.getUser_id(), job)).getKey());
        signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertiseDetailsActivity.class);
        // The ad is opened directly with its id as a string extra, skipping the home list.
        AdvertiseDetailsActivity ad = launch(AdvertiseDetailsActivity.class, intent.putExtra("id", "" + job));
        waitFor(() -> title.equals(text(ad, R.id.name)));
        click(ad, R.id.apply);
        waitForToast("you have already applied for this job");
        // The refused second application must not create a second order on the server.
        assertEquals(1, body(api().myOrders(me.getUser_id())).getJobs().size());

        // The same intent is reused; putExtra replaces the earlier id with one no job was created
        // under.
        launch(AdvertiseDetailsActivity.class, intent.putExtra("id", "987654"));
        waitForToast("unknown job: 987654");
    }

    @Test
    public void emptyOrFailedListsShowTheirPanels() throws Exception {
        signIn(newPerson(newPhone(), "pw"));
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.navigation_myOrders);
        final View orders = tab(main, MyOrdersFragment.class);
        // A new person has no orders, so the empty panel appears with the explanatory text checked
        // next.
        waitFor(() -> orders.findViewById(R.id.lay_no_item).getVisibility() == View.VISIBLE);
        assertEquals(str(R.string.content_not_found_you_can_still_search_the_app_freely),
                text(orders, R.id.tv_no_content));
        final FavouriteActivity favourites = favourites(main);
        waitFor(() -> favourites.findViewById(R.id.lay_no_item).getVisibility() == View.VISIBLE);

        backend.fail("Client/Home", "Client/MyOrders"); // an HTTP error answer shows the failure panels
        MainActivity failed = launch(MainActivity.class);
        // Both tabs of the freshly launched activity must reach the failure panel, and each is
        // waited for separately.
        for (View screen : new View[]{tab(failed, HomeFragment.class), tab(failed, MyOrdersFragment.class)}) {
            waitFor(() -> screen.findViewById(R.id.lay_no_internet).getVisibility() == View.VISIBLE);
        }
        waitForToast(SERVER_ERROR);
        // The backend is restored so the later steps get normal answers again.
        backend.heal();

        ServerSocket socket = new ServerSocket(0); // a port where no server answers
        // Closing the socket frees the port, so connections to it are refused rather than left
        // hanging.
        socket.close();
        // The app is pointed at the closed port through this system property, which the following
        // launch is expected to read.
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        final View home = tab(launch(MainActivity.class), HomeFragment.class);
        waitFor(() -> home.findViewById(R.id.lay_no_internet).getVisibility() == View.VISIBLE);
        // After a connection failure the progress panel must be hidden, not left showing beside
        // the failure panel.
        assertEquals(View.GONE, home.findViewById(R.id.lay_progress).getVisibility());
        waitForToast(str(R.string.no_connection));
    }
}
