import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** Rewrites unpacked AAR res/ trees so that legacy aapt (v1) accepts them:
 *  <id name=x/> -> <item type="id" name=x/>; <macro> inlined and removed; duplicate attrs inside a declare-styleable dropped.
 *  Usage: java AarResFix.java <dir containing one folder per AAR> */
public class AarResFix {
  static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ATTR = Pattern.compile("\\s*<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

  // <attr format="dimension" name="android:translationX"/> -> <attr name="android:translationX"/> (aapt1: "already defined")
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(?=name=\"android:)");
  // <dimen name="x">30%</dimen> -> <item name="x" type="dimen">30%</item> (aapt1: "Fraction types not allowed")
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  public static void main(String[] a) throws IOException {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(Paths.get(a[0]))) {
      xmls = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).collect(Collectors.toList());
    }
    Map<String, String> macros = new HashMap<>();
    Map<Path, String> text = new HashMap<>();
    for (Path p : xmls) {
      String t = Files.readString(p, StandardCharsets.UTF_8);
      text.put(p, t);
      Matcher m = MACRO.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (int i = 0; i < 5; i++) for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(expand(e.getValue(), macros));
    int changed = 0;
    for (Path p : xmls) {
      String t = text.get(p), o = t;
      if (p.getParent().getFileName().toString().startsWith("values")) {
        t = ID.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
        t = MACRO.matcher(t).replaceAll("");
        t = dedupeStyleables(t);
        t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("$1");
        t = DIMEN_FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
      } else if (p.getParent().getFileName().toString().startsWith("layout")) {
        t = t.replace("\"@id/", "\"@+id/");
      }
      t = expand(t, macros);
      if (!t.equals(o)) { Files.writeString(p, t, StandardCharsets.UTF_8); changed++; }
    }
    System.out.println("AarResFix: " + xmls.size() + " xml files, " + macros.size() + " macros, " + changed + " files rewritten");
  }
  static String expand(String t, Map<String, String> macros) {
    Matcher m = MACRO_REF.matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
    m.appendTail(sb);
    return sb.toString();
  }
  static String dedupeStyleables(String t) {
    Matcher m = STYLEABLE.matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher am = ATTR.matcher(m.group(2));
      StringBuilder body = new StringBuilder();
      while (am.find()) am.appendReplacement(body, Matcher.quoteReplacement(seen.add(am.group(1)) ? am.group(0) : ""));
      am.appendTail(body);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
    }
    m.appendTail(sb);
    return sb.toString();
  }
}
