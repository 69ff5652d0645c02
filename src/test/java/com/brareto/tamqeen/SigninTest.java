/*
 * Tests sign-in, password reset, and person and institute registration by driving the screens by
 * view id, then checking toasts, field errors, the next started activity, the SharedPrefManager
 * login flag and the records read back through api(). Many steps first run an action inside
 * serverError to show the screen stays put on a failed answer, then repeat it for the success
 * path. started() waits for the next activity start and consumes it, so each later call sees the
 * one after it. The Gallery provider answers the image picker's queries with a PNG type and a
 * display name taken from the Uri, while the picked image's bytes come from a stream registered
 * for that Uri on the shadow content resolver. The person registration test feeds it a picked
 * course certificate.
 */
package com.brareto.tamqeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brareto.tamqeen.Models.CoursesModel;
import com.brareto.tamqeen.Models.PersonDataModel;
import com.brareto.tamqeen.Models.ProviderProfileModel;
import com.brareto.tamqeen.Perefrences.SharedPrefManager;
import com.brareto.tamqeen.UI.Activities.ForgotPasswordActivity;
import com.brareto.tamqeen.UI.Activities.InstituteRegisterActivity;
import com.brareto.tamqeen.UI.Activities.LoginActivity;
import com.brareto.tamqeen.UI.Activities.PreRegisterActivity;
import com.brareto.tamqeen.UI.Activities.ResetPassword;
import com.brareto.tamqeen.UI.Activities.Person.CompleteRegisterActivity;
import com.brareto.tamqeen.UI.Activities.Person.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/** Issue 4: sign-in and registration, from LoginActivity / PreRegisterActivity against the stand-in. */
public class SigninTest extends AppTestBase {

    /**
     * Full class names of the two home screens, compared with the component that started()
     * reports.
     */
    private static final String PERSON_HOME = com.brareto.tamqeen.UI.Activities.Person.MainActivity.class.getName();
    private static final String INSTITUTE_HOME = com.brareto.tamqeen.UI.Activities.Institute.MainActivity.class.getName();

    /** Stands in for the system gallery's media provider (type and name; the bytes are registered per Uri). */
    public static class Gallery extends ContentProvider {
        /**
         * Maps a Uri's last path segment to a file in the public Pictures directory; for example a
         * Uri ending in cert.png maps to Pictures/cert.png, used both for the display name and for
         * the stream.
         */
        private static File file(Uri uri) {
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), uri.getLastPathSegment());
        }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Ignores projection and selection and returns a one-row cursor holding only the display
         * name, which is all the picker flow reads here.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[]{file(uri).getName()});
            return c;
        }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }


    /** The class name of the screen the activity starts next (waiting for the server's answer). */
    private static String started(final Activity a) {
        // The peek waits without consuming, then getNextStartedActivity consumes the start, so the
        // same activity is not reported twice.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }


    private static void date(int year, int month, int day) {
        // The picker dialog may appear after a click handler runs, so the latest dialog must be a
        // showing DatePickerDialog before it is used.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so date(1990, 0, 15) is shown as "1990/1/15".
        d.updateDate(year, month, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Writes into an EditText found under any view, which lets tests fill fields inside
     * RecyclerView rows.
     */
    private static void typeIn(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Returns the activity so a login can be nested directly inside started(...).
     */
    private static LoginActivity login(LoginActivity a, String phone, String password) {
        type(a, R.id.phone_num, phone);
        type(a, R.id.password, password);
        click(a, R.id.login);
        return a;
    }

    @Test
    public void loginOpensTheHomeOfTheUsersTypeAndKeepsTheSession() throws Exception {
        String person = newPhone(), institute = newPhone();
        newPerson(person, "pw1");
        newInstitute(institute, "pw2");
        LoginActivity a = launch(LoginActivity.class);
        type(a, R.id.phone_num, person);
        click(a, R.id.login);
        // With the password empty, the field carries an error and the same text is toasted.
        assertEquals(str(R.string.password), ((EditText) a.findViewById(R.id.password)).getError().toString());
        assertEquals(str(R.string.password), toast());
        // No dialog was shown, which the assertion message treats as evidence that no request was
        // sent.
        assertNull("a request was sent", ShadowDialog.getLatestDialog());

        // A wrong password must neither navigate nor set the login flag.
        login(a, person, "wrong");
        waitForToast("wrong password");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(new SharedPrefManager(a).getLoginStatus());

        serverError("Client/Login", () -> login(a, person, "pw1"));
        assertNull(shadowOf(a).getNextStartedActivity());
        // The session type is 1 for a person and 2 for an institute, and each opens its own home
        // screen.
        assertEquals(PERSON_HOME, started(login(a, person, "pw1")));
        assertEquals(1, session().getType());
        assertEquals(INSTITUTE_HOME, started(login(launch(LoginActivity.class), institute, "pw2")));
        assertEquals(2, session().getType());
        assertTrue(new SharedPrefManager(a).getLoginStatus());
    }

    /** Issue 10, finds 1-2: passwords and reset codes go in the request body, never in the URL. */
    @Test
    public void passwordsAndCodesStayOutOfTheUrl() {
        // The calls are only built, never executed; call.request() yields the HTTP request, so the
        // URL can be inspected without network traffic.
        for (retrofit2.Call<?> call : new retrofit2.Call<?>[]{api().login("0500", "secret", "t", "0"),
                api().reset("0500", "4321", "secret"),
                api().register("a", "b", "c", "d", "1", "1990/1/1", "1", "e@m", "0500", "secret", "1", "1", "u", "2010", null, null, null),
                api().Register("1", "f", "e@m", "0500", 1, "secret", "a", "c", 1, "true", "false", null, "0"),
                api().editClient("1", "a", "b", "c", "d", "1990/1/1", "1", "e@m", "0500", "secret", image("s_img")),
                api().update("1", image("img"), "e@m", "f", 1, "0500", "secret", "a", "1", "c", "1", "1", "1")}) {
            String url = call.request().url().toString();
            // The URL is used as the failure message, so a leak shows which call put the password
            // or code in it.
            assertFalse(url, url.contains("secret") || url.contains("4321"));
        }
    }

    @Test
    public void visitorOpensThePersonHomeWithoutASession() {
        LoginActivity a = launch(LoginActivity.class);
        click(a, R.id.visitor);
        // A visitor reaches the person home while the login flag stays false.
        assertEquals(PERSON_HOME, started(a));
        assertFalse(new SharedPrefManager(a).getLoginStatus());
    }

    @Test
    public void forgotPasswordResetsItWithTheCode() throws Exception {
        String phone = newPhone();
        newPerson(phone, "old");
        LoginActivity a = launch(LoginActivity.class);
        click(a, R.id.forgot_pass);
        ForgotPasswordActivity forgot = next(a, ForgotPasswordActivity.class);
        type(forgot, R.id.phone_num, phone);
        // The first send fails on a server error, and the repeated send must then open the reset
        // screen.
        serverError("Client/ForgetPassword", () -> click(forgot, R.id.send));
        click(forgot, R.id.send);
        waitFor(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        ResetPassword reset = next(forgot, ResetPassword.class);
        type(reset, R.id.phone_num, phone);
        // The code typed is the one the backend issued for this phone, read back through
        // backend.resetCode.
        type(reset, R.id.code, backend.resetCode(phone));
        type(reset, R.id.password, "new");
        serverError("Client/ResetPassword", () -> click(reset, R.id.send));
        assertNull(shadowOf(reset).getNextStartedActivity());
        click(reset, R.id.send);
        waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);
        LoginActivity again = next(reset, LoginActivity.class);
        // After the reset, the old password is refused and only the new one opens the person home.
        login(again, phone, "old");
        waitForToast("wrong password");
        assertEquals(PERSON_HOME, started(login(again, phone, "new")));
    }

    /** PreRegister › person › RegisterActivity filled through its pickers › CompleteRegisterActivity. */
    private CompleteRegisterActivity personForm(String phone) {
        PreRegisterActivity pre = launch(PreRegisterActivity.class);
        click(pre, R.id.as_person);
        RegisterActivity r = next(pre, RegisterActivity.class);
        type(r, R.id.fName, "Sara");
        type(r, R.id.sName, "Ali");
        type(r, R.id.thName, "Omar");
        type(r, R.id.foName, "Hassan");
        type(r, R.id.benifite_id, "1234");
        // Pressing next before the birth date is set toasts the date-of-birth label, the first
        // missing item.
        click(r, R.id.next);
        assertEquals(str(R.string.date_of_birth), toast());
        click(r, R.id.birth_date);
        date(1990, 0, 15);
        // The birth date field is read from the window's decor view.
        assertEquals("1990/1/15", text(r.getWindow().getDecorView(), R.id.birth_date));
        click(r, R.id.type);
        choose(str(R.string.female));
        type(r, R.id.email, "sara@mail.test");
        type(r, R.id.password, "pw");
        type(r, R.id.phone_num, phone);
        click(r, R.id.city);
        // The city list comes from the server, and "Jeddah" must be among the cities it returns.
        choose("Jeddah");
        click(r, R.id.next);
        return next(r, CompleteRegisterActivity.class);
    }

    @Test
    public void personRegistersWithCourseSkillAndExperience() throws Exception {
        // A separate RegisterActivity checks that a failed city request on the picker does not
        // break anything before the real form is filled.
        RegisterActivity failed = launch(RegisterActivity.class);
        serverError("Client/GetCities", () -> click(failed, R.id.city));
        String phone = newPhone();
        CompleteRegisterActivity c = personForm(phone);
        click(c, R.id.certificate);
        choose(str(R.string.academic));
        // Choosing the academic certificate makes the university field visible.
        assertEquals(View.VISIBLE, c.findViewById(R.id.nuniversity).getVisibility());
        type(c, R.id.nuniversity, "King Saud");
        type(c, R.id.grad_year, "2012");

        RecyclerView courses = c.findViewById(R.id.dwarat);
        // Row 0 of the courses list is the editable course entry, filled here field by field.
        typeIn(row(courses, 0), R.id.course_name, "Java");
        typeIn(row(courses, 0), R.id.course_from, "Academy");
        click(row(courses, 0).findViewById(R.id.from));
        // Course dates are written zero-padded, so this pick shows as 2019/01/01, unlike the birth
        // date format.
        date(2019, 0, 1);
        click(row(courses, 0).findViewById(R.id.to));
        date(2019, 1, 1);
        click(row(courses, 0).findViewById(R.id.course_specialist));
        choose("Management");
        click(row(courses, 0).findViewById(R.id.course_puropse));
        choose("Personal interest");
        // Storage permission is granted first; without it the photo button only toasts and asks
        // for permission, as the last test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        picture("cert.png");
        // The provider is registered under the authority "media", the MediaStore authority, so the
        // EXTERNAL_CONTENT_URI-based Uri below resolves to Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        final Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "cert.png");
        // The bytes for the picked Uri are read from the mapped file, and a missing file becomes
        // an AssertionError that fails the test.
        shadowOf(c.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(Gallery.file(picked));
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        click(row(courses, 0).findViewById(R.id.add_photo));
        Intent pick = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivers the picked Uri as the picker's result, as if it had been chosen in the gallery.
        shadowOf(c).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(picked));
        View course = row(courses, 0);
        assertEquals("2019/01/01 2019/02/01 Management Personal interest", text(course, R.id.from) + " "
                + text(course, R.id.to) + " " + text(course, R.id.course_specialist) + " " + text(course, R.id.course_puropse));
        // The photo button shows the loaded bitmap once the picked image is read.
        assertTrue(((ImageView) course.findViewById(R.id.add_photo)).getDrawable() instanceof BitmapDrawable);
        click(c, R.id.add);
        waitForToast("the course was saved");
        // Saving a course clears row 0 so another course can be entered.
        assertEquals("", text(row(courses, 0), R.id.course_name));

        click(c, R.id.login);
        // With a course saved, the next missing item is reported as skills.
        assertEquals(str(R.string.skills), toast());
        type(c, R.id.skill_name, "Welding");
        click(c, R.id.add_skill);
        assertEquals(1, ((RecyclerView) c.findViewById(R.id.skills)).getAdapter().getItemCount());
        click(c, R.id.add_experience);
        RecyclerView exp = c.findViewById(R.id.experience);
        typeIn(row(exp, 0), R.id.employer_name, "Aramco");
        typeIn(row(exp, 0), R.id.job_title, "Welder");
        typeIn(row(exp, 0), R.id.mission, "Pipes");
        click(row(exp, 0).findViewById(R.id.date_from));
        // Month 2 is March, so the saved start date is 2015/03/01.
        date(2015, 2, 1);
        click(row(exp, 0).findViewById(R.id.year_to));
        date(2016, 2, 1);
        // Adding experience adds a row, giving two, yet the saved record holds a single
        // experience, as checked below.
        click(c, R.id.adddd);
        waitForItems(exp, 2);

        click(c, R.id.login);
        assertEquals(PERSON_HOME, started(c));
        // Registration leaves a person session of type 1 behind.
        assertEquals(1, session().getType());
        // The saved record is read back by the session's user id and checked field by field.
        PersonDataModel p = body(api().getClient(session().getUser_id())).getData();
        assertEquals("Sara Ali Omar Hassan " + phone, p.getFName() + " " + p.getSName() + " " + p.getThName()
                + " " + p.getLName() + " " + p.getPhone());
        assertEquals("King Saud 2012", p.getCertifcation().getUniversityName() + " " + p.getCertifcation().getGraduationYear());
        CoursesModel saved = p.getCourse().get(0);
        assertEquals("Java Academy 2019/01/01 2019/02/01 Management Personal interest 1", saved.getCourse() + " "
                + saved.getCourseFrom() + " " + saved.getTimeFrom() + " " + saved.getTimeTo() + " "
                + saved.getFk_CourseCategoryName() + " " + saved.getFk_PurposeNamr() + " " + saved.getImg().size());
        assertEquals("Welding", p.getSkilles().get(0).getSkil());
        assertEquals(1, p.getExper().size());
        assertEquals("Aramco 2015/03/01 2016/03/01", p.getExper().get(0).getEmployerName() + " "
                + p.getExper().get(0).getStartFrom() + " " + p.getExper().get(0).getStartTo());
    }

    @Test
    public void instituteRegistersAndIsLoggedIn() throws Exception {
        PreRegisterActivity pre = launch(PreRegisterActivity.class);
        click(pre, R.id.as_institute);
        InstituteRegisterActivity a = next(pre, InstituteRegisterActivity.class);
        String phone = newPhone();
        type(a, R.id.commercial_num, "7001");
        type(a, R.id.facility_name, "Skills Center");
        type(a, R.id.email, "center@org.test");
        type(a, R.id.phone_num, phone);
        type(a, R.id.password, "pw");
        type(a, R.id.activity, "Training");
        type(a, R.id.hyphen_name, "Khalid");
        click(a, R.id.register);
        // Pressing register before choosing a city toasts the city label.
        assertEquals(str(R.string.city), toast());
        serverError("Client/GetCities", () -> click(a, R.id.city));
        click(a, R.id.city);
        choose("Dammam");
        click(a, R.id.work_type);
        choose(str(R.string.part_time));
        click(a, R.id.female_section);
        choose(str(R.string.yes));
        click(a, R.id.distane_work);
        choose(str(R.string.no));
        // A failed registration answer must leave the login flag unset.
        serverError("Provider/RegisterOrg", () -> click(a, R.id.register));
        assertFalse(new SharedPrefManager(a).getLoginStatus());
        click(a, R.id.register);
        assertEquals(INSTITUTE_HOME, started(a));
        assertEquals(2, session().getType());
        ProviderProfileModel p = body(api().getProvider(session().getUser_id())).getData();
        // Part-time is stored as job type 2, with the female section true and remote work false,
        // matching the choices made above.
        assertEquals("Skills Center 7001 Dammam 2 true false", p.getName() + " " + p.getCommericalFileNum() + " "
                + p.getAddress() + " " + p.getJobType() + " " + p.isFemaleSection() + " " + p.isRemotlyJob());
    }

    @Test
    public void completeRegisterNamesTheFirstMissingItem() {
        CompleteRegisterActivity c = personForm(newPhone());
        click(c, R.id.login);
        // Each press of login names the first missing item, in order: certificate, then
        // university, then graduation year.
        assertEquals(str(R.string.certificate), toast());
        click(c, R.id.certificate);
        choose(str(R.string.academic));
        click(c, R.id.login);
        assertEquals(str(R.string.university), toast());
        type(c, R.id.nuniversity, "Uni");
        click(c, R.id.login);
        assertEquals(str(R.string.year_of_graduation), toast());
        click(c, R.id.certificate);
        choose(str(R.string.primary));
        // Switching to primary hides the university field, and the next missing item becomes the
        // course.
        assertEquals(View.GONE, c.findViewById(R.id.nuniversity).getVisibility());
        click(c, R.id.login);
        assertEquals(str(R.string.course), toast());

        RecyclerView courses = c.findViewById(R.id.dwarat);
        click(c, R.id.add);
        // Adding an empty course names the course name first, then where it was presented, then
        // the certificate image.
        assertEquals(str(R.string.course_name), toast());
        typeIn(row(courses, 0), R.id.course_name, "Java");
        click(c, R.id.add);
        assertEquals(str(R.string.presentad_from), toast());
        typeIn(row(courses, 0), R.id.course_from, "Academy");
        click(c, R.id.add);
        assertEquals(str(R.string.course_certificates), toast());
        click(row(courses, 0).findViewById(R.id.add_photo));
        // With storage permission not granted, the photo button toasts, requests
        // READ_EXTERNAL_STORAGE and starts no picker.
        assertEquals("NO PERMISSION", toast());
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(c).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(Intent.ACTION_PICK.equals(shadowOf(c).getNextStartedActivity().getAction()));

        click(c, R.id.add_skill);
        // An empty skill is refused with an error on the field itself.
        assertEquals(str(R.string.skill_name), ((EditText) c.findViewById(R.id.skill_name)).getError().toString());
        click(c, R.id.add_experience);
        RecyclerView exp = c.findViewById(R.id.experience);
        typeIn(row(exp, 0), R.id.employer_name, "Aramco");
        click(c, R.id.adddd);
        // An experience with only the employer filled in is not added, so the count stays at 1.
        assertEquals(1, exp.getAdapter().getItemCount());
    }

    @Test
    public void refusalsShowTheServersMessageAndStay() throws Exception {
        String taken = newPhone();
        newInstitute(taken, "pw");
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        String stranger = newPhone();
        type(forgot, R.id.phone_num, stranger);
        click(forgot, R.id.send);
        // An unregistered phone is named in the refusal, and no screen is opened.
        waitForToast("the phone " + stranger + " is not registered");
        assertNull(shadowOf(forgot).getNextStartedActivity());

        // The reset code is requested straight through the API so the reset screen can be tried
        // with a wrong code.
        api().forgot(taken).execute();
        ResetPassword reset = launch(ResetPassword.class);
        type(reset, R.id.phone_num, taken);
        type(reset, R.id.code, "0");
        type(reset, R.id.password, "new");
        click(reset, R.id.send);
        waitForToast("wrong reset code");
        assertNull(shadowOf(reset).getNextStartedActivity());
        // After the refused reset, the original password still logs in with key 1.
        assertEquals(1, body(api().login(taken, "pw", null, "0")).getKey());
    }
}
