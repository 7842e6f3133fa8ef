import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** Copies the app's res/ to an output dir, turning data-binding layouts (<layout><data/>...</layout>) into plain
 *  layouts the way the Android build does: <data> dropped, root gets android:tag="layout/NAME_0", every other view
 *  that had a @{...} attribute loses it and gets android:tag="binding_N" (N in document order, from 1).
 *  Usage: java AppResPrep.java <src res> <out res> */
public class AppResPrep {
  static final Pattern DATA = Pattern.compile("<data\\b[^>]*?/>|<data\\b.*?</data>", Pattern.DOTALL);
  static final Pattern LAYOUT_OPEN = Pattern.compile("<layout\\b([^>]*)>", Pattern.DOTALL);
  static final Pattern XMLNS = Pattern.compile("\\sxmlns:\\w+\\s*=\\s*\"[^\"]*\"");
  static final Pattern START = Pattern.compile("<([A-Za-z_][\\w.:-]*)(\\s[^<>]*?)?(/?)>", Pattern.DOTALL);
  static final Pattern EXPR_ATTR = Pattern.compile("\\s+[\\w:.-]+\\s*=\\s*(\"@=?\\{[^\"]*\\}\"|'@=?\\{[^']*\\}')", Pattern.DOTALL);
  static final Pattern COMMENT = Pattern.compile("<!--.*?-->", Pattern.DOTALL);

  public static void main(String[] a) throws IOException {
    Path src = Paths.get(a[0]), out = Paths.get(a[1]);
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path dest = out.resolve(src.relativize(p));
        Files.createDirectories(dest.getParent());
        String dir = p.getParent().getFileName().toString();
        if (dir.startsWith("layout") && p.toString().endsWith(".xml")) {
          String t = Files.readString(p, StandardCharsets.UTF_8);
          if (LAYOUT_OPEN.matcher(COMMENT.matcher(t).replaceAll("")).find()) {
            String name = p.getFileName().toString().replaceFirst("\\.xml$", "");
            Files.writeString(dest, convert(COMMENT.matcher(t).replaceAll(""), dir + "/" + name), StandardCharsets.UTF_8);
            n++;
            continue;
          }
        }
        Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    System.out.println("AppResPrep: " + n + " data-binding layouts converted");
  }

  static String convert(String t, String name) {
    t = DATA.matcher(t).replaceAll("");
    Matcher lo = LAYOUT_OPEN.matcher(t);
    lo.find();
    StringBuilder ns = new StringBuilder();
    Matcher x = XMLNS.matcher(lo.group(1));
    while (x.find()) ns.append(x.group());
    t = t.substring(0, lo.start()) + t.substring(lo.end());
    t = t.replaceFirst("</layout>\\s*$", "\n");
    Matcher m = START.matcher(t);
    StringBuilder sb = new StringBuilder();
    int counter = 1;
    boolean root = true;
    while (m.find()) {
      String tag = m.group(1), attrs = m.group(2) == null ? "" : m.group(2), close = m.group(3);
      boolean hasExpr = EXPR_ATTR.matcher(attrs).find();
      attrs = EXPR_ATTR.matcher(attrs).replaceAll("");
      if (root) {
        attrs = ns + attrs + " android:tag=\"" + name + "_0\"";
        root = false;
      } else if (hasExpr && !tag.equals("include") && !tag.equals("merge")) {
        attrs = attrs + " android:tag=\"binding_" + counter++ + "\"";
      }
      m.appendReplacement(sb, Matcher.quoteReplacement("<" + tag + attrs + close + ">"));
    }
    m.appendTail(sb);
    return sb.toString();
  }
}
