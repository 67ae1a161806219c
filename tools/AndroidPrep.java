// Build step run by the pom (exec-maven-plugin, phase initialize) as a single-file Java program:
//   java tools/AndroidPrep.java key=value ...
// 1. unpacks every .aar listed in aars=a.aar:b.aar:... (maven-dependency-plugin:build-classpath):
//    classes.jar + libs/*.jar -> classes=DIR (= target/classes: on every compile/test classpath;
//    META-INF/services files are merged); assets/ -> one merged assets dir;
//    res/ -> work/res/N/, rewritten so that Debian's aapt (v1, API-29 framework-res.apk) takes it
// 2. merges the library manifests into the app manifest (naive: by tag + android:name)
// 3. runs aapt -> app R.java (gen=DIR) + compiled resources (apk=FILE); then writes one small R.java
//    per library package from that library's R.txt, with the app's ids
// 4. writes Robolectric's com/android/tools/test_config.properties -> testConfig=FILE
// 5. copies the sources src=DIR1:DIR2 into srcOut=DIR, less the files and folders that the plain list
//    excludes=FILE names (paths relative to their source folder; # starts a comment)
// Needs: apt-get install -y aapt android-framework-res
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Every step is a static method sharing the collections below, so main's order matters: assetsOut
 * is set before unpack copies into it, all macros are read before any res dir is rewritten, and
 * simpleValues, filled while sanitizing, is read when manifests merge.
 */
public class AndroidPrep {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";
  /**
   * Arguments as key=value, split at the first '=' so a value may hold more; an argument without
   * '=' throws, and a repeated key keeps its last value.
   */
  static final Map<String, String> opt = new HashMap<>();
  static final Set<String> frameworkRes = new HashSet<>(); // "attr/lStar", "color/system_accent1_100", ...
  /**
   * Macro name to body; the first definition found wins, and res dirs are scanned app first.
   */
  static final Map<String, String> macros = new HashMap<>();
  /**
   * A TreeMap, so service files are written sorted by path; each holds the lines of every jar that
   * ships it.
   */
  static final Map<String, List<String>> services = new TreeMap<>();
  /**
   * Framework attr names the -I apk lacks; each becomes a local attr android_X in
   * writeCompatValues.
   */
  static final Set<String> compatAttrs = new TreeSet<>();
  static final Map<String, String> definedAboveMaxApi = new TreeMap<>(); // "color/foo" -> "color"
  /**
   * Keys defined at or below maxApi; a placeholder is written only for a key that is above maxApi
   * and not here.
   */
  static final Set<String> definedUpToMaxApi = new HashSet<>();
  static int maxApi;
  static Path assetsOut;
  static final Map<String, String> simpleValues = new HashMap<>(); // "integer/x" -> "12451000"

  /**
   * pkg is null when the aar has no manifest or no package attribute, res is null without res/
   * entries, and rTxt is null without R.txt.
   */
  record Lib(String name, String pkg, Path res, String manifest, String rTxt) {}

  static long t0 = System.nanoTime();

  static void tick(String what) {
    if (System.getenv("ANDROID_PREP_TIMING") != null) System.out.printf("[AndroidPrep] %6d ms %s%n", (System.nanoTime() - t0) / 1_000_000, what);
  }

  public static void main(String[] args) throws Exception {
    for (String a : args) opt.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
    Path work = path("work"), classes = path("classes"), gen = path("gen");
    String aapt = opt.getOrDefault("aapt", "aapt");
    String fw = opt.getOrDefault("frameworkRes", "/usr/share/android-framework-res/framework-res.apk");
    maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29")); // Debian's framework-res.apk is Android 10
    deleteTree(work);
    deleteTree(gen);
    deleteTree(classes); // no stale app classes next to the library ones (kapt sees this directory)
    if (opt.containsKey("testClasses")) deleteTree(path("testClasses"));
    Files.createDirectories(classes);

    if (!Files.isRegularFile(Paths.get(fw))) {
      throw new IllegalStateException(fw + " missing: apt-get install -y aapt android-framework-res");
    }
    // framework resources known to the -I package, to drop what newer libraries reference beyond API 29
    for (String line : run(List.of(aapt, "dump", "resources", fw)).split("\n")) {
      // Captures the type/name after ' android:' up to the next ':', such as attr/lStar, the form
      // known() looks up.
      Matcher m = Pattern.compile(" android:(\\w+/[\\w.]+):").matcher(line);
      if (m.find()) frameworkRes.add(m.group(1));
    }
    if (frameworkRes.isEmpty()) throw new IllegalStateException("could not read " + fw);
    tick("cleaned, framework resources read");
    if (opt.containsKey("srcOut")) copySources();

    // 1. unpack the aars
    List<Lib> libs = new ArrayList<>();
    // Must be set before unpack, which copies library assets here.
    assetsOut = work.resolve("assets");
    // aars=<path-separated list of .aar files> (maven-dependency-plugin:build-classpath, dependency order)
    List<Path> aars = Arrays.stream(opt.getOrDefault("aars", "").split(File.pathSeparator))
        .filter(s -> s.endsWith(".aar")).map(Paths::get).collect(Collectors.toList());
    // Each aar unpacks into work/aar/N, N being its position in the list, so two aars with the
    // same file name never share a folder.
    for (Path aar : aars) libs.add(unpack(aar, work.resolve("aar/" + libs.size()), classes));
    tick("aars unpacked");
    // Written only after every aar is unpacked; the LinkedHashSet drops repeated lines and keeps
    // first-seen order.
    for (var e : services.entrySet()) {
      Path f = classes.resolve(e.getKey());
      Files.createDirectories(f.getParent());
      Files.write(f, new LinkedHashSet<>(e.getValue()));
    }

    // resources: app first (wins), then libraries; macros are aapt2-only, expand them here
    Path appResIn = path("res");
    List<Path> resIn = new ArrayList<>();
    if (Files.isDirectory(appResIn)) resIn.add(appResIn);
    for (Lib l : libs) if (l.res != null) resIn.add(l.res);
    // All macros are read before any dir is rewritten, since a macro used in one dir may be
    // defined in another.
    for (Path r : resIn) collectMacros(r);
    // -m writes R.java under package folders in gen, --auto-add-overlay lets later -S dirs add
    // resources the first lacks, and -I resolves android: references against the framework apk.
    List<String> aaptArgs = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "--max-res-version", "" + maxApi, "-I", fw,
        "-J", gen.toString(), "-F", path("apk").toString()));
    int i = 0;
    boolean appHasNavigation = false;
    for (Path r : resIn) {
      // Dirs are numbered in resIn order, so res/0 is the app's when it has res, else the first
      // library's.
      Path out = work.resolve("res/" + (i++));
      appHasNavigation |= (r == appResIn && Files.isDirectory(r.resolve("navigation")));
      sanitizeResDir(r, out);
      // After each dir its attr definitions count as earlier for the next ones, so dedupeAttrs
      // keeps the first dir's definition and turns later ones into references; duplicates inside
      // one dir are left alone.
      attrsDefinedBefore.addAll(attrsDefinedHere);
      attrsDefinedHere.clear();
      aaptArgs.add("-S");
      aaptArgs.add(out.toString());
    }
    // Written only after every dir is sanitized, when compatAttrs and the above/up-to sets are
    // complete; it goes into res/0, the first -S dir.
    writeCompatValues(work.resolve("res/0/values/zz_android_prep_compat.xml"));
    tick("resources sanitized");
    Path assets = Paths.get(opt.getOrDefault("assets", "src/main/assets"));
    if (Files.isDirectory(assets)) {
      try (Stream<Path> s = Files.walk(assets)) {
        // App assets are copied after the libraries' and replace files of the same path.
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          copy(Files.newInputStream(f), assetsOut.resolve(assets.relativize(f).toString()));
        }
      }
    }
    if (Files.isDirectory(assetsOut)) { aaptArgs.add("-A"); aaptArgs.add(assetsOut.toString()); }

    // 2. manifest
    Path manifest = work.resolve("AndroidManifest.xml");
    // Merged after sanitizing because mergeManifests reads simpleValues; the package it returns
    // names the app's R class and the test config's package.
    String appPkg = mergeManifests(path("manifest"), libs, manifest);
    aaptArgs.addAll(List.of("-M", manifest.toString()));
    aaptArgs.addAll(List.of("--output-text-symbols", work.toString()));

    // 3. aapt
    Files.createDirectories(gen);
    Files.createDirectories(path("apk").getParent());
    tick("manifest merged");
    run(aaptArgs);
    tick("aapt done");
    if (appHasNavigation) { // res/navigation was compiled as res/xml: give R a 'navigation' alias class
      Path r = gen.resolve(appPkg.replace('.', '/') + "/R.java");
      String src = Files.readString(r);
      // Relies on aapt's R.java layout, each nested class indented four spaces with its closing
      // brace alone on a line; the xml class's body is repeated as class navigation, so
      // R.navigation.graph and R.xml.graph hold the same id. Without a match the file is written
      // back unchanged.
      Matcher m = Pattern.compile("(?s)\n    public static final class xml \\{(.*?)\n    \\}").matcher(src);
      if (m.find()) src = src.substring(0, m.end()) + "\n    public static final class navigation {" + m.group(1) + "\n    }" + src.substring(m.end());
      Files.writeString(r, src);
    }

    // library R classes: what each library's own R.txt lists, with the app's final ids. (aapt's
    // --extra-packages would copy the whole table into every package: 2M+ lines of R.java for material & co.)
    Map<String, String> ids = new LinkedHashMap<>(); // "attr foo" -> "0x7f010001" / "{ 0x.., 0x.. }"
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      // A line reads 'int attr foo 0x7f010001' or 'int[] styleable Foo { 0x.., 0x.. }'; the limit
      // of 4 keeps an array value whole in f[3], and the key becomes 'attr foo'.
      String[] f = line.split(" ", 4);
      if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
    }
    Map<String, Set<String>> libSymbols = new TreeMap<>();
    for (Lib l : libs) {
      // Skipped: libraries without a package, those sharing the app's package (already in the
      // app's R.java), and those with neither R.txt nor res; aars of one package share one symbol
      // set.
      if (l.pkg == null || l.pkg.equals(appPkg) || (l.rTxt == null && l.res == null)) continue;
      Set<String> s = libSymbols.computeIfAbsent(l.pkg, k -> new TreeSet<>());
      if (l.rTxt == null) s.addAll(ids.keySet()); // not built by AGP: no R.txt, give it every symbol
      else for (String line : l.rTxt.split("\\R")) {
        String[] f = line.split(" ", 4);
        // Only symbols present in the app's final table are kept, so a library symbol dropped
        // while sanitizing is left out and writeR always finds an id.
        if (f.length == 4 && ids.containsKey(f[1] + " " + f[2])) s.add(f[1] + " " + f[2]);
      }
    }
    libSymbols.values().removeIf(Set::isEmpty);
    for (var e : libSymbols.entrySet()) writeR(gen, e.getKey(), e.getValue(), ids);

    // 4. Robolectric: org.robolectric.internal.DefaultManifestFactory reads exactly these three keys
    Path tc = path("testConfig");
    Files.createDirectories(tc.getParent());
    Files.writeString(tc, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
        + "android_resource_apk=" + path("apk").toAbsolutePath() + "\n"
        + "android_custom_package=" + appPkg + "\n");
    System.out.println("[AndroidPrep] " + aars.size() + " aars, " + libSymbols.size()
        + " library R classes, resources -> " + path("apk"));
  }

  /**
   * symbols is sorted by 'type name', so each type's fields are contiguous and one nested class
   * opens per type: 'attr a', 'attr b', 'id c' give class attr with a and b, then class id with c.
   * An array value becomes new int[] { ... }.
   */
  static void writeR(Path gen, String pkg, Set<String> symbols, Map<String, String> ids) throws IOException {
    StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    String open = null;
    for (String s : symbols) { // sorted by "type name"
      String type = s.substring(0, s.indexOf(' ')), name = s.substring(s.indexOf(' ') + 1), v = ids.get(s);
      if (!type.equals(open)) {
        if (open != null) sb.append("  }\n");
        sb.append("  public static final class ").append(type).append(" {\n");
        open = type;
      }
      boolean array = v.startsWith("{");
      sb.append("    public static final int").append(array ? "[] " : " ").append(name).append(" = ")
          .append(array ? "new int[] " + v : v).append(";\n");
    }
    if (open != null) sb.append("  }\n");
    Path f = gen.resolve(pkg.replace('.', '/') + "/R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.append("}\n").toString());
  }

  static Lib unpack(Path aar, Path dir, Path classes) throws IOException {
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    String manifest = null, rTxt = null;
    boolean hasRes = false;
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (InputStream in = zip.getInputStream(e)) { extractJar(in, classes); }
        } else if (n.startsWith("res/")) {
          hasRes = true;
          copy(zip.getInputStream(e), dir.resolve(n));
        } else if (n.startsWith("assets/")) {   // merged into one -A dir; the first library wins, the app overrides
          Path t = assetsOut.resolve(n.substring("assets/".length()));
          if (!Files.exists(t)) copy(zip.getInputStream(e), t);
        } else if (n.equals("R.txt")) {
          rTxt = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
        } else if (n.equals("AndroidManifest.xml")) {
          manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
        }
      }
    }
    String pkg = null;
    if (manifest != null) {
      Matcher m = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
      if (m.find()) pkg = m.group(1);
    }
    return new Lib(name, pkg, hasRes ? dir.resolve("res") : null, manifest, rTxt);
  }

  /**
   * Skips the jar manifest, signature files, module-info classes and META-INF/versions/ entries;
   * service files are gathered into services for merging instead of copied.
   */
  static void extractJar(InputStream jar, Path classes) throws IOException {
    ZipInputStream zin = new ZipInputStream(jar);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
          || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
      if (n.startsWith("META-INF/services/")) {
        services.computeIfAbsent(n, k -> new ArrayList<>())
            .addAll(Arrays.asList(new String(zin.readAllBytes(), StandardCharsets.UTF_8).split("\\R")));
        continue;
      }
      // Files.copy reads only to the end of the current entry and does not close the stream, so
      // the loop goes on with the next entry.
      copy(zin, classes.resolve(n));
    }
  }

  // ---- resources --------------------------------------------------------------------------
  static void collectMacros(Path res) throws IOException {
    // Only .xml files in folders whose name starts with values are read; putIfAbsent keeps the
    // first definition.
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
          && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>").matcher(Files.readString(f));
        while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).trim());
      }
    }
  }

  /**
   * One dummy definition per type writeCompatValues can fill in; a type missing here, such as
   * layout, gets no placeholder.
   */
  static final Map<String, String> PLACEHOLDER = Map.of("color", "<color name=\"%s\">#00000000</color>",
      "dimen", "<dimen name=\"%s\">0dp</dimen>", "bool", "<bool name=\"%s\">false</bool>",
      "integer", "<integer name=\"%s\">0</integer>", "string", "<string name=\"%s\"></string>",
      "style", "<style name=\"%s\" parent=\"\"/>", "drawable", "<drawable name=\"%s\">#00000000</drawable>",
      "id", "<item type=\"id\" name=\"%s\"/>");

  /**
   * Each unknown framework attr X becomes a local attr android_X whose format accepts any kind of
   * value, so a styleable that lists it still compiles.
   */
  static void writeCompatValues(Path f) throws IOException {
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String a : compatAttrs) {
      sb.append("  <attr name=\"android_").append(a).append("\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>\n");
    }
    // resources that exist only in folders above API 29: keep their R fields, with dummy values
    for (var e : definedAboveMaxApi.entrySet()) {
      String t = e.getValue(), n = e.getKey().substring(t.length() + 1);
      // Only for resources with no definition at or below maxApi in any dir and of a type
      // PLACEHOLDER covers; 'color/foo' with type 'color' gives the name foo.
      if (!definedUpToMaxApi.contains(e.getKey()) && PLACEHOLDER.containsKey(t)) {
        sb.append("  ").append(String.format(PLACEHOLDER.get(t), n)).append("\n");
      }
    }
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.append("</resources>\n").toString());
  }

  /**
   * The number after -v followed by '-' or the end: 'values-v31' gives 31, 'drawable-night-v30'
   * 30, 'values' 0, so an unqualified folder counts as at or below maxApi.
   */
  static int apiLevel(String dirName) {
    Matcher m = Pattern.compile("-v(\\d+)(?:-|$)").matcher(dirName);
    return m.find() ? Integer.parseInt(m.group(1)) : 0;
  }

  /**
   * In values folders each named element counts by its tag, an item by a type attribute found
   * before its name, and attr, enum, flag and declare-styleable are skipped; elsewhere the folder
   * type before the first '-' and the file name before its first dot count, so
   * 'drawable-v31/ic.9.png' gives 'drawable/ic'.
   */
  static void recordDefinitions(String dirName, Path file, String xml) {
    String type = dirName.split("-")[0];
    Map<String, String> found = new HashMap<>();
    if (type.equals("values")) {
      Matcher m = Pattern.compile("<(\\w+)\\b([^>]*?)\\bname=\"([^\"]+)\"").matcher(xml == null ? "" : xml);
      while (m.find()) {
        String tag = m.group(1);
        if (tag.equals("item")) {
          Matcher t = Pattern.compile("type=\"(\\w+)\"").matcher(m.group(0));
          if (!t.find()) continue;
          tag = t.group(1);
        }
        if (tag.equals("attr") || tag.equals("enum") || tag.equals("flag") || tag.equals("declare-styleable")) continue;
        found.put(tag + "/" + m.group(3), tag);
      }
    } else {
      String n = file.getFileName().toString();
      n = n.substring(0, n.indexOf('.'));
      found.put(type + "/" + n, type);
    }
    if (apiLevel(dirName) > maxApi) definedAboveMaxApi.putAll(found);
    else definedUpToMaxApi.addAll(found.keySet());
  }

  /**
   * A navigation folder is written as xml with the same qualifiers ('navigation-v21' becomes
   * 'xml-v21'); definitions are recorded from the unrewritten text under the original folder name,
   * and non-XML files are copied byte for byte.
   */
  static void sanitizeResDir(Path in, Path out) throws IOException {
    try (Stream<Path> s = Files.walk(in)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String type = f.getParent().getFileName().toString();
        // aapt (v1) has no 'navigation' resource type: compile graphs as xml (R.navigation is aliased later)
        String outType = type.startsWith("navigation") ? "xml" + type.substring("navigation".length()) : type;
        Path target = out.resolve(outType).resolve(f.getFileName().toString());
        if (!f.toString().endsWith(".xml")) {
          recordDefinitions(type, f, null);
          copy(Files.newInputStream(f), target);
          continue;
        }
        String x = Files.readString(f);
        recordDefinitions(type, f, x);
        x = sanitizeXml(x, type.startsWith("values"));
        Files.createDirectories(target.getParent());
        Files.writeString(target, x);
      }
    }
  }

  static String sanitizeXml(String x, boolean values) {
    // Up to five rounds so a macro whose body names another macro is expanded too; an unknown
    // macro is left as written, which keeps the loop going to the limit.
    for (int round = 0; round < 5 && x.contains("@macro/"); round++) {
      x = replace(x, "@macro/([\\w.]+)", m -> macros.getOrDefault(m.group(1), m.group()));
    }
    x = x.replace("@navigation/", "@xml/");
    // aapt (v1) rejects a reference to an id that is only declared (@+id) further down: declare on every use
    if (!values) x = x.replace("\"@id/", "\"@+id/");
    if (values) {
      x = x.replaceAll("(?s)<macro\\s[^>]*>.*?</macro>", "");
      // '50%p' in a dimen becomes a fraction item; a plain number such as 0.5 (next rule) becomes
      // a float item.
      x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-\\d.]+%p?)\\s*</dimen>",
          "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>"); // aapt2-only: % in <dimen>
      x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-\\d.]+)\\s*</dimen>",
          "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");    // aapt2-only: unitless <dimen>
      // aapt2 accepts <TYPE name=".."> for every type; aapt (v1) only for some: use <item type="TYPE">
      x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // The element's body is kept inside the item: <layout name='x'>@layout/y</layout> becomes an
      // item of type layout with the same body.
      x = x.replaceAll("(?s)<(font|layout|anim|animator|interpolator|menu|mipmap|raw|transition|xml|navigation)\\s+name=\"([^\"]+)\"\\s*>(.*?)</\\1>",
          "<item name=\"$2\" type=\"$1\">$3</item>");
      x = dedupeAttrs(x);
      // Only integer, bool and string elements holding plain text are recorded, trimmed, after
      // sanitizing; the first dir defining a key wins.
      Matcher sv = Pattern.compile("<(integer|bool|string)\\s+name=\"([^\"]+)\"[^>]*>([^<]*)</\\1>").matcher(x);
      while (sv.find()) simpleValues.putIfAbsent(sv.group(1) + "/" + sv.group(2), sv.group(3).trim());
      // <attr name="android:X" format=".."/>: redefining a framework attr's format is an aapt (v1) error.
      // An attr the API-29 framework lacks (android:lStar) becomes the local attr android_X: the styleable
      // index field R.styleable.Foo_android_X, read by library code, survives, and is simply never set
      x = replace(x, "<attr\\b[^>]*\\bname=\"android:(\\w+)\"[^>]*/>", m -> {
        // A framework attr the -I apk knows stays as a reference with its format removed.
        if (known("attr/" + m.group(1))) return m.group().replaceAll("\\s+format=\"[^\"]*\"", "");
        compatAttrs.add(m.group(1));
        return "<attr name=\"android_" + m.group(1) + "\"/>";
      });
      // style items for unknown framework attrs, or whose value is an unknown framework resource
      x = replace(x, "(?s)<item\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(?:/>|>(.*?)</item>)", m -> {
        String n = m.group(1), body = m.group(2) == null ? "" : m.group(2);
        if (n.startsWith("android:") && !known("attr/" + n.substring(8))) return "";
        return refsKnown(body) ? m.group() : "";
      });
    }
    // XML attributes: android:X="..." for unknown X, or values that reference unknown framework resources
    x = replace(x, "\\s+([\\w]+):(\\w+)=\"([^\"]*)\"", m -> {
      if (m.group(1).equals("android") && !m.group(2).equals("xmlns") && !known("attr/" + m.group(2))) return "";
      return refsKnown(m.group(3)) ? m.group() : "";
    });
    return x;
  }

  // an attr defined (format / enum values) by an earlier res dir is only referenced by later ones:
  // aapt (v1) rejects two definitions with different formats (e.g. two versions of androidx.window)
  static final Set<String> attrsDefinedBefore = new HashSet<>();
  static final Set<String> attrsDefinedHere = new HashSet<>();

  /**
   * Handles stretches outside and inside declare-styleable blocks apart: an attr already defined
   * by an earlier dir is dropped at top level but becomes a bare <attr name=.../> inside a
   * styleable, so the styleable still lists it; new definitions are kept and recorded.
   */
  static String dedupeAttrs(String x) {
    // Groups: 1 text before name, 2 the name, 3 text after it, 4 the tag's end, 5 the body. ':' is
    // not in the name class, so android:X attrs never match and are left to sanitizeXml.
    Pattern def = Pattern.compile("(?s)<attr\\b([^>]*?)\\bname=\"(\\w[\\w.]*)\"([^>]*?)(/>|>(.*?)</attr>)");
    StringBuilder out = new StringBuilder();
    Matcher styleables = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>").matcher(x);
    int last = 0;
    while (true) {
      boolean found = styleables.find();
      String outside = x.substring(last, found ? styleables.start() : x.length());
      out.append(replace(outside, def.pattern(), m -> {            // top level: drop a redefinition
        if (!isDefinition(m)) return m.group();
        if (attrsDefinedBefore.contains(m.group(2))) return "";
        attrsDefinedHere.add(m.group(2));
        return m.group();
      }));
      if (!found) break;
      out.append(replace(styleables.group(), def.pattern(), m -> {  // in a styleable: keep as a reference
        if (!isDefinition(m)) return m.group();
        if (attrsDefinedBefore.contains(m.group(2))) return "<attr name=\"" + m.group(2) + "\"/>";
        attrsDefinedHere.add(m.group(2));
        return m.group();
      }));
      last = styleables.end();
    }
    return out.toString();
  }

  /**
   * A definition has format= in its start tag or child elements such as enum or flag values; <attr
   * name='x'/> is only a reference.
   */
  static boolean isDefinition(Matcher m) {
    return (m.group(1) + m.group(3)).contains("format=") || (m.group(5) != null && m.group(5).contains("<"));
  }

  static boolean known(String typeAndName) {
    return frameworkRes.contains(typeAndName);
  }

  static boolean refsKnown(String value) {
    Matcher m = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)").matcher(value);
    while (m.find()) {
      String type = m.group(1) == null ? "attr" : m.group(1);
      if (!type.equals("id") && !known(type + "/" + m.group(2))) return false;
    }
    return true;
  }

  // ---- manifest ---------------------------------------------------------------------------
  static String mergeManifests(Path appManifest, List<Lib> libs, Path out) throws Exception {
    var dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document app = dbf.newDocumentBuilder().parse(appManifest.toFile());
    Element root = app.getDocumentElement();
    String pkg = root.getAttribute("package");
    Element application = child(root, "application");
    for (Lib l : libs) {
      if (l.manifest == null) continue;
      String text = l.manifest.replace("${applicationId}", pkg);
      Element lroot = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)))
          .getDocumentElement();
      for (Element e : children(lroot)) {
        if (e.getTagName().equals("application")) {
          for (Element c : children(e)) mergeInto(application, c, l.pkg, app);
        } else if (!e.getTagName().equals("uses-sdk")) {
          mergeInto(root, e, l.pkg, app);
        }
      }
    }
    removeTools(root);
    // <meta-data android:value="@integer/google_play_services_version"/>: a device resolves the reference when
    // it parses the manifest, Robolectric does not (GoogleApiAvailability then says the tag is missing)
    for (Element md : descendants(root, "meta-data")) {
      // Only a value that is exactly one @integer/, @bool/ or @string/ reference with a recorded
      // value is replaced; any other is left as written.
      Matcher m = Pattern.compile("@(integer|bool|string)/(\\S+)").matcher(md.getAttributeNS(ANDROID_NS, "value"));
      if (m.matches() && simpleValues.containsKey(m.group(1) + "/" + m.group(2))) {
        md.setAttributeNS(ANDROID_NS, "android:value", simpleValues.get(m.group(1) + "/" + m.group(2)));
      }
    }
    String xml = toString(app);
    // the same rule as for resources: android:* attributes the API-29 aapt does not know are dropped
    xml = replace(xml, "\\s+android:(\\w+)=\"([^\"]*)\"", m -> known("attr/" + m.group(1)) ? m.group() : "");
    Files.createDirectories(out.getParent());
    Files.writeString(out, xml);
    return pkg;
  }

  /**
   * A component's name is qualified with the library package ('.Foo' or 'Foo' becomes
   * 'lib.pkg.Foo') before matching. An element matching one in parent by tag and name is merged
   * child by child into it, or dropped when the app marked it tools:node='remove'; unnamed
   * elements other than queries are skipped, so an unnamed child such as an intent-filter is never
   * added to an existing element.
   */
  static void mergeInto(Element parent, Element libEl, String libPkg, Document doc) {
    String name = libEl.getAttributeNS(ANDROID_NS, "name");
    if (!name.isEmpty() && libPkg != null && Set.of("activity", "service", "provider", "receiver", "activity-alias")
        .contains(libEl.getTagName())) {
      if (name.startsWith(".")) name = libPkg + name;
      else if (!name.contains(".")) name = libPkg + "." + name;
      libEl.setAttributeNS(ANDROID_NS, "android:name", name);
    }
    for (Element existing : children(parent)) {
      if (existing.getTagName().equals(libEl.getTagName()) && !name.isEmpty()
          && name.equals(existing.getAttributeNS(ANDROID_NS, "name"))) {
        if ("remove".equals(existing.getAttributeNS(TOOLS_NS, "node"))) return;
        for (Element c : children(libEl)) mergeInto(existing, c, libPkg, doc); // e.g. startup's provider meta-data
        return;
      }
    }
    if (name.isEmpty() && !libEl.getTagName().equals("queries")) return; // nothing to key on: keep the app's
    parent.appendChild(doc.importNode(libEl, true));
  }

  /**
   * Attributes go from last to first so removing one does not shift those still to visit;
   * children() returns a copy, so a child may be removed during recursion. The xmlns declaration
   * whose value is the tools namespace goes too.
   */
  static void removeTools(Element e) {
    if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) { e.getParentNode().removeChild(e); return; }
    NamedNodeMap attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (TOOLS_NS.equals(a.getNamespaceURI()) || TOOLS_NS.equals(a.getValue())) e.removeAttributeNode(a);
    }
    for (Element c : children(e)) removeTools(c);
  }

  static Element child(Element parent, String tag) {
    for (Element c : children(parent)) if (c.getTagName().equals(tag)) return c;
    Element c = parent.getOwnerDocument().createElement(tag);
    parent.appendChild(c);
    return c;
  }

  static List<Element> descendants(Element e, String tag) {
    List<Element> r = new ArrayList<>();
    NodeList l = e.getElementsByTagName(tag);
    for (int i = 0; i < l.getLength(); i++) r.add((Element) l.item(i));
    return r;
  }

  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element el) r.add(el);
    return r;
  }

  static String toString(Document d) throws Exception {
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    var w = new StringWriter();
    t.transform(new DOMSource(d), new StreamResult(w));
    return w.toString();
  }

  // ---- helpers ----------------------------------------------------------------------------
  static void copySources() throws IOException {
    Path out = path("srcOut");
    deleteTree(out);
    List<String> excluded = new ArrayList<>();
    for (String line : Files.readAllLines(path("excludes"))) {
      line = line.replaceAll("#.*", "").trim();
      if (!line.isEmpty()) excluded.add(line);
    }
    for (String dir : opt.get("src").split(File.pathSeparator)) {
      Path root = Paths.get(dir);
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
          if (excluded.stream().anyMatch(e -> rel.equals(e) || rel.startsWith(e.endsWith("/") ? e : e + "/"))) continue;
          Path target = out.resolve(rel);
          Files.createDirectories(target.getParent());
          Files.copy(f, target);
        }
      }
    }
  }

  static Path path(String key) {
    String v = opt.get(key);
    if (v == null) throw new IllegalArgumentException("missing argument " + key + "=...");
    return Paths.get(v);
  }

  /**
   * Matcher.quoteReplacement makes the callback's result literal, so a '$' or '\' in it is not
   * read as a group reference.
   */
  static String replace(String s, String regex, java.util.function.Function<Matcher, String> f) {
    Matcher m = Pattern.compile(regex).matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  static void copy(InputStream in, Path to) throws IOException {
    Files.createDirectories(to.getParent());
    Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // A child path sorts after its parent, so reverse order deletes each directory's contents
      // before the directory itself.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  /**
   * Reads all merged output before waitFor, so the process cannot stall on a full pipe; a nonzero
   * exit throws with the first two command words, such as 'aapt package', and the output.
   */
  static String run(List<String> cmd) throws IOException, InterruptedException {
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException(e.getMessage() + ": apt-get install -y aapt android-framework-res", e);
    }
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      throw new IllegalStateException(String.join(" ", cmd.subList(0, Math.min(cmd.size(), 2))) + " failed:\n" + out);
    }
    return out;
  }
}
