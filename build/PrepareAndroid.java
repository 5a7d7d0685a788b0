// Build step run by Maven (exec-maven-plugin) before compiling: unpacks the resolved AARs, puts the classes of
// their classes.jar (and libs/*.jar) on the class paths, runs Debian's aapt to make R and the resource package,
// and writes the test_config.properties that Robolectric reads.
// Arguments: <basedir> <build dir> <AARs of compile scope> <AARs of all scopes> (paths separated by ':').

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = Paths.get(args[1]);
        // When an argument is missing it counts as empty; split keeps only the entries that end in
        // .aar, sorted and without duplicates.
        Set<String> mainAars = split(args.length > 2 ? args[2] : "");
        Set<String> allAars = split(args.length > 3 ? args[3] : "");
        // Merging in the compile-scope list means every compile-scope AAR is processed, even when
        // the all-scopes list leaves it out.
        allAars.addAll(mainAars);
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (String aar : allAars) {
            // The folder is named from the AAR's file name alone, so /repo/lib-1.0.aar unpacks to
            // target/aars/lib-1.0.
            Path dir = target.resolve("aars").resolve(Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", ""));
            // A folder that already exists is reused as it is, so its contents stay until the
            // folder is deleted.
            if (!Files.exists(dir)) unzip(Paths.get(aar), dir);
            // Classes from compile-scope AARs go to classes; classes from all other AARs go only
            // to test-classes.
            Path into = mainAars.contains(aar) ? classes : testClasses;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (DirectoryStream<Path> libs = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                    for (Path jar : libs) jars.add(jar);
                }
            }
            // Jars are extracted over the class folder and replace files at the same path, so an
            // AAR later in sorted order overwrites an earlier AAR's same-named classes.
            for (Path jar : jars) unzip(jar, into);
            Path res = dir.resolve("res");
            // Resources come only from compile-scope AARs whose res tree holds at least one
            // regular file.
            if (mainAars.contains(aar) && Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(res);
                // The first package attribute in the AAR's manifest names its R package. With no
                // match, the resources are still passed but no extra package is added; a missing
                // manifest throws.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }
        Path gen = target.resolve("generated-sources").resolve("r");
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // R sources are written under gen (-J) and the compiled resources to resources.ap_ (-F).
        // The project's own res directory is passed before any AAR's res directory.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", apk.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Library packages are joined with ':', so a.b and c.d give a.b:c.d, and aapt also
        // generates R classes for each of them.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // aapt's output goes straight to the build log. A non-zero exit stops the step, with the
        // full command in the message.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + cmd);
        // The properties are written into test-classes, so they are on the test class path as a
        // resource at this path.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=com.xiaomi.mibrain.speech\n");
    }

    private static Set<String> split(String paths) {
        Set<String> out = new TreeSet<>();
        // Splits on the platform's path separator. On a ':' platform, "x.aar:y.jar:x.aar" gives
        // {x.aar}, and empty input gives an empty set.
        for (String s : paths.split(File.pathSeparator)) if (s.endsWith(".aar")) out.add(s);
        return out;
    }

    /**
     * Returns true as soon as it finds a regular file at any depth; a tree of empty folders gives
     * false.
     */
    private static boolean hasFiles(Path dir) throws IOException {
        try (var walk = Files.walk(dir)) {
            return walk.anyMatch(Files::isRegularFile);
        }
    }

    private static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip.toFile()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalised path would fall outside dir, such as ../x, are skipped.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Copies only the current entry's bytes and overwrites any file already at
                    // that path.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
