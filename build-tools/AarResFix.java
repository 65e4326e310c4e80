/*
 * Rewrites Android res folders in place so that aapt v1 accepts resources written for aapt2, and
 * can also write a public.xml that pins resource ids read from R.java files. Each folder goes
 * through two passes. First, every values XML file is parsed into a DOM tree, edited, and searched
 * for macros, with nothing written yet. Then the values trees are serialized with macro references
 * inlined, and the other XML files get plain text replacement. With --pins, the pinning pass runs
 * after every folder is rewritten: it scans the app folder and the library folders for defined
 * names, then walks the R.java fields.
 */
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Rewrites AAR res/ folders (compiled for aapt2) so that aapt v1 accepts them.
 * Usage: java AarResFix.java RESDIR...   (in place)
 *  - <id name="x"/>                        -> <item type="id" name="x"/>
 *  - <macro name="m">v</macro> + @macro/m  -> v inlined, macro removed
 *  - declare-styleable: <attr name="android:x" format=".."/> -> <attr name="android:x"/>,
 *    duplicate <attr> children dropped
 *  - <dimen>30%</dimen>                    -> <item type="dimen" format="fraction">
 *  - layouts etc.: "@id/x" -> "@+id/x" (aapt v1 cannot forward-reference ids)
 */
public class AarResFix {
  /**
   * Group 1 is the macro name, which is looked up in the name-to-value map gathered while the
   * values files are read.
   */
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /**
   * Arguments are either res folders alone, or --pins followed by a comma-separated list of R.java
   * paths, the output path, the app res folder and then the res folders. Example: --pins
   * a/R.java,b/R.java out/public.xml app/res lib/res rewrites only lib/res, then scans app/res and
   * lib/res.
   */
  public static void main(String[] args) throws Exception {
    List<String> dirs = new ArrayList<>(Arrays.asList(args));
    String rJava = null, out = null, appRes = null;
    if (!dirs.isEmpty() && dirs.get(0).equals("--pins")) {
      rJava = dirs.get(1); out = dirs.get(2); appRes = dirs.get(3);
      dirs = dirs.subList(4, dirs.size());
    }
    // Every folder is rewritten before pinning starts, so the name scan reads the rewritten values
    // files.
    for (String a : dirs) fix(Paths.get(a));
    if (rJava != null) {
      List<String> all = new ArrayList<>(dirs);
      // The app res folder is scanned for names but never rewritten; it goes first in the scan
      // list.
      all.add(0, appRes);
      pins(rJava, Paths.get(out), all);
    }
  }

  /**
   * A class header; its name is the resource type of the fields that follow it, for example
   * drawable.
   */
  static final Pattern R_CLASS = Pattern.compile("\\bclass\\s+(\\w+)\\s*\\{");
  /**
   * A static int field with a decimal or hex value; group 1 is the field name and group 2 the id.
   */
  static final Pattern R_FIELD =
      Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

  /**
   * public.xml that makes aapt v1 assign the ids of a checked-in R.java.
   * Skipped (aapt v1 limits): attr (always type 0x01 in aapt v1: "First type is not attr!"),
   * styleable, any type whose R.java type byte is 0x01, and names no res folder defines
   * (aapt v1: "Public symbol x/y declared here is not defined" is an error). Ids are defined.
   */
  static void pins(String rJavas, Path out, List<String> resDirs) throws Exception {
    // Inner keys are names with '.' and '-' turned into '_', which is the form R.java field names
    // take; each maps back to the name as written in the res folder.
    Map<String, Map<String, String>> defined = new HashMap<>(); // type -> mangled -> real name
    for (String d : resDirs) scanDefined(Paths.get(d), defined);
    StringBuilder sb = new StringBuilder("<resources>\n");
    String type = null;
    int pinned = 0, skipped = 0;
    Set<String> seen = new HashSet<>(); // a name in several R files (same id in each) is pinned once
    // The type carries over from line to line, so each field is read under the latest class
    // header; fields of the outer class R are skipped because type is null there.
    for (String rJava : rJavas.split(","))
    for (String line : Files.readAllLines(Paths.get(rJava), StandardCharsets.UTF_8)) {
      Matcher c = R_CLASS.matcher(line);
      if (c.find()) { type = c.group(1).equals("R") ? null : c.group(1); continue; }
      Matcher f = R_FIELD.matcher(line);
      // A repeated type/name pair is dropped before any counting, so it is neither pinned nor
      // counted as skipped.
      if (type == null || !f.find() || !seen.add(type + "/" + f.group(1))) continue;
      // Long.decode accepts both 0x-prefixed hex and decimal.
      long v = Long.decode(f.group(2));
      // The lookup by field name finds the real name: a field Theme_App maps back to a style
      // defined as Theme.App, and public.xml must use that real name.
      String real = defined.getOrDefault(type, Map.of()).get(f.group(1));
      // An id that no folder defines is declared here with an item element, so the public entry
      // written below refers to a defined name.
      if (type.equals("id") && real == null) {
        real = f.group(1);
        sb.append("  <item type=\"id\" name=\"").append(real).append("\"/>\n");
      }
      // Bits 16 to 23 of an id hold its type byte. For 0x7f010005, shifting right by 16 gives
      // 0x7f01, and & 0xff gives 0x01, so that id is skipped.
      if (type.equals("attr") || type.equals("styleable") || ((v >> 16) & 0xff) == 1 || real == null) {
        skipped++;
        continue;
      }
      // The id is written as eight hex digits, for example 0x7f080012.
      sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, real, v));
      pinned++;
    }
    // The out path must contain a directory part; any missing directories on it are created.
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.append("</resources>\n").toString(), StandardCharsets.UTF_8);
    System.out.println("pins: " + pinned + " ids pinned, " + skipped + " not pinnable (attr/styleable/type 0x01/undefined)");
  }

  /**
   * Records every resource name that a res folder defines, keyed by type; a folder that does not
   * exist adds nothing.
   */
  static void scanDefined(Path res, Map<String, Map<String, String>> defined) throws Exception {
    if (!Files.isDirectory(res)) return;
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    try (DirectoryStream<Path> typeDirs = Files.newDirectoryStream(res)) {
      for (Path dir : typeDirs) {
        // The type is the folder name up to the first '-': drawable-hdpi gives drawable, and
        // values-v21 gives values.
        String t = dir.getFileName().toString().split("-")[0];
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
          for (Path file : files) {
            String n = file.getFileName().toString();
            if (!t.equals("values")) {
              // A file resource is named by its file name minus the extension, and a nine-patch
              // also loses .9: btn.9.png gives btn.
              put(defined, t, n.replaceFirst("(\\.9)?\\.[^.]*$", ""));
              continue;
            }
            if (!n.endsWith(".xml")) continue;
            // Only direct children of the root element are read.
            for (Element e : children(f.newDocumentBuilder().parse(file.toFile()).getDocumentElement())) {
              String tag = e.getTagName(), name = e.getAttribute("name");
              // An item element takes its type from its type attribute, and string-array or
              // integer-array become array. Other tags, such as string or color, are the type
              // themselves.
              if (tag.equals("item")) tag = e.getAttribute("type");
              else if (tag.endsWith("-array")) tag = "array";
              else if (tag.equals("declare-styleable") || tag.equals("public") || tag.equals("eat-comment")) continue;
              put(defined, tag, name);
            }
          }
        }
      }
    }
  }

  /**
   * A later name that mangles to the same key replaces the earlier one.
   */
  static void put(Map<String, Map<String, String>> m, String type, String name) {
    m.computeIfAbsent(type, k -> new HashMap<>()).put(name.replace('.', '_').replace('-', '_'), name);
  }

  /**
   * Walks the folder recursively. With values true it keeps XML files whose parent folder name
   * starts with values; with false it keeps all other XML files.
   */
  static List<Path> xmlFiles(Path res, boolean values) throws Exception {
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(p -> p.toString().endsWith(".xml"))
          .filter(p -> p.getParent().getFileName().toString().startsWith("values") == values)
          .collect(Collectors.toList());
    }
  }

  /**
   * Every values file is parsed and held before any file is written, because a file may use a
   * macro that is defined in a file read later.
   */
  static void fix(Path res) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Map<String, String> macros = new HashMap<>();
    Map<Path, Document> docs = new LinkedHashMap<>();
    for (Path p : xmlFiles(res, true)) {
      Document d = f.newDocumentBuilder().parse(p.toFile());
      docs.put(p, d);
      Element root = d.getDocumentElement();
      // children returns a snapshot list, so removing or replacing a child here does not disturb
      // the walk over the remaining siblings.
      for (Element e : children(root)) {
        switch (e.getTagName()) {
          case "macro":
            // The macro's value is its trimmed text. The element is removed so that aapt v1 never
            // sees it.
            macros.put(e.getAttribute("name"), e.getTextContent().trim());
            root.removeChild(e);
            break;
          case "id": {
            // Only the name attribute is carried over to the new item.
            Element item = d.createElement("item");
            item.setAttribute("type", "id");
            item.setAttribute("name", e.getAttribute("name"));
            root.replaceChild(item, e);
            break;
          }
          case "dimen": // aapt2 accepts <dimen>30%</dimen>; aapt v1 needs an explicit fraction item
            // Example: <dimen name="w">30%</dimen> becomes <item type="dimen" format="fraction"
            // name="w">30%</item>. A dimen without a trailing percent is left as it is.
            if (e.getTextContent().trim().endsWith("%")) {
              Element item = d.createElement("item");
              item.setAttribute("type", "dimen");
              item.setAttribute("format", "fraction");
              item.setAttribute("name", e.getAttribute("name"));
              item.setTextContent(e.getTextContent().trim());
              root.replaceChild(item, e);
            }
            break;
          case "declare-styleable": {
            // Names are deduplicated within each styleable: the first attr with a given name is
            // kept, and later ones are removed.
            Set<String> seen = new HashSet<>();
            for (Element attr : children(e)) {
              if (!attr.getTagName().equals("attr")) continue;
              String n = attr.getAttribute("name");
              if (!seen.add(n)) { e.removeChild(attr); continue; }
              // An attr from the android namespace keeps only its name; its format attribute and
              // all of its child nodes are removed.
              if (n.startsWith("android:")) {
                attr.removeAttribute("format");
                while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
              }
            }
            break;
          }
          default:
        }
      }
    }
    // resolve macros that reference macros
    for (int i = 0; i < 10; i++)
      for (Map.Entry<String, String> m : macros.entrySet()) m.setValue(inline(m.getValue(), macros));
    // Each values tree is serialized to text, and macro references in that text are inlined, so
    // every values file is written even when nothing in it changed.
    TransformerFactory tf = TransformerFactory.newInstance();
    for (Map.Entry<Path, Document> e : docs.entrySet()) {
      var t = tf.newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      var out = new java.io.StringWriter();
      t.transform(new DOMSource(e.getValue()), new StreamResult(out));
      Files.writeString(e.getKey(), inline(out.toString(), macros), StandardCharsets.UTF_8);
    }
    // non-values XML: inline macros; aapt v1 cannot forward-reference ids -> "@+id/"
    for (Path p : xmlFiles(res, false)) {
      // A non-values file is handled as text: macros are inlined, and an attribute value that
      // starts with @id/ right after =" becomes @+id/. For example,
      // android:layout_below="@id/title" becomes "@+id/title".
      String s = Files.readString(p, StandardCharsets.UTF_8);
      String s2 = inline(s, macros).replace("=\"@id/", "=\"@+id/");
      // The file is written only when its text changed.
      if (!s2.equals(s)) Files.writeString(p, s2, StandardCharsets.UTF_8);
    }
  }

  static String inline(String s, Map<String, String> macros) {
    Matcher m = MACRO_REF.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
    }
    return m.appendTail(sb).toString();
  }

  /**
   * Collects only element children, skipping text and comments, into a new list.
   */
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element) l.add((Element) n);
    return l;
  }
}
