// Build helper for an Android app built with Maven, without the Android SDK.
// Run by exec-maven-plugin as a single-file Java program (JDK 11+):
//   java tools/AndroidPrep.java key=value ...
// It
//  1. unpacks every .aar that maven-dependency-plugin copied into aarDir,
//     puts classes.jar (+ libs/*.jar) contents into classesDir (for testAarDir: testClassesDir),
//  2. copies each AAR's res/ into work/res/<aar>, rewriting what aapt 1 (Android 10)
//     cannot read or cannot link against framework-res.apk of API 29,
//  3. runs aapt once: app res first (first -S wins), then every AAR's res as overlays
//     (--auto-add-overlay), writing the resource APK and R.txt,
//  4. writes R.java from R.txt for the app package and for every library package whose
//     R class is used (by AAR bytecode or by app sources) - the same packages aapt gets as
//     --extra-packages - putting back into styleables the framework attrs aapt 1 could not
//     link (android:lStar), so that library code finds every R.styleable field it reads.
//  5. copies the app's sources less the files named in the exclude list (one path a line, relative to
//     the source root, # for comments) to filteredSrc, and writes BuildConfig (bc.NAME=value options).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Shares its work through static state, so the order of steps in main matters. main parses the
 * arguments into opt, fills fw from aapt's dump of the framework and gathers every library macro
 * before any resource is copied, because refsOk, rewriteValues and rewriteFile read fw and macros.
 * While copying, the rewrites append to report and removedStyleableAttrs; removedStyleableAttrs is
 * saved beside the cached res, so that writeRClasses, which runs last, can put the dropped
 * framework attrs back even on a run that skips the copy. appResource is true only while the app's
 * own res is copied.
 */
public class AndroidPrep {
  /**
   * Part of the res cache key built in main, so raising it makes the next run recopy and rewrite
   * every AAR's res even when no AAR changed.
   */
  static final String TOOL_VERSION = "2";
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  /**
   * Insertion order is kept, so the bc. options become BuildConfig fields in the order they were
   * given; a key given twice keeps its later value.
   */
  static Map<String, String> opt = new LinkedHashMap<>();
  static Set<String> fw = new HashSet<>();          // public framework symbols: "attr/lStar", "color/white"
  /**
   * Macro name to trimmed text, from every <macro> in any library values file; with a name defined
   * twice, the AAR whose name sorts later wins.
   */
  static Map<String, String> macros = new HashMap<>();
  /**
   * Lines for filter-report.txt; writeRClasses also appends "R: " lines here, and only those go
   * into r-placeholders.txt.
   */
  static List<String> report = new ArrayList<>();
  /**
   * While true, rewriteValues keeps <public> entries instead of dropping them.
   */
  static boolean appResource;
  /**
   * Entries are the styleable name and the attr name without "android:", kept sorted.
   */
  static TreeSet<String> removedStyleableAttrs = new TreeSet<>();   // "ColorStateListItem lStar"
  static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /**
   * pkg is null when the AAR has no AndroidManifest.xml or its manifest has no package attribute.
   */
  record Lib(String name, Path dir, String pkg) {}

  public static void main(String[] args) throws Exception {
    // Every argument must contain '=': it is split at the first one, so "bc.A=x=y" gives key
    // "bc.A" and value "x=y", and an argument without '=' makes substring throw.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    Path work = Paths.get(opt.get("work"));
    String aapt = opt.getOrDefault("aapt", "aapt");
    Path framework = Paths.get(opt.get("framework"));
    long t0 = System.currentTimeMillis();
    if (opt.containsKey("filteredSrc")) filterSources();

    long tUnpack = System.currentTimeMillis();
    // Only the main AARs give libs; test AARs are unpacked for their classes alone, and their res,
    // assets and packages are not used.
    List<Lib> libs = unpackAll(Paths.get(opt.get("aarDir")), work.resolve("exploded"), Paths.get(opt.get("classesDir")));
    if (opt.containsKey("testAarDir"))
      unpackAll(Paths.get(opt.get("testAarDir")), work.resolve("exploded-test"), Paths.get(opt.get("testClassesDir")));

    System.out.printf("AndroidPrep: unpacked %d AARs in %d ms%n", libs.size(), System.currentTimeMillis() - tUnpack);
    // public symbols of the framework aapt links against
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    // Only ids of package 0x01, the framework, match; the 0x40000000 spec flag marks a public
    // resource, so private framework resources never enter fw.
    Pattern spec = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z]+)/(\\S+): flags=0x([0-9a-f]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) fw.add(m.group(1) + "/" + m.group(2));
      }
    }
    // With an empty fw every android: reference would count as unknown and be stripped, so the
    // build stops here instead.
    if (p.waitFor() != 0 || fw.isEmpty()) throw new IllegalStateException("cannot read " + framework);

    // resources of the libraries: collect <macro>s first, then copy with rewrites (cached while the AAR set is unchanged)
    Path resOut = work.resolve("res");
    // The key joins the max res version, the framework file size and the tool version, then each
    // AAR's name with its stamp (size:mtime), so adding, removing or changing any AAR, or changing
    // one of these options, misses the cache.
    StringBuilder keyB = new StringBuilder("maxRes=" + opt.getOrDefault("maxResVersion", "29") + ";fw=" + Files.size(framework) + ";tool=" + TOOL_VERSION);
    for (Lib l : libs) keyB.append(';').append(l.name).append('=').append(Files.readString(l.dir.resolve(".stamp")));
    String key = keyB.toString();
    Path keyFile = resOut.resolve(".key");
    // The saved key must equal the new one exactly; a missing key file also counts as a miss.
    boolean cached = Files.exists(keyFile) && Files.readString(keyFile).equals(key);
    List<Path> resDirs = new ArrayList<>();
    // The whole output tree is deleted on a miss, so res of an AAR no longer present cannot linger
    // as an overlay.
    if (!cached) deleteTree(resOut);
    // Built on hits and misses alike, in sorted AAR name order, which becomes the order of the -S
    // overlays given to aapt.
    for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("res"))) resDirs.add(resOut.resolve(l.name));
    for (Lib l : libs) {
      Path res = l.dir.resolve("res");
      if (!Files.isDirectory(res)) continue;
      try (Stream<Path> s = Files.walk(res)) {
        // Macros are read even on a cache hit, because the app's res is rewritten on every run and
        // needs them expanded; any folder whose name starts with "values", qualified ones
        // included, is searched.
        for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Document d = parse(f);
          for (Element e : children(d.getDocumentElement())) if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
        }
      }
    }
    // On a hit, the styleables whose framework attrs were dropped come from the previous run's
    // file, so writeRClasses can still restore them.
    if (cached) removedStyleableAttrs.addAll(Files.readAllLines(resOut.resolve(".removed-styleable-attrs")));
    if (!cached) {
      for (Lib l : libs) {
        Path res = l.dir.resolve("res");
        if (Files.isDirectory(res)) copyFiltered(res, resOut.resolve(l.name), l.name);
      }
      // Created here too for the case that no AAR has res, so the key file below can be written.
      Files.createDirectories(resOut);
      // Written before the app's res is rewritten, so this file lists library rewrites only; on a
      // cache hit the previous run's file stays.
      Files.write(work.resolve("filter-report.txt"), report);
      Files.write(resOut.resolve(".removed-styleable-attrs"), removedStyleableAttrs);
      // The key is written last, so a run that fails while copying leaves no matching key and the
      // next run copies again.
      Files.writeString(keyFile, key);
    }

    // packages that need an R class
    String appSources = readSources(opt.get("sourceDirs"));
    Set<String> rRefs = new HashSet<>();                 // "androidx/appcompat" for every androidx/appcompat/R$... in AAR bytecode
    for (Lib l : libs) for (Path j : jarsOf(l.dir)) collectRRefs(j, rRefs);
    TreeSet<String> extra = new TreeSet<>();
    for (Lib l : libs) {
      if (l.pkg == null) continue;
      // A package is kept when AAR bytecode names its R class (androidx.appcompat is looked up as
      // "androidx/appcompat") or an app source writes "pkg.R." or imports pkg.R.
      if (rRefs.contains(l.pkg.replace('.', '/')) || appSources.contains(l.pkg + ".R.") || appSources.contains("import " + l.pkg + ".R"))
        extra.add(l.pkg);
    }
    // Packages named in extraPackages (colon-separated) are added whether or not anything uses
    // them.
    if (opt.containsKey("extraPackages")) extra.addAll(Arrays.asList(opt.get("extraPackages").split(":")));
    // The app package gets its R from writeRClasses in any case, so it is kept out of the extra
    // list to avoid writing it twice.
    extra.remove(opt.get("appPackage"));

    // merged assets (app first, AARs after; aapt 1 takes a single -A)
    Path assets = work.resolve("assets");
    // Assets are rebuilt on every run, unlike the cached res.
    deleteTree(assets);
    Files.createDirectories(assets);
    List<Path> assetSrc = new ArrayList<>();
    if (opt.containsKey("assetsDir")) assetSrc.add(Paths.get(opt.get("assetsDir")));
    for (Lib l : libs) assetSrc.add(l.dir.resolve("assets"));
    // Without overwrite the first copy of a path wins, so app assets hide AAR assets with the same
    // path, and an AAR sorted earlier hides a later one.
    for (Path a : assetSrc) if (Files.isDirectory(a)) copyTree(a, assets, false);

    Path gen = Paths.get(opt.get("genDir"));
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = Paths.get(opt.get("apk"));
    Files.createDirectories(apk.getParent());
    Path aaptJ = work.resolve("aapt-r");                // aapt's own R.java (kept for comparison; not compiled)
    deleteTree(aaptJ);
    Files.createDirectories(aaptJ);
    // -m puts aapt's R.java under package folders below -J, --auto-add-overlay lets overlays add
    // resources the base lacks, and --output-text-symbols writes R.txt into work, which
    // writeRClasses reads.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "--max-res-version", opt.getOrDefault("maxResVersion", "29"),
        "-M", opt.get("manifest"), "-I", framework.toString(), "-A", assets.toString(),
        "-J", aaptJ.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
    Path appRes = Paths.get(opt.get("resDir"));
    if (Files.isDirectory(appRes)) {                  // the app's own res gets the same rewrites (not cached)
      Path appOut = work.resolve("res-app");
      deleteTree(appOut);
      // The flag is set only around this copy so that the app keeps its <public> ids while
      // libraries lose theirs.
      appResource = true;
      copyFiltered(appRes, appOut, "app");
      appResource = false;
      // The app's res is the first -S, so its values win over every library overlay added next.
      cmd.add("-S"); cmd.add(appOut.toString());
    }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    // Lines are joined with a backslash-newline so the saved command can be pasted into a shell
    // and rerun.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    System.out.printf("AndroidPrep: resources rewritten, running aapt at %d ms%n", System.currentTimeMillis() - t0);
    Path aaptLog = work.resolve("aapt.log");
    // aapt's output goes to a log file instead of the console; only the filtered lines below are
    // shown.
    Process ap = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(aaptLog.toFile()).start();
    int rc = ap.waitFor();
    for (String l : Files.readAllLines(aaptLog))        // aapt lists every skipped -vNN folder: show only what matters
      if (rc != 0 || l.toLowerCase().contains("error") || l.toLowerCase().contains("warning")) System.out.println(l);
    if (rc != 0) throw new IllegalStateException("aapt failed; command in " + work.resolve("aapt-command.txt"));
    // R classes come from R.txt rather than from aapt's R.java, so that dropped framework attrs
    // and placeholders can be added.
    writeRClasses(work.resolve("R.txt"), gen, opt.get("appPackage"), extra, libs);
    System.out.printf("AndroidPrep: %d AARs, %d res dirs, R for %s + %d library packages, %d rewrites (-1: cached; see %s), %d ms%n",
        libs.size(), resDirs.size(), opt.get("appPackage"), extra.size(), cached ? -1 : report.size(), work.resolve("filter-report.txt"),
        System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------- app sources
  static void filterSources() throws IOException {
    // Here sourceDirs is taken as a single directory path, unlike readSources, which splits it.
    Path src = Paths.get(opt.get("sourceDirs")), out = Paths.get(opt.get("filteredSrc"));
    Set<String> excluded = new HashSet<>();
    for (String l : Files.readAllLines(Paths.get(opt.get("excludes")))) {
      // Everything after a # is cut and the rest trimmed, so comment-only and blank lines add
      // nothing.
      l = l.replaceFirst("#.*", "").trim();
      if (!l.isEmpty()) excluded.add(l);
    }
    deleteTree(out);
    // The count is taken before matching, since each match removes its entry from the set.
    int listed = excluded.size(), n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // Separators become '/', so exclude entries written with '/' match on Windows as well.
        String rel = src.relativize(f).toString().replace('\\', '/');
        // Each entry is used up by its first match; whatever is left after the walk names no
        // existing file.
        if (excluded.remove(rel)) continue;
        Path t = out.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        n++;
      }
    }
    // A stale exclude entry fails the build instead of being ignored.
    if (!excluded.isEmpty()) throw new IllegalStateException("excluded files that do not exist: " + excluded);
    // Each bc.NAME=value option becomes one String constant; backslashes are doubled before quotes
    // are escaped, so bc.A=x"y gives A = "x\"y" and the escape's own backslash is not doubled
    // again.
    StringBuilder bc = new StringBuilder("package " + opt.get("appPackage") + ";\n\npublic final class BuildConfig {\n");
    for (Map.Entry<String, String> e : opt.entrySet())
      if (e.getKey().startsWith("bc."))
        bc.append("  public static final String ").append(e.getKey().substring(3)).append(" = \"").append(e.getValue().replace("\\", "\\\\").replace("\"", "\\\"")).append("\";\n");
    // BuildConfig.java goes into filteredSrc under the app package's folders, replacing any copied
    // file of that name.
    Path bcFile = out.resolve(opt.get("appPackage").replace('.', '/')).resolve("BuildConfig.java");
    Files.createDirectories(bcFile.getParent());
    Files.writeString(bcFile, bc.append("}\n"));
    System.out.printf("AndroidPrep: %d source files copied, %d excluded%n", n, listed);
  }

  // ---------------------------------------------------------------- AARs
  static List<Lib> unpackAll(Path aarDir, Path explodedRoot, Path classesDir) throws IOException {
    List<Lib> libs = new ArrayList<>();
    // A missing AAR folder gives an empty list rather than an error.
    if (!Files.isDirectory(aarDir)) return libs;
    List<Path> aars;
    // Sorting by path makes the AAR order, and so overlay order, class overwrites and macro
    // precedence, the same on every run.
    try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(x -> x.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    Files.createDirectories(classesDir);
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = explodedRoot.resolve(name);
      Path stamp = dir.resolve(".stamp");
      // The stamp is file size and modification time; an AAR is unzipped again only when either
      // differs from the stored stamp.
      String st = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
      if (!Files.exists(stamp) || !Files.readString(stamp).equals(st)) {
        // The old exploded folder is removed first, so files dropped from a new AAR version do not
        // survive.
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir, n -> true);
        Files.writeString(stamp, st);
      }
      for (Path jar : jarsOf(dir))
        unzip(Files.newInputStream(jar), classesDir, n -> !n.endsWith("module-info.class") && !n.equals("META-INF/MANIFEST.MF"));
      String pkg = null;
      Path mf = dir.resolve("AndroidManifest.xml");
      if (Files.exists(mf)) {
        // The package is taken by regex from the manifest text, first match only, with no XML
        // parsing.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(mf));
        if (m.find()) pkg = m.group(1);
      }
      libs.add(new Lib(name, dir, pkg));
    }
    return libs;
  }

  static List<Path> jarsOf(Path dir) throws IOException {
    List<Path> r = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) r.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs")))
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(r::add); }
    return r;
  }

  interface NameFilter { boolean ok(String n); }

  static void unzip(InputStream in, Path dest, NameFilter f) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !f.ok(e.getName())) continue;
        Path t = dest.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves dest, such as "../x", is skipped.
        if (!t.startsWith(dest)) continue;
        Files.createDirectories(t.getParent());
        // Copies only the current entry: the zip stream reports its end at the entry's end.
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void collectRRefs(Path jar, Set<String> out) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (!e.getName().endsWith(".class")) continue;
        // ISO-8859-1 maps each byte to one char, so no byte fails to decode and the constant-pool
        // names appear unchanged as text.
        String b = new String(z.readAllBytes(), StandardCharsets.ISO_8859_1);
        // A match at index 0 has no package before it and is skipped by the i > 0 test.
        for (int i = b.indexOf("/R$"); i > 0; i = b.indexOf("/R$", i + 3)) {   // ...pkg/path/R$styleable in the constant pool
          int st = i;
          while (st > 0 && (Character.isLetterOrDigit(b.charAt(st - 1)) || b.charAt(st - 1) == '_' || b.charAt(st - 1) == '/')) st--;
          if (st < i) out.add(b.substring(st, i));
        }
      }
    }
  }

  static String readSources(String dirs) throws IOException {
    StringBuilder sb = new StringBuilder();
    // No sourceDirs option gives empty text, so only bytecode references select library packages.
    if (dirs == null) return "";
    // Directories may be separated by commas or colons; entries that are not directories are
    // skipped.
    for (String d : dirs.split("[,:]")) {
      Path p = Paths.get(d.trim());
      if (!Files.isDirectory(p)) continue;
      try (Stream<Path> s = Files.walk(p)) {
        for (Path f : s.filter(x -> x.toString().endsWith(".kt") || x.toString().endsWith(".java")).collect(Collectors.toList()))
          sb.append(Files.readString(f)).append('\n');
      }
    }
    return sb.toString();
  }


  // ---------------------------------------------------------------- R classes
  record Sym(String javaType, String type, String name, String value) {}

  /** R.java for the app package and every library package, from aapt's R.txt. Framework attrs that aapt 1
   *  could not link (android:lStar) are put back into their styleables with their ids from android-all,
   *  so library code that reads R.styleable.X_android_lStar finds the field. */
  static void writeRClasses(Path rTxt, Path gen, String appPkg, Set<String> libPkgs, List<Lib> libs) throws Exception {
    LinkedHashMap<String, List<Sym>> byType = new LinkedHashMap<>();
    Map<String, String> arrays = new LinkedHashMap<>();
    Map<String, Map<Integer, String>> children = new HashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      // R.txt lines read "javaType type name value", as "int[] styleable Foo { 0x…, 0x… }"; the
      // limit of 4 keeps the spaced array value in one piece.
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      // Styleables are rebuilt below; here only their arrays are kept, and their int children wait
      // for the second pass, when every array name is known.
      if (p[1].equals("styleable")) {
        if (p[0].equals("int[]")) arrays.put(p[2], p[3]);
        continue;
      }
      byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(new Sym(p[0], p[1], p[2], p[3]));
    }
    for (String line : Files.readAllLines(rTxt)) {        // styleable children: S_child index
      String[] p = line.split(" ", 4);
      if (p.length == 4 && p[0].equals("int") && p[1].equals("styleable")) {
        String st = null;
        // The longest array name that prefixes the child wins: with arrays Foo and Foo_Bar,
        // "Foo_Bar_x" is child x of Foo_Bar, not child Bar_x of Foo.
        for (String a : arrays.keySet()) if (p[2].startsWith(a + "_") && (st == null || a.length() > st.length())) st = a;
        // A TreeMap per styleable maps each array index to its child name.
        if (st != null) children.computeIfAbsent(st, k -> new TreeMap<>()).put(Integer.parseInt(p[3]), p[2].substring(st.length() + 1));
      }
    }
    Map<String, Integer> fwIds = new HashMap<>();
    if (!removedStyleableAttrs.isEmpty()) {
      // The class loader has a null parent, so android.R$attr comes from androidJar alone; the jar
      // is read only when some framework attr was dropped.
      try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(opt.get("androidJar")).toUri().toURL()}, null)) {
        Class<?> attr = Class.forName("android.R$attr", false, cl);
        for (java.lang.reflect.Field f : attr.getFields()) fwIds.put(f.getName(), f.getInt(null));
      }
    }
    List<Sym> styleables = new ArrayList<>();
    for (Map.Entry<String, String> a : arrays.entrySet()) {
      // Braces are stripped; an empty array gives no ids.
      String body = a.getValue().replaceAll("[{}]", "").trim();
      List<long[]> entries = new ArrayList<>();              // {id, childIndexInNames}
      List<String> names = new ArrayList<>();
      String[] ids = body.isEmpty() ? new String[0] : body.split("\\s*,\\s*");
      Map<Integer, String> ch = children.getOrDefault(a.getKey(), Map.of());
      // Each entry holds its id and the index of its name in names; a position with no child line
      // gets a null name.
      for (int i = 0; i < ids.length; i++) { entries.add(new long[]{Long.decode(ids[i]), names.size()}); names.add(ch.get(i)); }
      for (String rm : removedStyleableAttrs) {
        String[] sp = rm.split(" ");
        // A dropped attr comes back only in its own styleable and only if androidJar has an id for
        // it.
        if (!sp[0].equals(a.getKey()) || !fwIds.containsKey(sp[1])) continue;
        entries.add(new long[]{fwIds.get(sp[1]), names.size()});
        names.add("android_" + sp[1]);
      }
      // Sorting by id keeps the array ascending, as aapt writes it; framework ids (package 0x01)
      // sort before app ids (0x7f), so with Foo = {0x7f040001} and lStar restored, lStar takes
      // index 0 and the old child moves to index 1.
      entries.sort(Comparator.comparingLong(x -> x[0]));
      StringBuilder arr = new StringBuilder("{ ");
      for (int i = 0; i < entries.size(); i++) arr.append(i == 0 ? "" : ", ").append(String.format("0x%08x", entries.get(i)[0]));
      styleables.add(new Sym("int[]", "styleable", a.getKey(), arr.append(" }").toString()));
      for (int i = 0; i < entries.size(); i++) {
        String child = names.get((int) entries.get(i)[1]);
        // Child indexes are the new sorted positions; a position without a name gets no field.
        if (child != null) styleables.add(new Sym("int", "styleable", a.getKey() + "_" + child, Integer.toString(i)));
      }
    }
    // The styleable class is added after every type read from R.txt, since styleable lines were
    // kept out of byType.
    byType.put("styleable", styleables);
    // symbols some library expects but the rewritten resources no longer define: placeholders, reported
    Set<String> have = new HashSet<>();
    for (List<Sym> l : byType.values()) for (Sym x : l) have.add(x.type + "/" + x.name);
    int fake = 0;
    for (Lib l : libs) {
      Path lr = l.dir.resolve("R.txt");
      if (!Files.exists(lr)) continue;
      for (String line : Files.readAllLines(lr)) {
        String[] p = line.split(" ", 4);
        // A symbol already present, from R.txt or from an earlier library, is skipped, so each
        // missing symbol gets one placeholder.
        if (p.length < 4 || have.contains(p[1] + "/" + p[2])) continue;
        have.add(p[1] + "/" + p[2]);
        // Arrays get an empty array, styleable children index 0, and everything else ids counting
        // up from 0x7fff0000 (0x7fff0000, 0x7fff0001, …), so no two placeholders share an id.
        String v = p[0].equals("int[]") ? "{ }" : p[1].equals("styleable") ? "0" : String.format("0x%08x", 0x7fff0000 + fake++);
        byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(new Sym(p[0], p[1], p[2], v));
        report.add("R: placeholder for " + p[1] + "/" + p[2] + " (asked by " + l.name + ")");
      }
    }
    List<String> pkgs = new ArrayList<>();
    pkgs.add(appPkg);
    pkgs.addAll(libPkgs);
    // Every package receives the same R class with all symbols, the app's and the placeholders
    // alike.
    for (String pkg : pkgs) {
      StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidPrep.java from aapt's R.txt. */\npackage ").append(pkg).append(";\n\npublic final class R {\n");
      for (Map.Entry<String, List<Sym>> t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (Sym x : t.getValue())
          sb.append("    public static final ").append(x.javaType).append(' ').append(x.name).append(" = ").append(x.value).append(";\n");
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }
    // Written next to genDir, holding only the "R: " placeholder lines.
    Files.write(gen.getParent().resolve("r-placeholders.txt"), report.stream().filter(x -> x.startsWith("R: ")).collect(Collectors.toList()));
  }

  // ---------------------------------------------------------------- resources
  static void copyFiltered(Path res, Path out, String lib) throws Exception {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = res.relativize(f);
        Path t = out.resolve(rel.toString());
        Files.createDirectories(t.getParent());
        // Folder is the path below res, as "drawable-night-v21", or "" for a file directly in res.
        String folder = rel.getParent() == null ? "" : rel.getParent().toString();
        // Skipped files are left out of the output entirely.
        if (tooNew(folder)) continue;                 // aapt --max-res-version would ignore it anyway
        if (f.toString().endsWith(".xml")) {
          Document d = parse(f);
          // values files get the element rewrites; every other XML gets its inline resources split
          // out first, so that rewriteFile no longer meets aapt:attr elements.
          if (folder.startsWith("values")) rewriteValues(d, lib + "/" + rel);
          else {
            extractInline(d, out, folder, f.getFileName().toString().replaceFirst("\\.xml$", ""), lib + "/" + rel);
            rewriteFile(d, lib + "/" + rel);
          }
          // Every XML file is written back through the transformer, even when nothing changed.
          write(d, t);
        } else {
          Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static boolean tooNew(String folder) {
    // The first -vNN qualifier counts: "values-v31" exceeds the default 29 and is skipped,
    // "drawable-v21" is kept.
    Matcher m = Pattern.compile("-v(\\d+)(?:-|$)").matcher(folder);
    return m.find() && Integer.parseInt(m.group(1)) > Integer.parseInt(opt.getOrDefault("maxResVersion", "29"));
  }

  /** aapt2's inline resources (<aapt:attr name="android:drawable"><vector .../></aapt:attr>) become files of their own,
   *  as aapt2 itself does, since aapt 1 cannot read them. */
  static void extractInline(Document d, Path out, String folder, String base, String where) throws Exception {
    NodeList nl = d.getElementsByTagNameNS(AAPT_NS, "attr");
    List<Element> inl = new ArrayList<>();
    // The live NodeList is copied first, since removing elements while walking it would shift its
    // indexes.
    for (int i = 0; i < nl.getLength(); i++) inl.add((Element) nl.item(i));
    int n = 0;
    // Qualifiers start at the first '-', so "drawable-night-v21" gives "-night-v21" for the
    // extracted file's folder.
    String qual = folder.contains("-") ? folder.substring(folder.indexOf('-')) : "";
    for (Element a : inl) {
      Element parent = (Element) a.getParentNode();
      String attr = a.getAttribute("name");                       // e.g. android:drawable, android:animation
      String local = attr.contains(":") ? attr.substring(attr.indexOf(':') + 1) : attr;
      // The first element child is the inline resource; an aapt:attr without one makes get(0)
      // throw.
      Element content = children(a).get(0);
      String type = switch (local) {
        case "animation" -> "animator";
        case "interpolator" -> "interpolator";
        case "drawable", "src", "background", "foreground" -> "drawable";
        // Other attribute names go to the folder's own type without qualifiers, as "layout" for
        // "layout-land".
        default -> folder.replaceFirst("-.*", "");
      };
      // Names count up per call, as ic_x__0 then ic_x__1; a nested extraction uses the outer name
      // as base, giving ic_x__0__0.
      String name = base + "__" + (n++);
      Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element copy = (Element) nd.importNode(content, true);
      nd.appendChild(copy);
      // The copy now sits alone in a new document, so the android namespace is declared on its
      // root for the written file.
      copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
      if (copy.getElementsByTagNameNS(AAPT_NS, "attr").getLength() > 0) {
        copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:aapt", AAPT_NS);
        // Nested inline resources are extracted before this one is written, so the written file
        // already refers to them.
        extractInline(nd, out, type + qual, name, where);
      }
      Path t = out.resolve(type + qual).resolve(name + ".xml");
      Files.createDirectories(t.getParent());
      rewriteFile(nd, where + " (inline " + name + ")");
      write(nd, t);
      // The reference replaces the aapt:attr as a plain attribute on the parent, in the android
      // namespace when the name had a prefix.
      if (attr.contains(":")) parent.setAttributeNS(ANDROID_NS, "android:" + local, "@" + type + "/" + name);
      else parent.setAttribute(local, "@" + type + "/" + name);
      parent.removeChild(a);
      report.add(where + ": inline " + attr + " -> @" + type + "/" + name);
    }
  }

  /** true if a reference like @android:color/x or ?android:attr/y is known to the framework (or is not a framework ref) */
  static boolean refsOk(String v) {
    if (v == null) return true;
    Matcher m = ANDROID_REF.matcher(v);
    while (m.find()) {
      // A reference without a type is checked as an attr.
      String type = m.group(1) == null ? "attr" : m.group(1);
      // An id declared with "@+android:id/…" passes, even when the framework lacks it.
      if (type.equals("id") && v.startsWith("@+")) continue;
      // One unknown framework symbol anywhere in the value fails the whole value.
      if (!fw.contains(type + "/" + m.group(2))) return false;
    }
    return true;
  }

  static String expandMacros(String v) {
    // Up to ten rounds resolve macros that expand to other macros and stop a macro that refers to
    // itself; an unknown macro stays as written.
    for (int i = 0; i < 10 && v.contains("@macro/"); i++) {
      Matcher m = MACRO_REF.matcher(v);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      m.appendTail(sb);
      v = sb.toString();
    }
    return v;
  }

  static void expandMacrosIn(Node n) {
    // Text and CDATA nodes carry no attributes or children, so they end the walk.
    if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
      if (n.getNodeValue().contains("@macro/")) n.setNodeValue(expandMacros(n.getNodeValue()));
      return;
    }
    if (n.getAttributes() != null)
      for (int i = 0; i < n.getAttributes().getLength(); i++) {
        Node a = n.getAttributes().item(i);
        if (a.getNodeValue().contains("@macro/")) a.setNodeValue(expandMacros(a.getNodeValue()));
      }
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) expandMacrosIn(c);
  }

  static boolean rewriteValues(Document d, String where) {
    Element root = d.getDocumentElement();
    // Macros are expanded first, so the checks below see the final references.
    expandMacrosIn(root);
    // children returns a list, so elements can be removed or replaced during this loop.
    for (Element e : children(root)) {
      String tag = e.getTagName(), name = e.getAttribute("name");
      switch (tag) {
        case "public":
          // For a library, <public> falls through to the removal case below.
          if (appResource) continue;                    // the app pins ids with public.xml; libraries' are dropped
        case "macro": case "overlayable": case "public-group": case "staging-public-group": case "staging-public-group-final":
          root.removeChild(e); report.add(where + ": removed <" + tag + " " + name + ">"); continue;
        case "id": {                                  // <id name="x"/> is aapt2 syntax
          Element item = d.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", name);
          root.replaceChild(item, e);
          continue;
        }
        case "dimen": {                               // aapt 1 takes a fraction only as <item type="dimen">
          // A dimen without a trailing % stays as it is.
          if (e.getTextContent().trim().endsWith("%")) {
            Element item = d.createElement("item");
            item.setAttribute("type", "dimen");
            item.setAttribute("name", name);
            item.setTextContent(e.getTextContent().trim());
            root.replaceChild(item, e);
          }
          continue;
        }
        case "declare-styleable": {
          // The seen set belongs to one styleable; the same attr in two styleables is fine.
          Set<String> seen = new HashSet<>();
          for (Element a : children(e)) {
            if (!a.getTagName().equals("attr")) continue;
            String an = a.getAttribute("name");
            if (!seen.add(an)) { e.removeChild(a); report.add(where + ": styleable " + name + ": duplicate attr " + an); }
            else if (an.startsWith("android:") && !fw.contains("attr/" + an.substring(8))) {
              e.removeChild(a); report.add(where + ": styleable " + name + ": removed " + an);
              // Recorded so that writeRClasses can put the attr back with its framework id.
              removedStyleableAttrs.add(name + " " + an.substring(8));
            } else if (an.startsWith("android:") && (a.hasAttribute("format") || a.hasChildNodes())) {
              // aapt 1 reads a format (or enum values) on a framework attr as a redefinition
              a.removeAttribute("format");
              while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
              report.add(where + ": styleable " + name + ": " + an + " without format");
            }
          }
          continue;
        }
        case "style": {
          // A style whose parent refers to an unknown framework style is dropped whole; items are
          // only checked when the parent passes.
          if (!refsOk(e.getAttribute("parent"))) { root.removeChild(e); report.add(where + ": removed style " + name); continue; }
          for (Element it : children(e)) {
            String in = it.getAttribute("name");
            // An item is dropped if it sets an android attr the framework lacks or its value
            // refers to an unknown framework symbol.
            boolean bad = in.startsWith("android:") && !fw.contains("attr/" + in.substring(8));
            if (bad || !refsOk(it.getTextContent().trim())) { e.removeChild(it); report.add(where + ": style " + name + ": removed item " + in); }
          }
          continue;
        }
        case "attr": {
          if (name.startsWith("android:") && !fw.contains("attr/" + name.substring(8))) { root.removeChild(e); report.add(where + ": removed attr " + name); }
          continue;
        }
        default:
          // Any other element (string, color, array, item, …) is dropped if its text, which
          // includes every descendant's text, or any attribute at any depth refers to an unknown
          // framework symbol.
          if (!refsOk(e.getTextContent().trim()) || !allAttrRefsOk(e)) { root.removeChild(e); report.add(where + ": removed " + tag + " " + name); }
      }
    }
    return true;
  }

  static boolean allAttrRefsOk(Element e) {
    NamedNodeMap at = e.getAttributes();
    // Checks this element's attributes, then recurses into each child element's text and
    // attributes.
    for (int i = 0; i < at.getLength(); i++) if (!refsOk(at.item(i).getNodeValue())) return false;
    for (Element c : children(e)) if (!refsOk(c.getTextContent().trim()) || !allAttrRefsOk(c)) return false;
    return true;
  }

  /** layouts, drawables, colors, ...: drop android: attributes the framework does not have; drop files aapt 1 cannot compile */
  static boolean rewriteFile(Document d, String where) {
    Element root = d.getDocumentElement();
    expandMacrosIn(root);
    // Pops from the front and adds children at the back, so elements are visited breadth-first.
    Deque<Element> todo = new ArrayDeque<>(List.of(root));
    while (!todo.isEmpty()) {
      Element e = todo.pop();
      NamedNodeMap at = e.getAttributes();
      // Walks attributes backwards, because removing one shifts the indexes of those after it.
      for (int i = at.getLength() - 1; i >= 0; i--) {
        Attr a = (Attr) at.item(i);
        // Only attributes in the android namespace are checked by name; app and tool attributes
        // are only checked for their values.
        boolean unknownAttr = ANDROID_NS.equals(a.getNamespaceURI()) && !fw.contains("attr/" + a.getLocalName());
        if (unknownAttr || !refsOk(a.getValue())) {
          e.removeAttributeNode(a);
          report.add(where + ": <" + e.getTagName() + "> removed " + a.getName() + "=\"" + a.getValue() + "\"");
        } else if (a.getValue().startsWith("@id/")) {
          a.setValue("@+id/" + a.getValue().substring(4));   // aapt 1 wants an id declared before it is referenced
        }
      }
      todo.addAll(children(e));
    }
    return true;
  }

  // ---------------------------------------------------------------- xml + files
  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed for getElementsByTagNameNS and for getNamespaceURI and
    // getLocalName in rewriteFile, which would give null without it.
    f2.setNamespaceAware(true);
    return f2.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document d, Path t) throws Exception {
    // A transformer without a stylesheet copies the tree as it is, with no re-indenting.
    Transformer tr = TransformerFactory.newInstance().newTransformer();
    tr.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream o = Files.newOutputStream(t)) { tr.transform(new DOMSource(d), new StreamResult(o)); }
  }

  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    // Only element children are taken; text and comments are skipped.
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) r.add((Element) c);
    return r;
  }

  static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        // Without overwrite an existing target is kept, so the first source copied wins.
        if (!overwrite && Files.exists(t)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts every path before its parent, so each directory is already empty when
      // it is deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
