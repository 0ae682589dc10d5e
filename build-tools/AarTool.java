/*
 * Prepares Android library archives (.aar) for a build that does not use the Android Gradle
 * plugin. One mode unpacks their compiled jars into a single class directory. The other merges
 * their resources and assets and runs aapt once to make R sources and a resource apk. The res mode
 * runs in a fixed order: clear outputs, list framework attributes, unpack and rewrite each AAR's
 * XML, merge assets, run aapt, patch the generated R.java files, then write the test properties.
 * The stripped-attribute and styleable sets are filled during unpacking and read only after aapt
 * has run.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build helper run by Maven (antrun exec of `java AarTool.java ...`, JDK 11+ single-file launch).
 *
 * <pre>
 * classes AARS_DIR OUT_DIR
 *     Unzips classes.jar and libs/*.jar of every AARS_DIR/*.aar into OUT_DIR.
 * res key=value...
 *     aars=DIR[,DIR]  work=DIR  manifest=FILE  res=DIR  assets=DIR  gen=DIR  config=FILE
 *     framework=APK  maxApi=N  aapt=EXE  customPackage=PKG (the package of the app's own R)
 *     Unpacks every AAR's res/, assets/, AndroidManifest.xml, R.txt under work/aar/NAME, drops res
 *     folders qualified -vN with N &gt; maxApi (framework-res does not know their attributes),
 *     runs aapt (v1) once over the app res + all AAR res (app first: it wins), writing R.java for
 *     the app package and every AAR package with a non-empty R.txt (--extra-packages, same ids) to
 *     gen/, and the resources apk to work/resources.ap_; merges assets to work/assets; writes the
 *     Robolectric/AGP test_config.properties to config.
 * </pre>
 */
public class AarTool {
  /**
   * Finds the first package="..." value in a manifest; group 1 is the package name.
   */
  private static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");
  /**
   * Matches an API qualifier only at the end of a res folder name: for values-night-v31 group 1 is
   * 31, while drawable-v21-ldrtl does not match because -v21 is not last.
   */
  private static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");

  public static void main(String[] args) throws Exception {
    // The classes mode needs exactly two paths. The res mode accepts any number of key=value
    // arguments, even none, in which case req fails on the first required key. Anything else exits
    // with status 2.
    if (args.length == 3 && args[0].equals("classes")) {
      classes(Path.of(args[1]), Path.of(args[2]));
    } else if (args.length > 0 && args[0].equals("res")) {
      Map<String, String> options = new LinkedHashMap<>();
      for (int i = 1; i < args.length; i++) {
        // The key ends at the first '=', so aapt=/opt/a=b gives key aapt and value /opt/a=b. A
        // repeated key keeps its last value. An argument with no '=' gives eq -1, and substring
        // then throws.
        int eq = args[i].indexOf('=');
        options.put(args[i].substring(0, eq), args[i].substring(eq + 1));
      }
      res(options);
    } else {
      System.err.println("usage: AarTool classes AARS_DIR OUT_DIR | AarTool res key=value...");
      System.exit(2);
    }
  }

  /**
   * Collects the .aar files of each comma-separated directory, trimming spaces around the names; a
   * path that is not a directory is skipped without error. Files are sorted within each directory
   * and directories keep their listed order, so with aars=a,b every AAR of a comes before any of
   * b. This order decides which AAR's asset is kept and the order of the AAR -S folders.
   */
  static List<Path> aars(String dirs) throws IOException {
    List<Path> out = new ArrayList<>();
    for (String d : dirs.split(",")) {
      Path dir = Path.of(d.trim());
      if (!Files.isDirectory(dir)) continue;
      try (Stream<Path> s = Files.list(dir)) {
        s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(out::add);
      }
    }
    return out;
  }

  // ---------------------------------------------------------------- classes
  static void classes(Path aarDir, Path out) throws IOException {
    // Jars are extracted in AAR order with REPLACE_EXISTING, so when two AARs carry the same class
    // file, the later copy remains.
    Files.createDirectories(out);
    int n = 0;
    for (Path aar : aars(aarDir.toString())) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : java.util.Collections.list(z.entries())) {
          String name = e.getName();
          if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) {
              unzipStream(in, out);
            }
          }
        }
      }
      // Counts every AAR opened, including those with neither classes.jar nor any libs jar.
      n++;
    }
    System.out.println("[AarTool] merged classes of " + n + " AARs into " + out);
  }

  /**
   * Extracts one nested jar read as a stream. Parent directories are created per file, so
   * directory entries are skipped. The jar manifest, signature files such as META-INF/CERT.RSA,
   * and module-info.class are left out of the merged directory.
   */
  static void unzipStream(InputStream in, Path out) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String name = e.getName();
      if (e.isDirectory()
          || name.equals("META-INF/MANIFEST.MF")
          || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
          || name.endsWith("module-info.class")) {
        continue;
      }
      // An entry name such as ../x normalizes to a path outside out and is refused before anything
      // is written.
      Path target = out.resolve(name).normalize();
      if (!target.startsWith(out)) throw new IOException("bad entry " + name);
      Files.createDirectories(target.getParent());
      // Files.copy reads the stream only to the end of the current entry, so the loop can then
      // advance to the next entry.
      Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // ---------------------------------------------------------------- res
  static void res(Map<String, String> options) throws Exception {
    // The keys work, manifest, res, gen, config and aars are required; req throws naming the first
    // one that is missing.
    Path work = Path.of(req(options, "work"));
    Path manifest = Path.of(req(options, "manifest"));
    Path appRes = Path.of(req(options, "res"));
    Path appAssets = Path.of(options.getOrDefault("assets", "src/main/assets"));
    Path gen = Path.of(req(options, "gen"));
    Path config = Path.of(req(options, "config"));
    String framework = options.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    // With the default of 1000, only folders qualified -v1001 or higher are dropped.
    int maxApi = Integer.parseInt(options.getOrDefault("maxApi", "1000"));
    String aapt = options.getOrDefault("aapt", "aapt");

    // Both output trees are removed first, so no R.java, unpacked AAR or asset from an earlier run
    // carries into this one.
    deleteTree(work);
    deleteTree(gen);
    Files.createDirectories(work.resolve("aar"));
    Files.createDirectories(gen);
    Path assets = work.resolve("assets");
    Files.createDirectories(assets);

    // Listed before any AAR is unpacked, because the XML rewriting inside the loop needs the full
    // attribute set.
    Set<String> frameworkAttrs = frameworkAttrs(aapt, framework);
    // TreeSets keep the reported names sorted and free of duplicates across all AARs.
    Set<String> strippedStyleables = new java.util.TreeSet<>();
    Set<String> strippedAttrs = new java.util.TreeSet<>();
    String appPackage = packageOf(Files.readString(manifest));
    Set<String> extraPackages = new LinkedHashSet<>();
    List<Path> resDirs = new ArrayList<>();
    List<String> dropped = new ArrayList<>();
    for (Path aar : aars(req(options, "aars"))) {
      // For example, lib.aar unpacks under work/aar/lib.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve("aar").resolve(name);
      boolean hasSymbols = false;
      String pkg = null;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : java.util.Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("AndroidManifest.xml")) {
            pkg = packageOf(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
          } else if (n.equals("R.txt")) {
            // Only the length matters: an empty R.txt leaves hasSymbols false, just as a missing
            // one does.
            hasSymbols = z.getInputStream(e).readAllBytes().length > 0;
          } else if (n.startsWith("res/") || n.startsWith("assets/")) {
            if (n.startsWith("res/")) {
              // For res/values-v31/values.xml the folder is values-v31; with maxApi=30, 31 > 30,
              // so the file is skipped and listed. One entry is added per file, which is why the
              // report below deduplicates through a LinkedHashSet.
              String folder = n.split("/")[1];
              Matcher m = API_QUALIFIER.matcher(folder);
              if (m.find() && Integer.parseInt(m.group(1)) > maxApi) {
                dropped.add(name + "/res/" + folder);
                continue;
              }
            }
            // "assets/" is seven characters, so assets/fonts/a.ttf lands at
            // work/assets/fonts/a.ttf in one tree shared by all AARs, while res entries stay under
            // this AAR's own folder.
            Path t = (n.startsWith("assets/") ? assets.resolve(n.substring(7)) : dir.resolve(n)).normalize();
            // An asset already present is kept, so across AARs the first in order wins; app assets
            // are copied later and replace them.
            if (n.startsWith("assets/") && Files.exists(t)) continue;
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) {
              if (n.endsWith(".xml")) {
                String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Only files directly inside a values folder get the id rewrite, while every .xml
                // entry, assets included, goes through attribute stripping.
                if (n.matches("res/values[^/]*/[^/]+\\.xml")) xml = aapt1Values(xml);
                xml = stripUnknownFrameworkAttrs(xml, frameworkAttrs, strippedStyleables, strippedAttrs);
                Files.writeString(t, xml);
              } else {
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
              }
            }
          }
        }
      }
      // An AAR with no res entries, or with all of them dropped, contributes no -S folder.
      if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
      // an AAR with an empty R.txt has no resources of its own, so its code reads no R class
      if (hasSymbols && pkg != null && !pkg.equals(appPackage)) {
        extraPackages.add(pkg);
      }
    }
    if (!dropped.isEmpty()) {
      System.out.println("[AarTool] dropped res folders above API " + maxApi + ": "
          + new LinkedHashSet<>(dropped));
    }
    // App assets are copied after the AAR assets with REPLACE_EXISTING, so an app file overrides
    // an AAR file at the same path.
    if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);

    Path apk = work.resolve("resources.ap_");
    // -J receives the R.java sources, -F the packaged resources and -A the merged assets. -I makes
    // the framework apk the base that android: references resolve against.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", framework, "-J", gen.toString(),
        "-F", apk.toString(), "-A", assets.toString()));
    // The app res folder is added before every AAR folder, and the AAR folders follow the sorted
    // AAR order.
    if (Files.isDirectory(appRes)) {
      cmd.add("-S");
      cmd.add(appRes.toString());
    }
    for (Path d : resDirs) {
      cmd.add("-S");
      cmd.add(d.toString());
    }
    if (options.containsKey("customPackage")) {
      cmd.add("--custom-package");
      cmd.add(options.get("customPackage"));
    }
    if (!extraPackages.isEmpty()) {
      cmd.add("--extra-packages");
      // aapt takes the extra packages as one colon-separated list, for example a.b:c.d.
      cmd.add(String.join(":", extraPackages));
    }
    // The command is saved with shell line continuations (backslash, newline, two spaces) between
    // arguments so it can be rerun by hand; the failure message points to this file.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    // inheritIO sends aapt's output straight to the build's own output, so no pipe has to be
    // drained before waitFor.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      throw new IllegalStateException("aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt"));
    }
    // Aliases are added only after aapt has written R.java and only when some attribute was
    // stripped; the list of aliases made is printed.
    if (!strippedAttrs.isEmpty()) {
      System.out.println("[AarTool] android: attributes unknown to " + framework + " stripped: " + strippedAttrs
          + "; styleable index aliases added: " + aliasStyleables(gen, strippedStyleables));
    }
    // The count adds one for the app package itself.
    System.out.println("[AarTool] aapt: app " + appPackage + " + " + resDirs.size() + " AAR res dirs, R for "
        + (extraPackages.size() + 1) + " packages -> " + apk);

    Properties props = new Properties();
    // Paths are made absolute, so readers of the file do not depend on the working directory.
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    // Set to the manifest's package, not to the customPackage option.
    props.setProperty("android_custom_package", appPackage);
    Files.createDirectories(config.getParent());
    try (OutputStream os = Files.newOutputStream(config)) {
      props.store(os, "generated by AarTool (what AGP writes for includeAndroidResources)");
    }
  }

  /**
   * Lists the attribute names the framework apk defines by parsing aapt's resource dump, with
   * stderr merged into the same stream. The output is read to the end before waitFor, so a full
   * pipe cannot stall the process. A listing with fewer than 1000 names is treated as a failure,
   * which covers a wrong path as well as an aapt error.
   */
  static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    p.waitFor();
    Set<String> attrs = new java.util.HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)").matcher(out);
    while (m.find()) attrs.add(m.group(1));
    if (attrs.size() < 1000) throw new IllegalStateException("could not list attrs of " + framework);
    return attrs;
  }

  /**
   * Drops uses of android: attributes that the (older) framework-res does not define — aapt v1
   * fails on them (e.g. android:lStar, API 31, in androidx.core's ColorStateListItem): the
   * declare-styleable entry, a style item, or an XML attribute. Records STYLEABLE_android_ATTR.
   */
  static String stripUnknownFrameworkAttrs(String xml, Set<String> known, Set<String> styleables, Set<String> attrs) {
    StringBuilder out = new StringBuilder();
    // <declare-styleable name="S"> ... <attr name="android:X"/> ... </declare-styleable>
    Matcher ds = Pattern.compile("(?s)<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>(.*?)</declare-styleable>").matcher(xml);
    // The first pass rebuilds the text: everything up to each styleable body is copied as is, the
    // body is replaced by its filtered copy, and last moves to the end of the body.
    int last = 0;
    while (ds.find()) {
      String styleable = ds.group(1);
      String body = ds.group(2);
      Set<String> strippedHere = new java.util.TreeSet<>();
      String keptBody = stripUnknown(body, "(?s)<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*(/>|>.*?</attr>)", known, strippedHere);
      // For example, styleable ColorStateListItem losing lStar records
      // ColorStateListItem_android_lStar, the R field that aliasStyleables later supplies.
      for (String attr : strippedHere) styleables.add(styleable + "_android_" + attr);
      attrs.addAll(strippedHere);
      out.append(xml, last, ds.start(2)).append(keptBody);
      last = ds.end(2);
    }
    out.append(xml.substring(last));
    xml = out.toString();
    // style items and XML attributes
    xml = stripUnknown(xml, "(?s)<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>", known, attrs);
    // The attribute pattern needs whitespace right before android:, so the xmlns:android
    // declaration, preceded by "xmlns:", is never removed.
    return stripUnknown(xml, "\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"", known, attrs);
  }

  /** Drops each match of regex whose group 1 (an android: attribute) is not in known, noting it in attrs. */
  static String stripUnknown(String xml, String regex, Set<String> known, Set<String> attrs) {
    Matcher m = Pattern.compile(regex).matcher(xml);
    StringBuilder out = new StringBuilder();
    int last = 0;
    while (m.find()) {
      // A known attribute is skipped without moving last, so its text is copied along with the
      // next gap. For example, with only textSize known, android:lStar="..." is cut out and
      // android:textSize="..." stays.
      if (known.contains(m.group(1))) continue;
      out.append(xml, last, m.start());
      last = m.end();
      attrs.add(m.group(1));
    }
    return out.append(xml.substring(last)).toString();
  }

  /**
   * Library code still reads R.styleable.S_android_X of a stripped entry: alias it to S_X (the
   * library's own attr of the same name, e.g. ColorStateListItem_lStar) so it links and reads
   * something sensible. Returns the aliases made.
   */
  static List<String> aliasStyleables(Path gen, Set<String> stripped) throws IOException {
    List<String> made = new ArrayList<>();
    List<Path> rFiles;
    // aapt's -m option writes one R.java per package under gen, so the styleable class of every
    // package is patched.
    try (Stream<Path> s = Files.walk(gen)) {
      rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).toList();
    }
    for (Path r : rFiles) {
      String src = Files.readString(r);
      StringBuilder add = new StringBuilder();
      for (String field : stripped) {
        String plain = field.replace("_android_", "_");
        // Only a decimal index is captured: S_X = 2 yields a new line S_android_X = 2, giving both
        // names the same array slot. A field whose S_X is absent gets no alias.
        Matcher m = Pattern.compile("public static (?:final )?int " + plain + "\\s*=\\s*(\\d+);").matcher(src);
        if (m.find()) {
          add.append("\n        public static final int ").append(field).append(" = ").append(m.group(1)).append(";");
          // A field aliased in several R.java files is reported only once.
          if (!made.contains(field)) made.add(field);
        }
      }
      if (add.length() > 0) {
        // The aliases go right after the styleable class opens, and quoteReplacement keeps any $
        // or backslash literal. A file without a styleable class is written back unchanged.
        src = src.replaceFirst("public static final class styleable \\{", "public static final class styleable {" + Matcher.quoteReplacement(add.toString()));
        Files.writeString(r, src);
      }
    }
    return made;
  }

  /** aapt2-only shorthand that aapt v1 rejects ("Found tag id where item is expected"). */
  static String aapt1Values(String xml) {
    // For example, <id name="title"/> becomes <item name="title" type="id"/>; only the
    // self-closing form with name as its first attribute is rewritten.
    return xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
  }

  static String req(Map<String, String> options, String k) {
    String v = options.get(k);
    if (v == null) throw new IllegalArgumentException("missing " + k + "=");
    return v;
  }

  static String packageOf(String manifestXml) {
    Matcher m = PACKAGE.matcher(manifestXml);
    // Returns null when no package attribute is found; an AAR with such a manifest is then never
    // added as an extra package.
    return m.find() ? m.group(1) : null;
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      s.forEach(src -> {
        try {
          // Files.walk yields each directory before its contents, so directories exist before
          // files are copied into them; the root itself maps to to.
          Path t = to.resolve(from.relativize(src).toString());
          if (Files.isDirectory(src)) Files.createDirectories(t);
          else Files.copy(src, t, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
          // The lambda cannot throw IOException, so the exception is wrapped and propagates out of
          // the walk unchecked.
          throw new UncheckedIOException(e);
        }
      });
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts each child before its parent (work/aar/x/a.xml before work/aar/x), so
      // directories are already empty when they are deleted.
      s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
    }
  }
}
