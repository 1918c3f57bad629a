/*
 * Turns AAR libraries and a source tree into inputs for a plain Java build: class folders,
 * unpacked library trees, a filtered source copy, and compiled Android resources with R classes.
 * In res mode the shared static state fills in a fixed order. loadFramework fills fw first, and
 * every later rewrite asks known() about it. Pass 1 gathers all macros before any file is
 * rewritten, and fixValues adds names to compatAttrs, which are written out only after every
 * library is copied. writeLibraryRs needs the R.txt that the aapt run produces, so it can only run
 * after that run succeeds.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Android build steps Maven lacks, run as a single-file program (java AndroidBuild.java MODE ...), JDK 17, no dependencies.
 *   classes AAR_FILES_DIR OUT_DIR   unzip classes.jar and libs/*.jar of every *.aar into a class folder
 *   unpack  AAR_FILES_DIR OUT_DIR   unzip every *.aar (less its jars) into OUT_DIR/<file name>/
 *   sources SRC_DIR OUT_DIR LIST     copy SRC_DIR into OUT_DIR, leaving out the files LIST names (paths below SRC_DIR)
 *   res     AARS_DIR OUT_DIR AAPT FRAMEWORK_APK MANIFEST APP_RES GEN_JAVA_DIR APK TEST_CONFIG [ASSETS]
 *       copies each library's res/ into OUT_DIR/res/NNN-name, dropping -vNN folders above API 29 and rewriting
 *       what Debian's aapt v1 (framework API 29) rejects: <macro> (inlined), <id> tags, % dimens,
 *       format= on android: attrs, android: attrs unknown to API 29 (renamed android_X so R.styleable fields
 *       keep their names), forward @id references; runs aapt package --auto-add-overlay (app res first);
 *       writes the app's R.java (aapt) and one R.java per library package holding the symbols of that
 *       library's R.txt with the merged ids; writes com/android/tools/test_config.properties for Robolectric.
 */
public class AndroidBuild {
    /**
     * tooNew drops any resource folder whose -vNN qualifier is above this value.
     */
    static final int MAX_API = 29;
    /**
     * Filled once by loadFramework and read only through known(); an empty set after loading stops
     * the build.
     */
    static Set<String> fw = new HashSet<>();           // "attr/name", "style/name", ... public in framework
    /**
     * Maps a macro name to its trimmed body across all libraries; a later library's macro of the
     * same name replaces the earlier body.
     */
    static Map<String, String> macros = new LinkedHashMap<>();
    /**
     * Sorted and de-duplicated, so the generated compat_attrs.xml lists each name once in a fixed
     * order.
     */
    static Set<String> compatAttrs = new TreeSet<>();
    /**
     * Used only in the summary line printed before aapt runs.
     */
    static int droppedDirs, rewrittenFiles;
    /**
     * Set by res before each copyRes call, so every rule that note records is filed under the
     * library being copied.
     */
    static String currentLib = "";
    static Map<String, TreeSet<String>> fired = new TreeMap<>();   // library -> rewrite rules that changed something
    /**
     * Returns after unchanged so a rewrite can be wrapped inline, and records the rule only when
     * the text differs. Callers that pass fixed strings such as "a" and "b" force the rule to be
     * recorded whatever happened.
     */
    static String note(String rule, String before, String after) {
        if (!before.equals(after)) fired.computeIfAbsent(currentLib, k -> new TreeSet<>()).add(rule);
        return after;
    }

    public static void main(String[] args) throws Exception {
        // With no arguments, args[0] throws ArrayIndexOutOfBoundsException; each mode reads its
        // own positions from rest.
        String mode = args[0];
        String[] rest = Arrays.copyOfRange(args, 1, args.length);
        if (mode.equals("classes")) classes(Paths.get(rest[0]), Paths.get(rest[1]));
        else if (mode.equals("unpack")) unpack(Paths.get(rest[0]), Paths.get(rest[1]));
        else if (mode.equals("res")) res(rest);
        else if (mode.equals("sources")) sources(Paths.get(rest[0]), Paths.get(rest[1]), Paths.get(rest[2]));
        else throw new IllegalArgumentException("mode: classes | unpack | res | sources");
    }

    /** Unzips classes.jar and libs/*.jar of every *.aar in aarDir into out (a class folder). */
    static void classes(Path aarDir, Path out) throws IOException {
        // Created even when there are no AARs, so a later compile step always finds the folder.
        Files.createDirectories(out);
        int n = 0;
        for (Path aar : listAars(aarDir)) {
            try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(aar.toFile())) {
                for (java.util.zip.ZipEntry e : Collections.list(z.entries())) {
                    String name = e.getName();
                    // Only the AAR's own classes.jar and jars under libs/ are read; resources,
                    // manifests and other entries are ignored here.
                    if (!(name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar")))) continue;
                    // The nested jar is read as a stream straight from the AAR, without extracting
                    // it to disk first.
                    try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(z.getInputStream(e))) {
                        java.util.zip.ZipEntry c;
                        while ((c = in.getNextEntry()) != null) {
                            String cn = c.getName();
                            // Folders, module-info.class, multi-release copies under
                            // META-INF/versions/ and jar signature files are not copied, so the
                            // merged folder holds one plain copy of each class.
                            if (c.isDirectory() || cn.equals("module-info.class") || cn.startsWith("META-INF/versions/")
                                    || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                            Path t = out.resolve(cn).normalize();
                            // A name that normalizes outside out, such as ../x.class, is skipped.
                            if (!t.startsWith(out)) continue;
                            Files.createDirectories(t.getParent());
                            // When two jars hold the same path, the one written last wins: AARs
                            // are processed in sorted file-name order, and jars in each AAR's
                            // entry order.
                            Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            // Counts AARs, not jars or classes.
            n++;
        }
        System.out.println("[AndroidBuild] classes of " + n + " AARs unpacked into " + out);
    }

    /** Copies the source tree less the files that the left-out list names (lines: a path, then an optional '#' reason). */
    static void sources(Path src, Path out, Path list) throws IOException {
        Set<String> left = new HashSet<>();
        for (String l : Files.readAllLines(list)) {
            // Drops everything from the first '#' and trims, so "a/B.java # reason" becomes
            // "a/B.java" and comment-only or blank lines are ignored.
            String t = l.replaceAll("#.*", "").trim();
            if (!t.isEmpty()) left.add(t);
        }
        // Wiped first, so a file added to the list since the last run does not linger from the
        // earlier copy.
        deleteTree(out);
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Forward slashes make the relative path match list entries on Windows as well.
                String rel = src.relativize(f).toString().replace('\\', '/');
                // remove() consumes each entry when it matches, so whatever is still in the set
                // afterwards names no existing file.
                if (left.remove(rel)) continue;
                Path t = out.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                n++;
            }
        }
        // The check runs after the copy, so out is already filled when this throws.
        if (!left.isEmpty()) throw new IllegalStateException("left-out list names files that don't exist: " + left);
        System.out.println("[AndroidBuild] sources: " + n + " files compiled from " + src);
    }

    /** Unzips every *.aar in aarDir (less its jars) into out/<file name>/. */
    static void unpack(Path aarDir, Path out) throws IOException {
        deleteTree(out);
        for (Path aar : listAars(aarDir)) {
            // Each AAR gets a folder named after its file without the .aar suffix, for example
            // core-1.9.0.aar becomes core-1.9.0.
            Path d = out.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(aar.toFile())) {
                for (java.util.zip.ZipEntry e : Collections.list(z.entries())) {
                    String name = e.getName();
                    // Jars are left out here because classes mode extracts their contents.
                    if (e.isDirectory() || name.endsWith(".jar")) continue;
                    Path t = d.resolve(name).normalize();
                    // Entries that would resolve outside the library's folder are skipped.
                    if (!t.startsWith(d)) continue;
                    Files.createDirectories(t.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
            // Makes the folder exist even for an AAR that held only jars or folder entries.
            Files.createDirectories(d);
        }
    }

    static List<Path> listAars(Path dir) throws IOException {
        // A missing folder yields no AARs rather than an error, so classes and unpack finish with
        // nothing done.
        if (!Files.isDirectory(dir)) return List.of();
        // Sorted paths give a fixed processing order; only the .aar suffix is checked.
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    static void res(String[] a) throws Exception {
        Path aars = Paths.get(a[0]), out = Paths.get(a[1]);
        String aapt = a[2]; Path fwApk = Paths.get(a[3]), manifest = Paths.get(a[4]), appRes = Paths.get(a[5]);
        Path gen = Paths.get(a[6]), apk = Paths.get(a[7]), testConfig = Paths.get(a[8]);
        // The assets folder is optional and is the tenth argument.
        Path assets = a.length > 9 ? Paths.get(a[9]) : null;
        // Must run before any copyRes call, because known() answers from fw.
        loadFramework(aapt, fwApk);
        deleteTree(out); Files.createDirectories(out);
        List<Path> libs;
        // Library folders are those that unpack mode produced; sorting fixes both the NNN
        // numbering and the overlay order.
        try (Stream<Path> s = Files.list(aars)) { libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        // pass 1: macros
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                // Only XML under values* folders can define macros; collecting from every library
                // first lets any library's files use a macro that another library defines.
                for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                    Matcher m = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>").matcher(read(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        // pass 2: copy + rewrite
        List<String> resDirs = new ArrayList<>(); LinkedHashSet<String> pkgs = new LinkedHashSet<>();
        // attr() returns the first package= value in the manifest, or null when there is none.
        String appPkg = attr(read(manifest), "package");
        int i = 0;
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            String pkg = attr(read(lib.resolve("AndroidManifest.xml")), "package");
            boolean hasRes = Files.isDirectory(res) && hasFiles(res);
            // Libraries without resource files are skipped before i is incremented, so the NNN
            // prefixes stay contiguous.
            if (!hasRes) continue;
            // A folder such as 000-appcompat-1.6.1 keeps the copied libraries listed in the same
            // order as their -S arguments.
            Path dst = out.resolve("res").resolve(String.format("%03d-%s", i++, lib.getFileName()));
            currentLib = lib.getFileName().toString();
            copyRes(res, dst);
            resDirs.add(dst.toString());
        }
        // generated attrs for android: attrs unknown to API 29 (keeps R.styleable.X_android_y fields)
        Path compat = out.resolve("res").resolve("zzz-compat");
        Files.createDirectories(compat.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each unknown name, for example android:foo, is declared as android_foo with a broad
        // format so that any value a styleable gives it is accepted.
        for (String n : compatAttrs) sb.append("  <attr name=\"android_").append(n).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
        sb.append("</resources>\n");
        Files.write(compat.resolve("values/compat_attrs.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));
        resDirs.add(compat.toString());

        // gen is wiped so that R.java files from packages no longer present do not remain.
        deleteTree(gen); Files.createDirectories(gen); Files.createDirectories(apk.getParent());
        // -m makes aapt write R.java under package folders inside the -J folder;
        // --auto-add-overlay lets later -S folders add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", fwApk.toString(), "-J", gen.toString(), "-F", apk.toString()));
        // appRes is rebound to the converted copy under out/res/app, so the -S argument below
        // points at that copy.
        if (Files.isDirectory(appRes.resolve("navigation"))) appRes = navigationAsXml(appRes, out.resolve("res").resolve("app"));
        // aapt prefers the leftmost -S folder when names clash, so app resources override every
        // library, and earlier libraries override later ones.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Path sym = out.resolve("symbols"); Files.createDirectories(sym);
        // aapt writes the merged symbol table as R.txt in this folder, and writeLibraryRs reads
        // it.
        cmd.add("--output-text-symbols"); cmd.add(sym.toString());
        System.out.println("[AndroidBuild] libraries with resources: " + resDirs.size() + ", dropped -v30+ dirs: " + droppedDirs
                + ", rewritten files: " + rewrittenFiles + ", macros: " + macros.size() + ", compat attrs: " + compatAttrs);
        for (Map.Entry<String, TreeSet<String>> e : fired.entrySet()) System.out.println("[AndroidBuild]   rewrote " + e.getKey() + ": " + e.getValue());
        // inheritIO sends aapt's messages straight into the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // On failure neither the library R classes nor the test config are written.
        if (rc != 0) throw new RuntimeException("aapt failed with exit code " + rc);
        writeLibraryRs(libs, sym.resolve("R.txt"), gen, appPkg);
        Files.createDirectories(testConfig.getParent());
        Properties props = new Properties();
        // Absolute paths let Robolectric find the manifest and resource APK from any working
        // directory.
        props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        props.setProperty("android_custom_package", appPkg);
        // Set whenever an assets argument was given, whether or not the folder exists.
        if (assets != null) props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
        try (OutputStream os = Files.newOutputStream(testConfig)) { props.store(os, "written by AndroidBuild"); }
        System.out.println("[AndroidBuild] wrote " + apk + " and " + testConfig);
    }

    /** One R class per library package, holding only the symbols of that library's R.txt, with the ids aapt gave them. */
    static void writeLibraryRs(List<Path> libs, Path merged, Path gen, String appPkg) throws IOException {
        // An R.txt line reads "kind type name value", for example "int[] styleable View {
        // 0x7f010001, 0x7f010002 }". The split limit of 4 keeps the whole brace list in f[3], so
        // the key is "styleable View" and the value is "{ 0x7f010001, 0x7f010002 }".
        Map<String, String> ids = new HashMap<>();   // "type name" -> "int x" or "int[] {..}" value text
        Map<String, String> kinds = new HashMap<>();
        for (String l : Files.readAllLines(merged)) {
            // Lines with fewer than four fields are skipped.
            String[] f = l.split(" ", 4); if (f.length < 4) continue;
            ids.put(f[1] + " " + f[2], f[3]); kinds.put(f[1] + " " + f[2], f[0]);
        }
        Map<String, TreeMap<String, TreeSet<String>>> byPkg = new TreeMap<>();
        int missing = 0;
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            String pkg = attr(read(lib.resolve("AndroidManifest.xml")), "package");
            // Libraries without a package, those sharing the app's package (whose R aapt already
            // wrote) and those without an R.txt get no class.
            if (pkg == null || pkg.equals(appPkg) || !Files.exists(rtxt)) continue;
            for (String l : Files.readAllLines(rtxt)) {
                String[] f = l.split(" ", 4); if (f.length < 4) continue;
                String key = f[1] + " " + f[2];
                // A symbol that aapt did not merge still gets a field, with placeholder value 0 or
                // { }, and is counted in missing.
                if (!ids.containsKey(key)) { missing++; ids.put(key, f[0].equals("int[]") ? "{ }" : "0"); kinds.put(key, f[0]); }
                // Tree maps give sorted output; two libraries with the same package merge into one
                // R class.
                byPkg.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent(f[1], k -> new TreeSet<>()).add(f[2]);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : byPkg.entrySet()) {
            StringBuilder b = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                b.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
                for (String n : t.getValue()) {
                    String key = t.getKey() + " " + n, v = ids.get(key);
                    // The kind comes from the merged table, or from the library's own line when
                    // the symbol was added as a placeholder.
                    if (kinds.get(key).equals("int[]")) b.append("    public static final int[] ").append(n).append(" = ").append(v).append(";\n");
                    else b.append("    public static final int ").append(n).append(" = ").append(v).append(";\n");
                }
                b.append("  }\n");
            }
            b.append("}\n");
            // Package a.b becomes gen/a/b/R.java, next to the R.java that aapt wrote for the app.
            Path d = gen.resolve(e.getKey().replace('.', '/')); Files.createDirectories(d);
            Files.write(d.resolve("R.java"), b.toString().getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("[AndroidBuild] library R classes: " + byPkg.size() + " (symbols of R.txt files not in the merged table: " + missing + ")");
    }

    static void loadFramework(String aapt, Path apk) throws Exception {
        // Merging stderr into stdout means one reader drains everything, so aapt cannot block on a
        // full error pipe.
        Process p = new ProcessBuilder(aapt, "dump", "resources", apk.toString()).redirectErrorStream(true).start();
        Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z\\-]+)/(\\S+): flags=0x([0-9a-f]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String l; while ((l = r.readLine()) != null) { Matcher m = sp.matcher(l);
                // Names are stored as type/name, for example attr/theme, which is the form known()
                // builds.
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) fw.add(m.group(1) + "/" + m.group(2)); } // public only
        }
        // A failed dump shows up only as fw staying empty, which the next line turns into an
        // error.
        p.waitFor();
        if (fw.isEmpty()) throw new RuntimeException("no public framework resources read from " + apk);
    }

    static boolean tooNew(String dirName) {
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(dirName);
        // "values-v30" and "values-night-v31" count as too new, "drawable-v21" does not, and a
        // folder without -vNN never does.
        return m.find() && Integer.parseInt(m.group(1)) > MAX_API;
    }

    /** aapt v1 knows no res/navigation: copies the app's res with navigation/ as xml/ and @navigation/ refs as @xml/. */
    static Path navigationAsXml(Path src, Path dst) throws IOException {
        deleteTree(dst);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/').replaceFirst("^navigation/", "xml/");
                Path df = dst.resolve(rel); Files.createDirectories(df.getParent());
                // XML files get @navigation/ references rewritten to @xml/; other files are copied
                // byte for byte.
                if (rel.endsWith(".xml")) Files.write(df, read(f).replace("@navigation/", "@xml/").getBytes(StandardCharsets.UTF_8));
                else Files.copy(f, df, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return dst;
    }

    static void copyRes(Path src, Path dst) throws IOException {
        try (Stream<Path> s = Files.list(src)) {
            // Only folders directly under res/ are copied; loose files at the top are ignored.
            for (Path dir : s.filter(Files::isDirectory).collect(Collectors.toList())) {
                String dn = dir.getFileName().toString();
                // Distinct before and after strings make note record the dropped folder under the
                // current library.
                if (tooNew(dn)) { droppedDirs++; note("drop " + dn, "a", "b"); continue; }
                Path dd = dst.resolve(dn); Files.createDirectories(dd);
                try (Stream<Path> fs = Files.list(dir)) {
                    for (Path f : fs.collect(Collectors.toList())) {
                        Path df = dd.resolve(f.getFileName().toString());
                        if (f.toString().endsWith(".xml")) {
                            // values* folders get fixValues and all other folders fixXml; each XML
                            // is re-written as UTF-8 text even when nothing changed.
                            String t = read(f), n = dn.startsWith("values") ? fixValues(t) : fixXml(t);
                            if (!n.equals(t)) rewrittenFiles++;
                            Files.write(df, n.getBytes(StandardCharsets.UTF_8));
                        } else Files.copy(f, df, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static boolean known(String type, String name) { return fw.contains(type + "/" + name); }

    static String subMacros(String t) {
        // Up to five passes let a macro whose body names another macro resolve. An unknown name is
        // put back unchanged, so the loop then stops after five passes.
        for (int k = 0; k < 5 && t.contains("@macro/"); k++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
            StringBuffer b = new StringBuffer();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            m.appendTail(b); t = b.toString();
        }
        return t;
    }

    // references to framework resources that API 29 lacks: @android:type/name and ?android:attr/name
    static boolean badRef(String s) {
        // Without a type part, as in ?android:colorAccent, the name is looked up as an attr; the
        // first unknown name makes the result true.
        Matcher m = Pattern.compile("[@?]android:(?:([a-z\\-]+)/)?([A-Za-z0-9_.]+)").matcher(s);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!known(type, m.group(2))) return true;
        }
        return false;
    }

    static String fixValues(String t) {
        // Macro definitions are removed first, since pass 1 already recorded them, and then every
        // @macro/ use is inlined.
        t = note("macro", t, subMacros(t.replaceAll("<macro\\s+name=\"[^\"]+\"\\s*>[^<]*</macro>\\s*", "")));
        // For example, <dimen name="x">50%</dimen> becomes <item name="x" type="dimen"
        // format="fraction">50%</item>.
        t = note("fraction dimen", t, t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>"));
        // Both the self-closing form and the empty open/close pair become an id item.
        t = note("<id> tag", t, t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>"));
        // <attr ... name="android:x" ...>: drop format (aapt v1 refuses to redefine), rename unknown ones
        Matcher m = Pattern.compile("<attr\\b([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/?)>").matcher(t);
        StringBuffer b = new StringBuffer();
        while (m.find()) {
            String name = m.group(2);
            // format= is stripped from the text on both sides of the name attribute.
            String before = m.group(1).replaceAll("format=\"[^\"]*\"", ""), after = m.group(3).replaceAll("format=\"[^\"]*\"", "");
            String repl;
            // A known framework attr keeps its name and loses only format=, and note records the
            // rule only if a format was present.
            if (known("attr", name)) repl = note("format on android: attr", m.group(0), "<attr" + before + "name=\"android:" + name + "\"" + after + m.group(4) + ">");
            else { compatAttrs.add(name); repl = note("android:" + name + " -> android_" + name, "a", "b") == null ? "" : "<attr" + before + "name=\"android_" + name + "\"" + after + m.group(4) + ">"; }
            m.appendReplacement(b, Matcher.quoteReplacement(repl));
        }
        m.appendTail(b); t = b.toString();
        // <item name="android:x">..</item> in styles where x is unknown, or whose value references unknown framework resources
        m = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>([^<]*)</item>").matcher(t);
        b = new StringBuffer();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(known("attr", m.group(1)) && !badRef(m.group(2)) ? m.group(0) : note("style item android:" + m.group(1) + " dropped", "a", "")));
        m.appendTail(b); t = b.toString();
        // The name pattern excludes ':', so this pass sees only non-android items and removes
        // those whose value references a missing framework resource.
        m = Pattern.compile("\\s*<item\\s+name=\"([A-Za-z0-9_.]+)\"[^>]*>([^<]*)</item>").matcher(t);
        b = new StringBuffer();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(badRef(m.group(2)) ? note("item with API>29 framework ref dropped", "a", "") : m.group(0)));
        m.appendTail(b); t = b.toString();
        return t;
    }

    static String fixXml(String t) {
        t = note("macro", t, subMacros(t));
        // Every ="@id/ becomes ="@+id/, so a reference to an id declared later in the file defines
        // it instead of failing.
        t = note("forward @id", t, t.replace("=\"@id/", "=\"@+id/"));   // aapt v1 does not accept forward references to ids
        Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"([^\"]*)\"").matcher(t);
        StringBuffer b = new StringBuffer();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(known("attr", m.group(1)) && !badRef(m.group(2)) ? m.group(0) : note("xml attr android:" + m.group(1) + " dropped", "a", "")));
        m.appendTail(b);
        return b.toString();
    }

    static String attr(String xml, String name) {
        // \b stops a longer name that ends in the same letters from matching; the first occurrence
        // anywhere in the text wins.
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }
    /**
     * True when a regular file exists at any depth, so a res folder holding only empty subfolders
     * counts as empty.
     */
    static boolean hasFiles(Path d) throws IOException { try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); } }
    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse path order puts children before their parents, so each folder is already empty
        // when it is deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
