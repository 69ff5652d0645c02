/*
 * Backend stand-in: it stands in for the app's REST server (Urls.baseUrl), which can't be had here.
 * An in-memory server on 127.0.0.1 answering the 34 ServiceApi endpoints at their Urls paths:
 * scalars come from the URL query string, a form body or plain multipart parts, files from
 * multipart/form-data file parts; every answer is HTTP 200 JSON with key 1 + msg on success and
 * key 0 + a readable msg on a refusal (tests can make chosen endpoints answer HTTP 500 instead,
 * with fail/heal).
 * Cities, departments, course categories/purposes, contact info and the terms/about texts come
 * from /backend-data.json (stubs/backend-data). Uploaded images are kept in memory and served by
 * GET /uploads/<name>. Reset codes ("forgot password") are printed on the console instead of an SMS.
 *
 * Run: java -cp <classes>:<gson.jar>:stubs/backend-data com.brareto.tamqeen.backend.BackendStub [port]
 */
package com.brareto.tamqeen.backend;

import com.brareto.tamqeen.backend.Request.Part;
import com.brareto.tamqeen.backend.Request.Refusal;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class BackendStub {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int PERSON = 1, INSTITUTE = 2;
    private static final int PENDING = 0, ACCEPTED = 1, REFUSED = 2;

    /** A person (type 1) or an institute (type 2). */
    private static class User {
        int id, type;
        String phone, password, email, img = "";
        // person
        String fName, sName, thName, lName, idNumber, birthdate, gender, city, univ, gradYear;
        int qualification;
        List<String> skills = new ArrayList<>();
        List<Experience> experience = new ArrayList<>();
        Set<Integer> favourites = new LinkedHashSet<>();
        // institute
        String facilityName, commercialNum, activity, commissioner;
        int town, jobType;
        boolean female, remote;
    }

    /** One all_experiance row; the field names are the JSON names the app sends. */
    private static class Experience {
        int id;
        String EmployerName, JobTitle, Mission, StartFrom, StartTo;
    }

    private static class Course {
        int id, userId, category, purpose;
        String name, from, dateFrom, dateTo, img = "";
    }

    private static class Job {
        int id, orgId, dept, date;
        String title, desc, img = "";
        boolean open = true;
    }

    private static class Order {
        int userId, jobId, status = PENDING;
        String reason = "";
    }

    private static class Notice {
        int id, toUser;
        String text, date, indvId, orgId, jobId;
    }

    private static class Upload {
        byte[] bytes;
        String contentType;
    }

    private interface Endpoint {
        Object answer(Request r);
    }

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Course> courses = new LinkedHashMap<>();
    private final Map<Integer, Job> jobs = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Set<String> failing = new LinkedHashSet<>();
    private final Random random = new Random();
    private int nextUser = 1, nextCourse = 1, nextJob = 1, nextNotice = 1, nextUpload = 1, nextExperience = 1;

    private BackendStub(int port) throws IOException {
        InputStream in = BackendStub.class.getResourceAsStream("/backend-data.json");
        if (in == null) {
            throw new IOException("/backend-data.json is not on the class path (stubs/backend-data)");
        }
        try {
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } finally {
            in.close();
        }
        // sign-in
        endpoints.put("Client/Login", this::login);
        endpoints.put("Client/Register", this::registerPerson);
        endpoints.put("Provider/RegisterOrg", this::registerInstitute);
        endpoints.put("Client/ForgetPassword", this::forgot);
        endpoints.put("Client/ResetPassword", this::reset);
        endpoints.put("Client/Logout", r -> ok("logged out " + displayName(user(r, "user_id"))));
        // data file
        endpoints.put("Client/GetCities", r -> ok("ok", "cities", data.get("cities")));
        endpoints.put("Provider/GetDepts", this::depts);
        endpoints.put("Client/CourseCategories", r -> ok("ok", "data", obj("category", data.get("course_categories"))));
        endpoints.put("Client/CoursePurpose", r -> ok("ok", "data", data.get("course_purposes")));
        endpoints.put("Client/ContactUsInfo", r -> ok("ok", "data", data.get("contact")));
        endpoints.put("Client/ConditionAndAboutUs", r -> ok("ok", "data",
                obj("about_us", data.get("about_us").getAsString(), "conditions", data.get("conditions").getAsString())));
        endpoints.put("Client/ContactUs", this::contactUs);
        // person profile
        endpoints.put("Client/AddCourse", this::addCourse);
        endpoints.put("Client/MyProfile", r -> ok("ok", "data", personProfile(person(r, "user_id"))));
        endpoints.put("Client/EditClient", this::editPerson);
        // institute profile
        endpoints.put("Provider/UserData", r -> ok("ok", "data", instituteProfile(institute(r, "user_id"))));
        endpoints.put("Provider/UpdateProfile", this::editInstitute);
        // jobs for persons
        endpoints.put("Client/Home", this::personHome);
        endpoints.put("Client/JobsByDept", this::jobsByDept);
        endpoints.put("Client/JobDetails", r -> ok("ok", "data", jobCard(job(r, "job_id"), "ID")));
        endpoints.put("Client/AddToWhishlist", this::addFavourite);
        endpoints.put("Client/RemoveWishlist", this::removeFavourite);
        endpoints.put("Client/favourites", this::favourites);
        endpoints.put("Client/AddOrder", this::apply);
        endpoints.put("Client/MyOrders", this::personOrders);
        // jobs for institutes
        endpoints.put("Provider/AddJob", this::addJob);
        endpoints.put("Provider/Home", this::instituteHome);
        endpoints.put("Provider/MyOrders", this::instituteOrders);
        endpoints.put("Provider/JobDetails", this::jobDetails);
        endpoints.put("Provider/AcceptOrder", r -> decide(r, ACCEPTED));
        endpoints.put("Provider/RefuseOrder", r -> decide(r, REFUSED));
        endpoints.put("Provider/CloseJob", this::closeJob);
        endpoints.put("Provider/Notifications", this::notifications);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port). */
    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The reset code last made for a phone (also printed on the console), or null; for tests. */
    public synchronized String resetCode(String phone) {
        return resetCodes.get(phone);
    }

    /** Makes these endpoints answer HTTP 500 with an empty body until heal(); for tests. */
    public synchronized void fail(String... paths) {
        Collections.addAll(failing, paths);
    }

    public synchronized void heal() {
        failing.clear();
    }

    private synchronized boolean failing(String path) {
        return failing.contains(path);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in running at " + stub.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- transport

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (failing(path)) {
            ex.getRequestBody().close();
            ex.sendResponseHeaders(500, -1);
            ex.close();
            return;
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("uploads/")) {
            ex.getRequestBody().close();
            Upload upload = upload(path.substring(8));
            if (upload == null) {
                body = GSON.toJson(obj("key", 0, "msg", "no such file: " + path)).getBytes(StandardCharsets.UTF_8);
            } else {
                body = upload.bytes;
                type = upload.contentType;
            }
        } else {
            Request request = new Request(path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody());
            body = GSON.toJson(answer(request)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private synchronized Upload upload(String name) {
        return uploads.get(name);
    }

    private synchronized Object answer(Request request) {
        Endpoint endpoint = endpoints.get(request.path);
        if (endpoint == null) {
            return obj("key", 0, "msg", "unknown endpoint: " + request.path);
        }
        try {
            return endpoint.answer(request);
        } catch (Refusal refusal) {
            return obj("key", 0, "msg", refusal.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return obj("key", 0, "msg", "server error: " + e);
        }
    }

    /** A JSON object from name/value pairs, in order; a null value is sent as "". */
    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> ok(String msg, Object... pairs) {
        Map<String, Object> map = obj("key", 1, "msg", msg);
        map.putAll(obj(pairs));
        return map;
    }

    private static Refusal refuse(String msg) {
        return new Refusal(msg);
    }

    private String url(String upload) {
        return upload == null || upload.isEmpty() ? "" : baseUrl() + "uploads/" + upload;
    }

    /** Keeps an uploaded file part; returns its name under /uploads/, or null when no part came. */
    private String store(Part part) {
        if (part == null || part.bytes.length == 0) {
            return null;
        }
        String filename = part.filename == null || part.filename.isEmpty() ? "upload" : part.filename;
        String name = (nextUpload++) + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        Upload upload = new Upload();
        upload.bytes = part.bytes;
        upload.contentType = part.contentType != null && !part.contentType.startsWith("multipart")
                && !part.contentType.contains("*") ? part.contentType : URLConnection.guessContentTypeFromName(name);
        if (upload.contentType == null) {
            upload.contentType = "application/octet-stream";
        }
        uploads.put(name, upload);
        return name;
    }

    // ---------------------------------------------------------------- look-ups

    private User user(Request r, String param) {
        String id = r.req(param);
        User user = null;
        try {
            user = users.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
        }
        if (user == null) {
            throw refuse("unknown user: " + id);
        }
        return user;
    }

    private User person(Request r, String param) {
        User user = user(r, param);
        if (user.type != PERSON) {
            throw refuse("user " + user.id + " is not a person");
        }
        return user;
    }

    private User institute(Request r, String param) {
        User user = user(r, param);
        if (user.type != INSTITUTE) {
            throw refuse("user " + user.id + " is not an institute");
        }
        return user;
    }

    private Job job(Request r, String param) {
        String id = r.req(param);
        Job job = null;
        try {
            job = jobs.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
        }
        if (job == null) {
            throw refuse("unknown job: " + id);
        }
        return job;
    }

    private User byPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    private void checkPhoneFree(String phone, User self) {
        User owner = byPhone(phone);
        if (owner != null && owner != self) {
            throw refuse("the phone " + phone + " is already registered");
        }
    }

    /** The name of an entry of a data-file list, or "" when the id is not there. */
    private String name(String list, int id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            JsonElement entryId = o.has("Id") ? o.get("Id") : o.get("id");
            if (entryId.getAsInt() == id) {
                return (o.has("name_ar") ? o.get("name_ar") : o.get("name")).getAsString();
            }
        }
        return "";
    }

    private String cityName(String cityId) {
        try {
            return name("cities", Integer.parseInt(cityId.trim()));
        } catch (NumberFormatException e) {
            return cityId;
        }
    }

    private static String fullName(User u) {
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{u.fName, u.sName, u.thName, u.lName}) {
            if (part != null && !part.isEmpty()) {
                name.append(name.length() == 0 ? "" : " ").append(part);
            }
        }
        return name.toString();
    }

    private static String displayName(User u) {
        return u.type == INSTITUTE ? u.facilityName : fullName(u);
    }

    private Order order(int userId, int jobId) {
        for (Order order : orders) {
            if (order.userId == userId && order.jobId == jobId) {
                return order;
            }
        }
        return null;
    }

    private void notify(User to, String text, int personId, int instituteId, int jobId) {
        Notice notice = new Notice();
        notice.id = nextNotice++;
        notice.toUser = to.id;
        notice.text = text;
        notice.date = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(new Date());
        notice.indvId = String.valueOf(personId);
        notice.orgId = String.valueOf(instituteId);
        notice.jobId = String.valueOf(jobId);
        notices.add(notice);
    }

    /** Comma-separated values such as "a,b," without the blanks. */
    private static List<String> csv(String value) {
        List<String> items = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---------------------------------------------------------------- sign-in

    private Object login(Request r) {
        String phone = r.req("PhoneNumber"), password = r.req("Password");
        User user = byPhone(phone);
        if (user == null) {
            throw refuse("the phone " + phone + " is not registered");
        }
        if (!user.password.equals(password)) {
            throw refuse("wrong password");
        }
        return ok("welcome " + displayName(user), "data", session(user));
    }

    private static Map<String, Object> session(User user) {
        return obj("user_id", String.valueOf(user.id), "type", user.type);
    }

    private Object registerPerson(Request r) {
        User u = new User();
        u.type = PERSON;
        u.fName = r.req("firstName");
        u.sName = r.req("secondName");
        u.thName = r.req("thirdName");
        u.lName = r.req("fourName");
        u.idNumber = r.req("idNumber");
        u.birthdate = r.req("birthdate");
        u.gender = r.req("gender");
        u.email = r.req("email");
        u.phone = r.req("phone");
        u.password = r.req("password");
        u.city = r.req("city");
        u.qualification = r.reqInt("s_education_select");
        u.univ = r.opt("s_education_univ");
        u.gradYear = r.opt("s_education_univ2");
        u.skills = csv(r.req("all_skill"));
        List<Course> certificates = new ArrayList<>();
        for (String id : csv(r.req("all_certificate"))) {
            Course course = null;
            try {
                course = courses.get(Integer.parseInt(id));
            } catch (NumberFormatException ignored) {
            }
            if (course == null || course.userId != 0) {
                throw refuse("unknown course: " + id);
            }
            certificates.add(course);
        }
        if (u.skills.isEmpty() || certificates.isEmpty()) {
            throw refuse(u.skills.isEmpty() ? "all_skill is required" : "all_certificate is required");
        }
        if (!blank(r.opt("all_experiance"))) {
            Experience[] rows;
            try {
                rows = GSON.fromJson(r.opt("all_experiance"), Experience[].class);
            } catch (JsonSyntaxException e) {
                throw refuse("all_experiance is not a JSON list of experience rows");
            }
            for (Experience row : rows == null ? new Experience[0] : rows) {
                if (row != null && !(blank(row.EmployerName) && blank(row.JobTitle) && blank(row.Mission)
                        && blank(row.StartFrom) && blank(row.StartTo))) {
                    row.id = nextExperience++;
                    u.experience.add(row);
                }
            }
        }
        checkPhoneFree(u.phone, null);
        u.id = nextUser++;
        users.put(u.id, u);
        for (Course course : certificates) {
            course.userId = u.id;
        }
        return ok("registered, welcome " + u.fName, "data", session(u));
    }

    private Object registerInstitute(Request r) {
        User u = new User();
        u.type = INSTITUTE;
        u.commercialNum = r.req("commericalFileNum");
        u.facilityName = r.req("facilityName");
        u.email = r.req("email");
        u.phone = r.req("phone");
        u.town = r.reqInt("town");
        u.password = r.req("password");
        u.activity = r.req("activity");
        u.commissioner = r.req("commissionerName");
        u.jobType = r.reqInt("jobType");
        u.female = "true".equals(r.opt("femaleSection"));
        u.remote = "true".equals(r.opt("remotlyJob"));
        checkPhoneFree(u.phone, null);
        u.id = nextUser++;
        users.put(u.id, u);
        return ok("registered, welcome " + u.facilityName, "data", session(u));
    }

    private Object forgot(Request r) {
        String phone = r.req("phone");
        if (byPhone(phone) == null) {
            throw refuse("the phone " + phone + " is not registered");
        }
        String code = String.valueOf(1000 + random.nextInt(9000));
        resetCodes.put(phone, code);
        System.out.println("reset code for " + phone + ": " + code);
        return ok("a reset code was sent to " + phone);
    }

    private Object reset(Request r) {
        String phone = r.req("phone"), code = r.req("code"), password = r.req("password");
        User user = byPhone(phone);
        if (user == null) {
            throw refuse("the phone " + phone + " is not registered");
        }
        if (!code.equals(resetCodes.get(phone))) {
            throw refuse("wrong reset code");
        }
        resetCodes.remove(phone);
        user.password = password;
        return ok("the password was changed");
    }

    // ---------------------------------------------------------------- data file, contact

    private Object depts(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("departments")) {
            JsonObject d = e.getAsJsonObject();
            list.add(obj("Id", d.get("id").getAsInt(), "name_ar", d.get("name").getAsString()));
        }
        return ok("ok", "data", list);
    }

    private Object contactUs(Request r) {
        messages.add(obj("title", r.req("title"), "email", r.req("email"), "phone", r.req("phone"),
                "message", r.req("message")));
        return ok("your message was sent");
    }

    // ---------------------------------------------------------------- person profile

    private Object addCourse(Request r) {
        int userId = r.reqInt("user_id"); // 0 while registering: Client/Register claims it later
        if (userId != 0) {
            person(r, "user_id");
        }
        Course c = new Course();
        c.userId = userId;
        c.name = r.req("course_name");
        c.from = r.req("course_from");
        c.dateFrom = r.req("date_from");
        c.dateTo = r.req("date_to");
        c.category = r.reqInt("course_category");
        c.purpose = r.reqInt("purpose");
        String img = store(r.part("image"));
        c.img = img == null ? "" : img;
        c.id = nextCourse++;
        courses.put(c.id, c);
        return ok("the course was saved", "course_id", c.id);
    }

    private Map<String, Object> personProfile(User u) {
        List<Object> skills = new ArrayList<>();
        for (String skill : u.skills) {
            skills.add(obj("skil", skill));
        }
        List<Object> courseList = new ArrayList<>();
        for (Course c : courses.values()) {
            if (c.userId == u.id) {
                List<Object> images = new ArrayList<>();
                if (!c.img.isEmpty()) {
                    images.add(obj("img", url(c.img)));
                }
                courseList.add(obj("id", c.id, "course", c.name, "CourseFrom", c.from, "TimeFrom", c.dateFrom,
                        "TimeTo", c.dateTo, "Fk_CourseCategory", c.category,
                        "Fk_CourseCategoryName", name("course_categories", c.category),
                        "Fk_Purpose", c.purpose, "Fk_PurposeNamr", name("course_purposes", c.purpose), "img", images));
            }
        }
        List<Object> experience = new ArrayList<>();
        for (Experience e : u.experience) {
            experience.add(obj("id", e.id, "EmployerName", e.EmployerName, "Mission", e.Mission,
                    "StartFrom", e.StartFrom, "StartTo", e.StartTo,
                    "exp", nz(e.JobTitle) + " - " + nz(e.EmployerName) + " (" + nz(e.StartFrom) + " - " + nz(e.StartTo) + ")"));
        }
        return obj("FName", u.fName, "SName", u.sName, "ThName", u.thName, "LName", u.lName,
                "Address", cityName(u.city), "IdRegister", u.idNumber, "Email", u.email, "Phone", u.phone,
                "Img", url(u.img), "Date", u.birthdate,
                "Certifcation", obj("QualificationType", u.qualification, "UniversityName", u.univ,
                        "GraduationYear", u.gradYear),
                "skilles", skills, "course", courseList, "exper", experience);
    }

    /** Changes the values that came non-blank; the image part "Img" replaces the photo. */
    private Object editPerson(Request r) {
        User u = person(r, "user_id");
        if (!blank(r.opt("phone"))) {
            checkPhoneFree(r.req("phone"), u);
            u.phone = r.req("phone");
        }
        u.fName = blank(r.opt("firstname")) ? u.fName : r.req("firstname");
        u.sName = blank(r.opt("secondname")) ? u.sName : r.req("secondname");
        u.thName = blank(r.opt("thirdname")) ? u.thName : r.req("thirdname");
        u.lName = blank(r.opt("lastname")) ? u.lName : r.req("lastname");
        u.birthdate = blank(r.opt("birthdate")) ? u.birthdate : r.req("birthdate");
        u.idNumber = blank(r.opt("civilnumber")) ? u.idNumber : r.req("civilnumber");
        u.email = blank(r.opt("email")) ? u.email : r.req("email");
        u.password = blank(r.opt("password")) ? u.password : r.req("password");
        String img = store(r.part("Img"));
        u.img = img == null ? u.img : img;
        return ok("the profile was saved");
    }

    // ---------------------------------------------------------------- institute profile

    private Map<String, Object> instituteProfile(User u) {
        return obj("imgUrl", url(u.img), "name", u.facilityName, "commericalFileNum", u.commercialNum,
                "phone", u.phone, "email", u.email, "activity", u.activity, "address", name("cities", u.town),
                "femaleSection", u.female, "remotlyJob", u.remote, "jobType", u.jobType);
    }

    /** Changes the values that came non-blank; the image part "imgUrlFile" replaces the logo. */
    private Object editInstitute(Request r) {
        User u = institute(r, "user_id");
        if (!blank(r.opt("phone"))) {
            checkPhoneFree(r.req("phone"), u);
        }
        int town = blank(r.opt("town")) ? u.town : r.reqInt("town");
        int jobType = blank(r.opt("jobType")) ? u.jobType : r.reqInt("jobType");
        u.phone = blank(r.opt("phone")) ? u.phone : r.req("phone");
        u.town = town;
        u.jobType = jobType;
        u.email = blank(r.opt("email")) ? u.email : r.req("email");
        u.facilityName = blank(r.opt("facilityName")) ? u.facilityName : r.req("facilityName");
        u.password = blank(r.opt("password")) ? u.password : r.req("password");
        u.activity = blank(r.opt("activity")) ? u.activity : r.req("activity");
        u.commercialNum = blank(r.opt("commericalFileNum")) ? u.commercialNum : r.req("commericalFileNum");
        u.commissioner = blank(r.opt("commissionerName")) ? u.commissioner : r.req("commissionerName");
        u.female = blank(r.opt("femaleSection")) ? u.female : "true".equals(r.req("femaleSection"));
        u.remote = blank(r.opt("remotlyJob")) ? u.remote : "true".equals(r.req("remotlyJob"));
        String img = store(r.part("imgUrlFile"));
        u.img = img == null ? u.img : img;
        return ok("the profile was saved");
    }

    // ---------------------------------------------------------------- jobs for persons

    /** The jobs newest first; only open ones when openOnly. */
    private List<Job> jobList(boolean openOnly) {
        List<Job> list = new ArrayList<>();
        for (Job job : jobs.values()) {
            if (job.open || !openOnly) {
                list.add(job);
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** A job card as JobsModel / AdsModel / FavouriteModel / JobByDeptModel; idName is "ID" or "id". */
    private Map<String, Object> jobCard(Job job, String idName) {
        return obj(idName, job.id, "title", job.title, "desc", job.desc, "Img", url(job.img),
                "NameDept", name("departments", job.dept), "NameOr", users.get(job.orgId).facilityName);
    }

    private Object personHome(Request r) { // user_id is optional (omitted for visitors)
        List<Object> depts = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("departments")) {
            JsonObject d = e.getAsJsonObject();
            depts.add(obj("id", d.get("id").getAsInt(), "name", d.get("name").getAsString(),
                    "img", d.has("img") ? d.get("img").getAsString() : ""));
        }
        List<Object> cards = new ArrayList<>();
        for (Job job : jobList(true)) {
            cards.add(jobCard(job, "ID"));
        }
        return ok("ok", "depts", depts, "jobs", cards);
    }

    private Object jobsByDept(Request r) {
        int dept = r.reqInt("Dept_id");
        List<Object> cards = new ArrayList<>();
        for (Job job : jobList(true)) {
            if (job.dept == dept) {
                Map<String, Object> card = jobCard(job, "ID");
                card.put("Date", job.date);
                cards.add(card);
            }
        }
        return ok("ok", "data", cards);
    }

    private Object addFavourite(Request r) {
        User u = person(r, "Fk_User");
        Job job = job(r, "Fk_Job");
        if (!u.favourites.add(job.id)) {
            throw refuse("this job is already in your favourites");
        }
        return ok("added to your favourites");
    }

    private Object removeFavourite(Request r) {
        User u = person(r, "Fk_User");
        Job job = job(r, "Fk_Job");
        if (!u.favourites.remove(job.id)) {
            throw refuse("this job is not in your favourites");
        }
        return ok("removed from your favourites");
    }

    /** Newest favourite first; a closed job stays here so that it can still be removed. */
    private Object favourites(Request r) {
        List<Object> cards = new ArrayList<>();
        for (int jobId : person(r, "user_id").favourites) {
            cards.add(0, jobCard(jobs.get(jobId), "id"));
        }
        return ok("ok", "data", cards);
    }

    private Object apply(Request r) {
        User u = person(r, "Fk_User");
        Job job = job(r, "Fk_Job");
        if (!job.open) {
            throw refuse("this job is closed");
        }
        if (order(u.id, job.id) != null) {
            throw refuse("you have already applied for this job");
        }
        Order order = new Order();
        order.userId = u.id;
        order.jobId = job.id;
        orders.add(order);
        notify(users.get(job.orgId), fullName(u) + " applied for " + job.title, u.id, job.orgId, job.id);
        return ok("your application was sent");
    }

    /** The person's applications newest first, status "pending" / "accepted" / "refused: reason". */
    private Object personOrders(Request r) {
        User u = person(r, "user_id");
        List<Object> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.userId == u.id) {
                Job job = jobs.get(order.jobId);
                String status = order.status == ACCEPTED ? "accepted"
                        : order.status == REFUSED ? "refused: " + order.reason : "pending";
                list.add(0, obj("jobTitle", job.title, "department", name("departments", job.dept),
                        "description", job.desc, "imgUrl", url(job.img), "status", status));
            }
        }
        return ok("ok", "jobs", list);
    }

    // ---------------------------------------------------------------- jobs for institutes

    private Object addJob(Request r) {
        User u = institute(r, "user_id");
        Job job = new Job();
        job.orgId = u.id;
        job.title = r.req("JobTitle");
        job.desc = r.req("Description");
        job.dept = r.reqInt("Department");
        if (name("departments", job.dept).isEmpty()) {
            throw refuse("unknown department: " + job.dept);
        }
        String img = store(r.part("img"));
        job.img = img == null ? "" : img;
        job.date = (int) (System.currentTimeMillis() / 1000);
        job.id = nextJob++;
        jobs.put(job.id, job);
        return ok("the job was added");
    }

    private Map<String, Object> providerCard(Job job) {
        return obj("jobId", job.id, "jobTitle", job.title, "department", name("departments", job.dept),
                "description", job.desc, "imgUrl", url(job.img));
    }

    /** Provider/Home: the institute's open jobs, newest first. */
    private Object instituteHome(Request r) {
        User u = institute(r, "user_id");
        List<Object> list = new ArrayList<>();
        for (Job job : jobList(true)) {
            if (job.orgId == u.id) {
                list.add(providerCard(job));
            }
        }
        return ok("ok", "jobs", list);
    }

    /** Provider/MyOrders: the institute's jobs (open or closed) that have at least one application. */
    private Object instituteOrders(Request r) {
        User u = institute(r, "user_id");
        List<Object> list = new ArrayList<>();
        for (Job job : jobList(false)) {
            boolean applied = false;
            for (Order order : orders) {
                applied |= order.jobId == job.id;
            }
            if (job.orgId == u.id && applied) {
                list.add(providerCard(job));
            }
        }
        return ok("ok", "data", list);
    }

    /** users = the applicants not refused; applicantNumber counts every application. */
    private Object jobDetails(Request r) {
        Job job = job(r, "jobId");
        List<Object> applicants = new ArrayList<>();
        int all = 0, accepted = 0;
        for (Order order : orders) {
            if (order.jobId == job.id) {
                all++;
                accepted += order.status == ACCEPTED ? 1 : 0;
                if (order.status != REFUSED) {
                    User p = users.get(order.userId);
                    applicants.add(obj("userId", String.valueOf(p.id), "imgUrl", url(p.img), "name", fullName(p),
                            "address", cityName(p.city)));
                }
            }
        }
        return ok("ok", "data", obj("imgUrl", url(job.img), "jobTitle", job.title,
                "orgnizationName", users.get(job.orgId).facilityName, "description", job.desc,
                "orgUserId", String.valueOf(job.orgId), "applicantNumber", all,
                "applicantAcceptedNumber", accepted, "users", applicants));
    }

    /** Provider/AcceptOrder and Provider/RefuseOrder (with reason); the applicant is notified. */
    private Object decide(Request r, int status) {
        User u = person(r, "user_id");
        Job job = job(r, "jobId");
        String reason = status == REFUSED ? r.req("reason") : "";
        Order order = order(u.id, job.id);
        if (order == null) {
            throw refuse(fullName(u) + " has not applied for this job");
        }
        if (order.status == status) {
            throw refuse("this order is already " + (status == ACCEPTED ? "accepted" : "refused"));
        }
        order.status = status;
        order.reason = reason;
        notify(u, status == ACCEPTED ? "your application for " + job.title + " was accepted"
                : "your application for " + job.title + " was refused: " + reason, u.id, job.orgId, job.id);
        return ok(status == ACCEPTED ? "the order was accepted" : "the order was refused");
    }

    /** A closed job leaves Client/Home and Client/JobsByDept and takes no more applications. */
    private Object closeJob(Request r) {
        Job job = job(r, "Job_id");
        if (!job.open) {
            throw refuse("this job is already closed");
        }
        job.open = false;
        return ok("the job was closed");
    }

    /** NotificationResponse puts the list itself under "msg", so a refusal sends an empty list. */
    private Object notifications(Request r) {
        User u;
        try {
            u = user(r, "user_id");
        } catch (Refusal refusal) {
            return obj("key", 0, "msg", new ArrayList<Object>());
        }
        List<Object> list = new ArrayList<>();
        for (Notice n : notices) {
            if (n.toUser == u.id) {
                list.add(0, obj("NotifyId", n.id, "Notify", n.text, "Date", n.date, "IndvId", n.indvId,
                        "OrgId", n.orgId, "job_id", n.jobId));
            }
        }
        return ok("ok", "msg", list);
    }
}
