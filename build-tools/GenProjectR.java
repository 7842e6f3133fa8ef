import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** Writes the R classes of the project's own library packages (com.gardenor.core.R, com.galbelix.androidapp.R, ...):
 *  for each package whose R the sources name (by import, fully qualified, or as their own package's R), an R with the
 *  names they use, at the ids aapt gave them in the one merged table (its R.txt). R classes that already exist (the app's,
 *  the AARs') are left alone.  Usage: java GenProjectR.java <R.txt> <R source dir> <source dir>... */
public class GenProjectR {
  static final Pattern PKG = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
  static final Pattern IMPORT = Pattern.compile("^\\s*import\\s+([\\w.]+)\\.R\\s*;?\\s*$", Pattern.MULTILINE);
  static final Pattern QUALIFIED = Pattern.compile("(?U)\\b([a-z][\\w]*(?:\\.[a-z][\\w]*)+)\\.R\\.(\\w+)\\.(\\w+)");
  static final Pattern PLAIN = Pattern.compile("(?U)(?<![\\w.])R\\.(\\w+)\\.(\\w+)");

  public static void main(String[] a) throws IOException {
    Map<String, String[]> table = new HashMap<>();
    for (String l : Files.readAllLines(Paths.get(a[0]), StandardCharsets.UTF_8)) {
      String[] p = l.split(" ", 4);
      if (p.length == 4) table.put(p[1] + "/" + p[2], new String[] {p[0], p[3]});
    }
    Path out = Paths.get(a[1]);
    Map<String, TreeSet<String>> used = new TreeMap<>();
    for (int i = 2; i < a.length; i++) {
      if (!Files.isDirectory(Paths.get(a[i]))) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(Paths.get(a[i]))) {
        files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList());
      }
      for (Path f : files) {
        String t = Files.readString(f, StandardCharsets.UTF_8);
        Matcher m = PKG.matcher(t);
        String own = m.find() ? m.group(1) : "";
        m = IMPORT.matcher(t);
        String rPkg = m.find() ? m.group(1) : own;
        m = QUALIFIED.matcher(t);
        while (m.find()) used.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(m.group(2) + "/" + m.group(3));
        m = PLAIN.matcher(QUALIFIED.matcher(t).replaceAll(""));
        while (m.find()) used.computeIfAbsent(rPkg, k -> new TreeSet<>()).add(m.group(1) + "/" + m.group(2));
      }
    }
    int classes = 0, fields = 0;
    for (Map.Entry<String, TreeSet<String>> e : used.entrySet()) {
      Path f = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      if (e.getKey().isEmpty() || Files.exists(f) || e.getKey().startsWith("android")) continue;
      Map<String, List<String>> byType = new TreeMap<>();
      for (String key : e.getValue()) {
        String[] v = table.get(key);
        if (v == null) continue;
        String name = key.substring(key.indexOf('/') + 1);
        byType.computeIfAbsent(key.substring(0, key.indexOf('/')), k -> new ArrayList<>())
            .add("public static final " + v[0] + " " + name + " = " + (v[0].equals("int[]") ? "new int[] " + v[1] : v[1]) + ";");
      }
      if (byType.isEmpty()) continue;
      StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, List<String>> t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String d : t.getValue()) { sb.append("    ").append(d).append('\n'); fields++; }
        sb.append("  }\n");
      }
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.append("}\n").toString(), StandardCharsets.UTF_8);
      classes++;
    }
    System.out.println("GenProjectR: " + classes + " project R classes, " + fields + " fields");
  }
}
