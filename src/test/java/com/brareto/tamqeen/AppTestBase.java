package com.brareto.tamqeen;

import static org.junit.Assert.assertFalse;
import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;
import android.support.v4.widget.DrawerLayout;
import android.app.Dialog;
import android.Manifest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brareto.tamqeen.Models.UserModel;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.Perefrences.SharedPrefManager;
import com.brareto.tamqeen.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import gun0912.tedbottompicker.TedBottomPicker;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Runs the app's screens under Robolectric against the backend stand-in, started once per test JVM
 * on a free port of 127.0.0.1 and reached through RetroWeb's api.baseUrl setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The toast of a screen whose request the stand-in answered with HTTP 500 (backend.fail). */
    protected static final String SERVER_ERROR = "HTTP 500 Internal Server Error";

    protected static BackendStub backend;
    private static int counter;

    /** A 1x1 PNG, the smallest image the uploads and the picker can carry. */
    protected static final byte[] PNG = android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP438AAAAQBAYDFKhhdAAAAAElFTkSuQmCC",
            android.util.Base64.DEFAULT);

    @Before
    public void startBackend() {
        if (backend == null) {
            backend = BackendStub.start(0);
        }
        System.setProperty("api.baseUrl", backend.baseUrl());
    }

    @After
    public void settle() {
        idle();
        backend.heal();
    }

    protected static ServiceApi api() {
        return RetroWeb.getClient().create(ServiceApi.class);
    }

    /** A phone number no earlier test used. */
    protected static String newPhone() {
        return "05" + System.nanoTime() % 100000000L + (counter++);
    }

    protected static <T> T body(retrofit2.Call<T> call) throws IOException {
        Response<T> response = call.execute();
        assertTrue(response.isSuccessful());
        return response.body();
    }

    protected static MultipartBody.Part image(String part) {
        return MultipartBody.Part.createFormData(part, "photo.png",
                RequestBody.create(MediaType.parse("image/png"), PNG));
    }

    /** Registers an institute through the API and returns its session. */
    protected static UserModel newInstitute(String phone, String password) throws IOException {
        return body(api().Register("1010", "Facility " + phone, phone + "@org.test", phone, 1, password,
                "Training", "Commissioner", 1, "true", "false", null, "0")).getData();
    }

    /** Registers a person (with one saved course) through the API and returns the session. */
    protected static UserModel newPerson(String phone, String password) throws IOException {
        int course = body(api().AddCourse("0", "Java", "Academy", "2019/01/01", "2019/02/01", 1, 1,
                image("image"))).getCourse_id();
        return body(api().register("Sara", "Ali", "Omar", "Hassan", "123456", "1990/1/15", "1",
                phone + "@mail.test", phone, password, "1", "3", "Uni", "2012", null, "java,sql,",
                course + ",")).getData();
    }

    /** Adds a job for the institute and returns its id, read back from the institute's home. */
    protected static int newJob(UserModel institute, String title) throws IOException {
        assertEquals(1, body(api().Add(institute.getUser_id(), title, "Details of " + title, 1,
                image("img"))).getKey());
        int id = -1;
        for (com.brareto.tamqeen.Models.ProviderHomeModel m : body(api().getHome(institute.getUser_id())).getJobs()) {
            if (title.equals(m.getJobTitle())) {
                id = m.getJobId();
            }
        }
        assertTrue(id > 0);
        return id;
    }

    protected static void signIn(UserModel user) {
        SharedPrefManager prefs = new SharedPrefManager(RuntimeEnvironment.getApplication());
        prefs.setLoginStatus(true);
        prefs.setUserData(user);
    }

    protected static UserModel session() {
        return new SharedPrefManager(RuntimeEnvironment.getApplication()).getUserData();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Checks that the activity started cls next, and launches it with that intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers from the stand-in arrive on it). */
    protected static void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("timed out waiting");
                }
                idle();
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        idle();
    }

    protected static void waitForItems(final RecyclerView list, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
    }

    protected static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Runs a step while the endpoint answers HTTP 500, and waits for the screen's error toast. */
    protected static void serverError(String path, Runnable step) {
        ShadowToast.reset();
        backend.fail(path);
        step.run();
        waitForToast(SERVER_ERROR);
        backend.heal();
    }

    protected static void click(View view) {
        idle();
        assertTrue(view.performClick());
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row view at a position of a laid-out list. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Puts a picture in the shared Pictures folder, where the picker stand-in lists it. */
    protected static File picture(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(PNG);
        out.close();
        return file;
    }

    /** The picker the screen has shown. */
    protected static TedBottomPicker picker(AppCompatActivity activity) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TedBottomPicker) {
                return (TedBottomPicker) f;
            }
        }
        throw new AssertionError("no picker shown");
    }

    /** Picks the named picture in the picker the screen has shown, then completes it. */
    protected static void pick(AppCompatActivity activity, String fileName) {
        View root = picker(activity).getView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, fileName, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        click(found.get(0));
        found.clear();
        root.findViewsWithText(found, activity.getString(R.string.choose), View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    protected static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A fragment the screen holds. */
    protected static Fragment fragment(AppCompatActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The view of a tab fragment of a home screen. */
    protected static View tab(AppCompatActivity activity, Class<? extends Fragment> cls) {
        return fragment(activity, cls).getView();
    }

    protected static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the drawer's slide: Robolectric draws no frames, so its scroller is stepped here. */
    protected static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /** Picks the row with this text in the list dialog shown (ListDialog or ListDialog1). */
    protected static void choose(String label) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = d.findViewById(R.id.rv_dialog);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (label.equals(((TextView) row(list, i)).getText().toString())) {
                click(row(list, i));
                assertFalse(d.isShowing());
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }
}
