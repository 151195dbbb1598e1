import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): puts the classes of every AAR dependency on the class paths
 * (main AARs into target/classes, test-only ones into target/test-classes), copies their
 * resources with the two fixes Debian's aapt needs, runs aapt for R and the resource package,
 * and writes Robolectric's test_config.properties.
 * Usage: java tools/Prepare.java BASEDIR TARGET
 */
public class Prepare {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Set<String> main = names(target.resolve("aar/main"));
        List<String> libraryClasses = new ArrayList<>(), testLibraryClasses = new ArrayList<>();
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        Path aarRes = target.resolve("aar-res");
        File[] aars = target.resolve("aar/all").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(aars);
        for (File aar : aars) {
            Path into = main.contains(aar.getName()) ? classes : testClasses;
            String name = aar.getName().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(e), into, into == classes ? libraryClasses : testLibraryClasses);
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path out = aarRes.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml")) data = fixResource(new String(data, "UTF-8")).getBytes("UTF-8");
                        Files.write(out, data);
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        java.util.regex.Matcher p = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (p.find()) packages.add(p.group(1));
                    }
                }
            }
            if (Files.isDirectory(aarRes.resolve(name).resolve("res"))) resDirs.add(aarRes.resolve(name).resolve("res").toString());
        }
        Files.write(target.resolve("aar-classes.list"), libraryClasses);
        Files.write(target.resolve("aar-test-classes.list"), testLibraryClasses);

        Path genR = target.resolve("generated-sources/r");
        Files.createDirectories(genR);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.addAll(List.of("--auto-add-overlay", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", target.resolve("resources.ap_").toString(), "-J", genR.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", new LinkedHashSet<>(packages))); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + cmd);

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + (Files.isDirectory(assets) ? "android_merged_assets=" + assets + "\n" : "")
                + "android_custom_package=com.eldetia.komxreader\n");
    }

    static Set<String> names(Path dir) {
        String[] list = dir.toFile().list();
        return list == null ? Set.of() : new HashSet<>(Arrays.asList(list));
    }

    /** Unpacks the classes and Kotlin module files of a jar, listing the class names unpacked. */
    static void unpackJar(InputStream in, Path into, List<String> listed) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || !(n.endsWith(".class") || n.endsWith(".kotlin_module"))) continue;
            if (n.startsWith("META-INF/versions/")) continue;
            Path out = into.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
            if (n.endsWith(".class")) listed.add(n);
        }
    }

    /** aapt (v1) rejects {@code <id name="x"/>} and the attribute android:lStar (set or declared). */
    static String fixResource(String xml) {
        return xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("\\s+android:lStar=\"[^\"]*\"", "")
                .replaceAll("<item name=\"android:lStar\">[^<]*</item>", "")
                .replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
    }
}
