/*
 * Gets Android libraries and resources ready for a plain JVM build. Each main AAR is unpacked and
 * its jars are spread into the main class folder, while test AARs not also in main go to the test
 * class folder. The resource folders and manifest packages gathered from main AARs feed one aapt
 * run together with the app's manifest and res, which writes R sources and a resource apk.
 * Timestamps keep it incremental: per-AAR stamp files skip unpacking again, and the aapt run is
 * skipped when its output is newer than every input.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run by Maven in generate-sources (Maven puts no AAR on a class path):
 * explodes the AARs copied to target/aar/main and target/aar/test, unpacks their class jars into
 * target/classes and target/test-classes, then runs Debian's aapt once to make R for the app and
 * for every library package, and the resource table Robolectric loads.
 * Usage: java tools/AndroidPrepare.java TARGET_DIR FRAMEWORK_RES_APK
 */
public class AndroidPrepare {

    public static void main(String[] args) throws Exception {
        File target = new File(args[0]);
        File frameworkRes = new File(args[1]);
        File exploded = new File(target, "android/aar");
        List<File> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        List<String> mainNames = new ArrayList<>();
        // Latest modification time in milliseconds across main AARs, the manifest and the app res
        // tree; 0 when none is found.
        long newestInput = 0;

        for (File aar : list(new File(target, "aar/main"))) {
            mainNames.add(aar.getName());
            File dir = explode(aar, exploded, new File(target, "classes"));
            newestInput = Math.max(newestInput, aar.lastModified());
            File res = new File(dir, "res");
            String[] kids = res.list();
            // res.list() is null when the folder is missing, so an AAR without resources or with
            // an empty res folder adds no -S flag.
            if (kids != null && kids.length > 0) {
                resDirs.add(res);
            }
            String pkg = manifestPackage(new File(dir, "AndroidManifest.xml"));
            // Duplicates are dropped so --extra-packages names each package once.
            if (pkg != null && !packages.contains(pkg)) {
                packages.add(pkg);
            }
        }
        for (File aar : list(new File(target, "aar/test"))) {
            // An AAR with the same file name in both folders is skipped here, since its classes
            // already went to the main class folder.
            if (!mainNames.contains(aar.getName())) {
                explode(aar, exploded, new File(target, "test-classes"));
            }
        }

        // Made absolute so that a relative target such as "target" still has a parent, the project
        // folder.
        File base = target.getAbsoluteFile().getParentFile();
        File manifest = new File(base, "src/main/AndroidManifest.xml");
        File appRes = new File(base, "src/main/res");
        newestInput = Math.max(newestInput, newest(manifest.toPath()));
        newestInput = Math.max(newestInput, newest(appRes.toPath()));
        File apk = new File(target, "android/resources.ap_");
        File rDir = new File(target, "generated-sources/r");
        // Test AARs don't count toward this check; only main AARs, the manifest and app res do.
        if (apk.exists() && new File(rDir, "com/brareto/tamqeen/R.java").exists()
                && apk.lastModified() >= newestInput) {
            return;
        }
        rDir.mkdirs();
        List<String> cmd = new ArrayList<>();
        cmd.add("aapt");
        cmd.add("package");
        cmd.add("-f");
        // -m makes aapt create package folders under the -J folder; --auto-add-overlay lets
        // resources found only in library folders be added.
        cmd.add("-m");
        cmd.add("--auto-add-overlay");
        cmd.add("-M");
        cmd.add(manifest.getPath());
        cmd.add("-I");
        cmd.add(frameworkRes.getPath());
        cmd.add("-S");
        cmd.add(appRes.getPath());
        for (File res : resDirs) {
            cmd.add("-S");
            cmd.add(res.getPath());
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // Colon-separated, e.g. packages a.b and c.d give "a.b:c.d", and aapt writes an R
            // class for each.
            cmd.add(String.join(":", packages));
        }
        cmd.add("-J");
        cmd.add(rDir.getPath());
        cmd.add("-F");
        cmd.add(apk.getPath());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            // Deleting the apk means the next run can't take the up-to-date path after a failed
            // run.
            apk.delete();
            throw new IllegalStateException("aapt failed");
        }
    }

    private static List<File> list(File dir) {
        List<File> out = new ArrayList<>();
        File[] files = dir.listFiles((d, n) -> n.endsWith(".aar"));
        if (files != null) {
            for (File f : files) {
                out.add(f);
            }
        }
        return out;
    }

    /** Unzips the AAR once, then its classes.jar and libs/*.jar into the given class folder. */
    private static File explode(File aar, File explodedRoot, File classes) throws IOException {
        File dir = new File(explodedRoot, aar.getName().replaceAll("\\.aar$", ""));
        // The stamp name carries the class folder name, e.g. ".unpacked-classes" or
        // ".unpacked-test-classes", so each destination is tracked on its own.
        File stamp = new File(dir, ".unpacked-" + classes.getName());
        if (stamp.exists() && stamp.lastModified() >= aar.lastModified()) {
            return dir;
        }
        unzip(aar, dir);
        List<File> jars = new ArrayList<>();
        jars.add(new File(dir, "classes.jar"));
        File[] libs = new File(dir, "libs").listFiles((d, n) -> n.endsWith(".jar"));
        if (libs != null) {
            for (File lib : libs) {
                jars.add(lib);
            }
        }
        for (File jar : jars) {
            if (jar.exists()) {
                unzip(jar, classes);
            }
        }
        // Written only after every jar is unpacked, so an interrupted run repeats the whole
        // unpacking.
        Files.write(stamp.toPath(), new byte[0]);
        return dir;
    }

    private static void unzip(File zip, File into) throws IOException {
        try (ZipFile zf = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                // Many jars hold this same path, and all land in one shared class folder, so it is
                // not copied.
                if (e.getName().startsWith("META-INF/") && e.getName().endsWith("MANIFEST.MF")) {
                    continue;
                }
                File out = new File(into, e.getName());
                // Entries whose normalized path leaves the destination, such as "../x", are
                // skipped.
                if (!out.toPath().normalize().startsWith(into.toPath().normalize())) {
                    continue;
                }
                if (e.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zf.getInputStream(e)) {
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static String manifestPackage(File manifest) throws IOException {
        if (!manifest.exists()) {
            return null;
        }
        String text = new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8);
        // Takes the first package="..." match anywhere in the text without parsing XML; no match
        // gives null.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static long newest(Path path) throws IOException {
        if (!Files.exists(path)) {
            return 0;
        }
        try (Stream<Path> s = Files.walk(path)) {
            // Walks the root and everything below it; the max of an empty stream falls back to 0.
            return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        }
    }
}
