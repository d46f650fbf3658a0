/*
 * main unpacks the main AARs first, handing unpackAll a package list seeded from OWN_PACKAGES and
 * an empty res-folder list for it to fill. It then unpacks the test AARs with nulls, so they add
 * classes only. The two filled lists become the -S resource folders and the colon-joined
 * --extra-packages of a single aapt run. Class files from different jars share one output folder,
 * so a later jar replaces a same-named class from an earlier one.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step: Maven puts no AAR on a class path. This unpacks each AAR that the dependency plugin copied
 * (target/aars/main and target/aars/test): its classes.jar and libs/*.jar into target/classes or
 * target/test-classes, its res/ (rewritten for aapt v1) into target/aar-res; then runs Debian's aapt to
 * make R for the app, the other R packages the code imports and each AAR's package.
 * Usage: java Aars.java TARGET_DIR FRAMEWORK_RES_APK
 */
public class Aars {
    /**
     * These packages get an R class besides the manifest's own. unpackAll appends each main AAR's
     * manifest package only when it is not already listed, so --extra-packages never repeats a
     * name.
     */
    static final String[] OWN_PACKAGES = {"com.didi.casper.core", "com.didi.sdk.business.core.home",
            "com.didi.sdk.business.core.dispatch", "com.didi.sdk.business.core.sfc", "com.didi.sdk.foundation.map",
            "com.didi.sdk.keyreport", "com.didichuxing.upgrade", "com.sdk.address"};

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        List<String> packages = new ArrayList<>(Arrays.asList(OWN_PACKAGES));
        List<Path> resDirs = new ArrayList<>();
        // This must run before the aapt command is built, because the command reads packages and
        // resDirs, and only this call fills them.
        unpackAll(target.resolve("aars/main"), target.resolve("classes"), target.resolve("aar-res"), packages, resDirs);
        unpackAll(target.resolve("aars/test"), target.resolve("test-classes"), null, null, null);

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        Files.createDirectories(target.resolve("aapt"));
        // -m makes aapt write R.java into the -J folder. --auto-add-overlay lets the later -S
        // folders add resources that src/main/res does not define.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        cmd.addAll(Arrays.asList("-I", args[1], "-J", rDir.toString(),
                "--extra-packages", String.join(":", packages),
                "-F", target.resolve("aapt/resources.ap_").toString()));
        // inheritIO sends aapt's output to this process's console. A nonzero exit stops the build
        // through the exception below.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
    }

    static void unpackAll(Path aarDir, Path classesOut, Path resOut, List<String> packages, List<Path> resDirs)
            throws IOException {
        if (!Files.isDirectory(aarDir)) {
            return;
        }
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(aarDir, "*.aar")) {
            stream.forEach(aars::add);
        }
        // Sorting fixes the order of the AARs between runs, and with it which jar's class survives
        // a name clash and the order of the -S folders.
        Collections.sort(aars);
        for (Path aar : aars) {
            // replace removes every ".aar" in the name, not just the suffix. For example,
            // core-1.0.aar gives core-1.0, the folder under aar-res for that AAR's res.
            String name = aar.getFileName().toString().replace(".aar", "");
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String entryName = entry.getName();
                    if (entryName.equals("classes.jar") || (entryName.startsWith("libs/") && entryName.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            unzip(in, classesOut);
                        }
                    } else if (resOut != null && entryName.startsWith("res/") && !entry.isDirectory()) {
                        Path out = resOut.resolve(name).resolve(entryName);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(entry).readAllBytes();
                        // Only XML is rewritten. Other res files, such as images, are written byte
                        // for byte.
                        if (entryName.endsWith(".xml")) {
                            data = forAaptV1(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(out, data);
                        hasRes = true;
                    } else if (packages != null && entryName.equals("AndroidManifest.xml")) {
                        String manifest = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
                        // Only the first package="..." attribute in the manifest counts. For
                        // example, package="com.example.lib" adds com.example.lib unless it is
                        // already in the list.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        if (m.find() && !packages.contains(m.group(1))) {
                            packages.add(m.group(1));
                        }
                    }
                }
            }
            // An AAR that has no res files adds no -S folder.
            if (hasRes) {
                resDirs.add(resOut.resolve(name).resolve("res"));
            }
        }
    }

    /** AAR resources are written for aapt2; aapt v1 reads ids as items, no format on android: attrs, no lStar. */
    static String forAaptV1(String xml) {
        // For example, <id name="a"/> becomes <item type="id" name="a"/>, and <attr
        // name="android:x" format="color"/> loses its format in either attribute order. The lStar
        // declaration is replaced before the general android:lStar rename. Without that order it
        // would already read lStar, would not match, and would get no float format.
        return xml.replaceAll("<id name=", "<item type=\"id\" name=")
                .replaceAll("(<attr name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"", "$1")
                .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                .replace("<attr name=\"android:lStar\"/>", "<attr name=\"lStar\" format=\"float\"/>")
                .replace("android:lStar", "lStar");
    }

    static void unzip(InputStream in, Path out) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            // Directory entries can be skipped because createDirectories below makes each file's
            // parent folder anyway.
            if (entry.isDirectory() || entry.getName().equals("META-INF/MANIFEST.MF")) {
                continue;
            }
            Path file = out.resolve(entry.getName());
            Files.createDirectories(file.getParent());
            // Files.copy reads only the current entry, because ZipInputStream stops at that
            // entry's end. REPLACE_EXISTING lets a later jar's file overwrite an earlier one
            // instead of failing.
            Files.copy(zip, file, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
