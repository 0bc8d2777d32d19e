/*
 * Turns an Android app's sources and AARs into a plain-JDK test build. main sets the shared static
 * paths first; every later step resolves its files against them, so the other methods cannot run
 * before main. It then copies sources, unpacks AARs and rewrites each main AAR's res. It runs aapt
 * once to get the merged R.txt and resources.ap_, generates and compiles one R class per package,
 * and writes the test config. Marker files (.done, META-INF/aars, framework-attrs.txt, r.hash) let
 * a rerun skip unzipping, class copying, the framework dump and recompiling.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (exec-maven-plugin), JDK only:
 * copies the sources that are in the build into target/build-src, unpacks every AAR,
 * puts its classes on the class path (target/classes, test-only AARs in target/test-classes),
 * runs aapt once over the app's res and every AAR's res, writes and compiles compact R classes,
 * and writes Robolectric's test_config.properties.
 * Args: basedir framework-res.apk [excludes: paths or folders under src/main/java, comma- or space-separated]
 */
public class AarStep {
    /** Packages the code imports R from; each gets every symbol. */
    static final String[] APP_PACKAGES = {
        "com.pelrefen.shubao", "com.pelrefen.composition.base", "com.pelrefen.composition.common",
        "com.pelrefen.module.home", "com.pelrefen.module.login", "com.pelrefen.module.correct",
        "com.pelrefen.module.user", "com.pelrefen.module.vip"};

    /**
     * Set only by main; all output goes under target, which is basedir/target.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // Made absolute, so the paths handed to aapt and written into test_config.properties do
        // not depend on the working directory.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path frameworkRes = Paths.get(args[1]);
        Set<String> excludes = new HashSet<>();
        // A leading separator yields an empty first piece, which isBlank drops. "$$" is collapsed
        // the same way excluded() collapses paths, e.g. "a/B$$C.java" becomes "a/B$C.java".
        if (args.length > 2) for (String e : args[2].split("[,\\s]+")) if (!e.isBlank()) excludes.add(e.trim().replace("$$", "$"));

        copySources(excludes);

        List<Path> mainAars = readList(target.resolve("aars-main.txt"));
        List<Path> testAars = readList(target.resolve("aars-test.txt"));
        // An AAR listed in both files is unpacked only into classes, never also into test-classes.
        testAars.removeAll(mainAars);
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        List<Path> unpacked = new ArrayList<>();
        // Only main AAR dirs are kept, so test-only AARs add classes but no res and no R class.
        for (Path aar : mainAars) unpacked.add(unpack(aar, classes));
        for (Path aar : testAars) unpack(aar, testClasses);

        // Needed before cleanRes, which keeps only android: names found in this set.
        Set<String> frameworkAttrs = frameworkAttrs(frameworkRes);
        List<Path> resDirs = new ArrayList<>();
        Set<String> ids = new TreeSet<>();
        for (Path dir : unpacked) {
            Path res = dir.resolve("res");
            // Each AAR's res is rewritten into aar-res/<unpacked dir name>. ids gathers every @+id
            // name across all of them, sorted and without duplicates.
            if (Files.isDirectory(res)) resDirs.add(cleanRes(res, target.resolve("aar-res").resolve(dir.getFileName()), frameworkAttrs, ids));
        }
        Path idsDir = target.resolve("aar-res/_ids/values");
        Files.createDirectories(idsDir);
        StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Names come from the \w+ group of NEW_ID, so they need no XML escaping.
        for (String id : ids) idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsDir.resolve("ids.xml"), idsXml.append("</resources>\n"));

        Path gen = Files.createDirectories(target.resolve("aapt-gen"));
        // -m makes package folders under -J. --auto-add-overlay lets later -S folders add
        // resources the earlier ones lack. --output-text-symbols writes the R.txt that
        // writeRClasses reads. -F writes the resources.ap_ that the test config points to.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes.toString(),
            "-J", gen.toString(), "--output-text-symbols", gen.toString(),
            "-F", target.resolve("resources.ap_").toString()));
        Path appRes = base.resolve("src/main/res");
        // aapt gives the first -S folder precedence, so app res wins over AAR res, and earlier
        // AARs win over later ones.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        // The parent of idsDir is the res root aar-res/_ids, whose values folder holds ids.xml.
        cmd.addAll(List.of("-S", idsDir.getParent().toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // run throws on a non-zero exit, so no R classes are generated from a failed package step.
        run(cmd);

        writeRClasses(gen.resolve("R.txt"), unpacked, classes);
        writeTestConfig(testClasses);
    }

    static void copySources(Set<String> excludes) throws IOException {
        Path out = target.resolve("build-src");
        // Reverse order deletes children before their folders, so files that were removed or newly
        // excluded do not linger from an earlier run.
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        // Files under stubs are copied too, but excludes apply only to src/main/java.
        for (String root : List.of("src/main/java", "stubs")) {
            Path src = base.resolve(root);
            if (!Files.isDirectory(src)) continue;
            try (Stream<Path> s = Files.walk(src)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // Backslashes become '/', so excludes written with '/' also match on Windows.
                    String rel = src.relativize(p).toString().replace('\\', '/');
                    if (!(rel.endsWith(".kt") || rel.endsWith(".java"))) continue;
                    if (root.equals("src/main/java") && excluded(rel, excludes)) continue;
                    Path dst = out.resolve(rel);
                    Files.createDirectories(dst.getParent());
                    Files.copy(p, dst, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static boolean excluded(String rel, Set<String> excludes) {
        rel = rel.replace("$$", "$"); // Maven reads "$$" in a property as "$"
        // An entry matches its exact path or anything below it as a folder: "a/b" excludes
        // "a/b/C.java" but not "a/bc/D.java", because "/" is appended.
        for (String e : excludes) if (rel.equals(e) || rel.startsWith(e.endsWith("/") ? e : e + "/")) return true;
        return false;
    }

    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        // Entries are joined by the platform path separator (':' or ';'). A missing file gives an
        // empty list, and blank pieces are skipped.
        for (String p : Files.readString(file).trim().split(File.pathSeparator)) if (!p.isBlank()) out.add(Paths.get(p));
        return out;
    }

    /** Unzips the AAR once and copies the classes of classes.jar and libs/*.jar into classesDir. */
    static Path unpack(Path aar, Path classesDir) throws IOException {
        // Folder name is the AAR file name without ".aar".
        Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        Path stamp = dir.resolve(".done");
        // .done is written only after unzip returns, so an interrupted unzip is repeated on the
        // next run.
        if (!Files.exists(stamp)) {
            // META-INF is skipped, except for its .version files.
            unzip(aar, dir, name -> !name.startsWith("META-INF/") || name.endsWith(".version"));
            Files.writeString(stamp, "");
        }
        // The marker lives inside classesDir, so cleaning that folder removes it and the classes
        // are copied again.
        Path copied = classesDir.resolve("META-INF/aars/" + dir.getFileName());
        if (!Files.exists(copied)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
            // Directory entries, signature and manifest files directly in META-INF, and
            // module-info.class are skipped. A class found in several jars ends up as the copy
            // from the last jar.
            for (Path jar : jars) unzip(jar, classesDir, name -> !name.endsWith("/") && !name.matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)") && !name.equals("module-info.class"));
            Files.createDirectories(copied.getParent());
            Files.writeString(copied, "");
        }
        return dir;
    }

    /**
     * Decides from an entry's name whether unzip writes it.
     */
    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                // Entries whose normalized path leaves dest, for example through "..", are skipped
                // silently.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                // ZipInputStream reports end of stream at the end of the current entry, so only
                // this entry's bytes are copied.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static Set<String> frameworkAttrs(Path frameworkRes) throws Exception {
        // The sorted attr names are cached one per line, so aapt dump runs only when the cache is
        // absent.
        Path cache = target.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            // stderr is merged into stdout, and all output is read before waitFor, so neither pipe
            // can fill up and stall aapt.
            Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
            Set<String> attrs = new TreeSet<>();
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) attrs.add(m.group(1));
            // Failing here means an empty cache is never written.
            if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("failed: aapt dump resources " + frameworkRes);
            Files.writeString(cache, String.join("\n", attrs));
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /**
     * Matches e.g. "values-v31" (31) or "drawable-night-v8" (8). It needs digits after "-v" and
     * then "-" or the end of the name.
     */
    static final Pattern V_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Needs whitespace right before "android:", so the xmlns:android declaration never matches.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    static final Pattern ANDROID_ITEM = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
    static final Pattern ANDROID_ATTR_DECL = Pattern.compile("<attr\\s+[^>]*?name=\"android:(\\w+)\"[^>]*/>");
    /**
     * The two alternatives cover name before format and format before name. For example, <attr
     * format="color" name="android:textColor"/> joins groups 2 and 3 into <attr
     * name="android:textColor"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s+name=\"android:\\w+\")\\s+format=\"[^\"]*\"|(<attr)\\s+format=\"[^\"]*\"(\\s+name=\"android:\\w+\")");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"(\\w+)\"\\s*>([^<]*)</macro>");

    /**
     * A copy of an AAR's res that aapt v1 with API 29's framework takes: no resource dirs above -v29,
     * no android: attributes API 29 lacks, no format on android: attrs, ids as items, macros inlined.
     */
    static Path cleanRes(Path res, Path out, Set<String> fw, Set<String> ids) throws IOException {
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // The qualifier comes from the parent folder name: values-v31 is dropped, while
            // values-v29 and plain values are kept.
            files = s.filter(Files::isRegularFile).filter(p -> {
                Matcher m = V_QUALIFIER.matcher(p.getParent().getFileName().toString());
                return !(m.find() && Integer.parseInt(m.group(1)) > 29);
            }).collect(Collectors.toList());
        }
        // All macros are gathered before any file is rewritten, so a use in one file resolves a
        // macro defined in another. A repeated name keeps its last value.
        for (Path f : files) if (f.toString().endsWith(".xml")) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            Path dst = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dst.getParent());
            // Non-XML files are copied byte for byte.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dst); continue; }
            String xml = Files.readString(f);
            xml = MACRO.matcher(xml).replaceAll("");
            // Up to five passes resolve macros whose values use other macros. Unknown names stay
            // unchanged, and the cap ends self-referring chains.
            for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/(\\w+)").matcher(xml);
                // quoteReplacement keeps '$' and '\' in macro values from being read as group
                // references.
                xml = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            // Self-closing <id name="x"/> tags become <item type="id" name="x"/>.
            xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
            xml = ANDROID_ATTR_FORMAT.matcher(xml).replaceAll(r -> r.group(1) != null ? r.group(1) : r.group(2) + r.group(3));
            // Declarations, style items and XML attributes named android: are each dropped unless
            // the framework set has the name. Kept matches are quoted because they may contain
            // '$'.
            xml = ANDROID_ATTR_DECL.matcher(xml).replaceAll(r -> fw.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
            xml = ANDROID_ITEM.matcher(xml).replaceAll(r -> fw.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
            xml = ANDROID_ATTR.matcher(xml).replaceAll(r -> fw.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
            // Runs after the removals, so an @+id used only inside a dropped attribute is not
            // collected.
            Matcher m = NEW_ID.matcher(xml);
            while (m.find()) ids.add(m.group(1));
            Files.writeString(dst, xml);
        }
        return out;
    }

    static void run(List<String> cmd) throws Exception {
        // aapt output goes straight to the build log. The failure message names only the first two
        // words, e.g. "aapt package".
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    record Sym(String type, String name, String value) {}

    /**
     * R.txt lines read "int type name value" or "int[] styleable name { ... }". Limit 4 keeps an
     * array value whole with its spaces. The first field is dropped, and rClass tells arrays apart
     * by their leading "{".
     */
    static List<Sym> readSymbols(Path rtxt) throws IOException {
        List<Sym> out = new ArrayList<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] parts = line.trim().split("\\s+", 4);
            if (parts.length == 4) out.add(new Sym(parts[1], parts[2], parts[3]));
        }
        return out;
    }

    static void writeRClasses(Path rtxt, List<Path> aarDirs, Path classes) throws Exception {
        List<Sym> app = readSymbols(rtxt);
        Map<String, String> appValues = new HashMap<>();
        // Keyed "type/name", e.g. "drawable/icon", for lookups in librarySymbols.
        for (Sym s : app) appValues.put(s.type + "/" + s.name, s.value);
        Map<String, List<Sym>> packages = new TreeMap<>();
        // Every app package shares the same full list from aapt's R.txt.
        for (String pkg : APP_PACKAGES) packages.put(pkg, app);
        for (Path dir : aarDirs) {
            Path libR = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            // An AAR lacking R.txt or a manifest, or with an empty R.txt, gets no R class.
            if (!Files.exists(libR) || !Files.exists(manifest) || Files.size(libR) == 0) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            // The first list stored for a package stays: app packages, then earlier AARs. TreeMap
            // keeps the package order, and so the hash, stable.
            if (!m.find() || packages.containsKey(m.group(1))) continue;
            packages.put(m.group(1), librarySymbols(readSymbols(libR), appValues));
        }
        Path src = target.resolve("generated-sources/r");
        StringBuilder all = new StringBuilder();
        List<Path> sources = new ArrayList<>();
        for (Map.Entry<String, List<Sym>> e : packages.entrySet()) {
            String code = rClass(e.getKey(), e.getValue());
            all.append(code);
            Path file = src.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, code);
            sources.add(file);
        }
        Path stamp = target.resolve("generated-sources/r.hash");
        // Hash of all generated source text. If it matches the stamp and the main R.class exists,
        // compilation is skipped; the stamp is written only after a successful compile.
        String hash = Integer.toHexString(all.toString().hashCode());
        if (Files.exists(stamp) && Files.readString(stamp).equals(hash)
            && Files.exists(classes.resolve("com/pelrefen/shubao/R.class"))) return;
        javax.tools.JavaCompiler javac = javax.tools.ToolProvider.getSystemJavaCompiler();
        // All R sources are compiled in one javac call, straight into classes.
        List<String> args = new ArrayList<>(List.of("-nowarn", "-d", classes.toString(), "--release", "17"));
        sources.forEach(p -> args.add(p.toString()));
        if (javac.run(null, null, null, args.toArray(new String[0])) != 0) throw new IllegalStateException("R classes failed to compile");
        Files.writeString(stamp, hash);
    }

    /** A library's own R symbols with the app's ids; styleables re-sorted by the ids they now hold. */
    static List<Sym> librarySymbols(List<Sym> lib, Map<String, String> appValues) {
        // Insertion order keeps the library's array order for the output.
        Map<String, List<String>> arrays = new LinkedHashMap<>();
        Map<String, List<Sym>> children = new HashMap<>();
        List<Sym> out = new ArrayList<>();
        // Ids for symbols the app lacks count up from here. Non-styleable symbols and styleable
        // attrs share the counter, so each one gets a distinct value.
        int fresh = 0x7fff0000;
        for (Sym s : lib) {
            if (s.type.equals("styleable")) {
                if (s.value.startsWith("{")) {
                    // Array ids are kept as text, e.g. "{ 0x101, 0x0 }" gives ["0x101", "0x0"].
                    // Index entries are skipped here and placed in the second pass.
                    arrays.put(s.name, Arrays.stream(s.value.replaceAll("[{}]", "").split(","))
                        .map(String::trim).filter(v -> !v.isEmpty()).collect(Collectors.toList()));
                }
                continue;
            }
            // A symbol the app also has takes the app's value. Otherwise it gets the next fresh
            // id.
            String v = appValues.get(s.type + "/" + s.name);
            out.add(new Sym(s.type, s.name, v != null ? v : "0x" + Integer.toHexString(fresh++)));
        }
        for (Sym s : lib) {
            if (!s.type.equals("styleable") || s.value.startsWith("{")) continue;
            String parent = null;
            // The longest array name followed by "_" wins: with arrays View and View_Inner,
            // View_Inner_color goes to View_Inner. Index entries that match no array are dropped.
            for (String a : arrays.keySet()) if (s.name.startsWith(a + "_") && (parent == null || a.length() > parent.length())) parent = a;
            if (parent != null) children.computeIfAbsent(parent, k -> new ArrayList<>()).add(s);
        }
        for (Map.Entry<String, List<String>> e : arrays.entrySet()) {
            List<String> old = e.getValue();
            List<long[]> entries = new ArrayList<>(); // {newId, childIndex}
            List<Sym> kids = children.getOrDefault(e.getKey(), List.of());
            for (int i = 0; i < kids.size(); i++) {
                Sym k = kids.get(i);
                // The index into the library array; an index past its end gives id 0.
                int idx = Integer.parseInt(k.value);
                long id = idx < old.size() ? Long.decode(old.get(idx)) : 0;
                // AAR R.txt files hold 0x0 placeholders: take the id from the app's merged styleable.
                String appIdx = appValues.get("styleable/" + k.name), appArr = appValues.get("styleable/" + e.getKey());
                // For a zero or app-range id, the app's merged styleable decides. For example, app
                // Foo = {0x101, 0x7f040003} with Foo_bar = 1 gives 0x7f040003. Nonzero framework
                // ids below 0x7f000000 stay as they are.
                if ((id == 0 || id >= 0x7f000000L) && appIdx != null && appArr != null) {
                    id = Long.decode(appArr.replaceAll("[{}\\s]", "").split(",")[Integer.parseInt(appIdx)]);
                } else if (id == 0 || id >= 0x7f000000L) {
                    String attr = k.name.substring(e.getKey().length() + 1);
                    String v = appValues.get("attr/" + attr);
                    id = v != null ? Long.decode(v) : fresh++;
                }
                entries.add(new long[]{id, i});
            }
            // Sorted by id, and each index is renumbered to its sorted position, so X[X_y] still
            // holds y's id. Entries {0x7f040005, kid 0} and {0x101, kid 1} give {0x101,
            // 0x7f040005}, with kid 1 at 0 and kid 0 at 1.
            entries.sort(Comparator.comparingLong(a -> a[0]));
            out.add(new Sym("styleable", e.getKey(), "{ " + entries.stream().map(a -> "0x" + Long.toHexString(a[0])).collect(Collectors.joining(", ")) + " }"));
            for (int pos = 0; pos < entries.size(); pos++) {
                // The array is rebuilt only from children, so library entries with no index symbol
                // drop out.
                out.add(new Sym("styleable", kids.get((int) entries.get(pos)[1]).name, String.valueOf(pos)));
            }
        }
        return out;
    }

    static String rClass(String pkg, List<Sym> syms) {
        // Nested classes come out sorted by type; symbols keep their list order within each type.
        Map<String, List<Sym>> byType = new TreeMap<>();
        for (Sym s : syms) byType.computeIfAbsent(s.type, k -> new ArrayList<>()).add(s);
        StringBuilder b = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, List<Sym>> e : byType.entrySet()) {
            b.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (Sym s : e.getValue()) {
                // Values are written verbatim, and an int[] field is chosen only when the value
                // starts with "{".
                if (s.value.startsWith("{")) b.append("    public static final int[] ").append(s.name).append(" = ").append(s.value).append(";\n");
                else b.append("    public static final int ").append(s.name).append(" = ").append(s.value).append(";\n");
            }
            b.append("  }\n");
        }
        return b.append("}\n").toString();
    }

    static void writeTestConfig(Path testClasses) throws IOException {
        Path file = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(file.getParent());
        // The config names the manifest under src/main, the resources.ap_ written by aapt, and the
        // first APP_PACKAGES entry as the custom package.
        Files.writeString(file, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
            + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
            + "android_custom_package=" + APP_PACKAGES[0] + "\n");
    }
}
