import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** Writes one R.java per AAR that has a non-empty R.txt, holding only the entries that AAR declares, with the ids
 *  aapt assigned in the merged app (its --output-text-symbols R.txt). Fields are non-final, like library R classes.
 *  Usage: java GenLibR.java <app R.txt> <dir with one unpacked AAR per folder> <java out dir> */
public class GenLibR {
  public static void main(String[] a) throws IOException {
    Map<String, String[]> app = new HashMap<>();   // "type/name" -> {javaType, value}
    for (String l : Files.readAllLines(Paths.get(a[0]), StandardCharsets.UTF_8)) {
      String[] p = l.split(" ", 4);
      if (p.length == 4) app.put(p[1] + "/" + p[2], new String[] {p[0], p[3]});
    }
    Path out = Paths.get(a[2]);
    Set<String> done = new HashSet<>();
    int classes = 0, fields = 0, missing = 0;
    List<Path> aars;
    try (Stream<Path> s = Files.list(Paths.get(a[1]))) { aars = s.sorted().collect(Collectors.toList()); }
    for (Path aar : aars) {
      Path rtxt = aar.resolve("R.txt"), man = aar.resolve("AndroidManifest.xml");
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(man)) continue;
      Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man, StandardCharsets.UTF_8));
      if (!pm.find()) continue;
      String pkg = pm.group(1);
      Map<String, TreeMap<String, String>> byType = new TreeMap<>();
      for (String l : Files.readAllLines(rtxt, StandardCharsets.UTF_8)) {
        String[] p = l.split(" ", 4);
        if (p.length < 3) continue;
        String[] v = app.get(p[1] + "/" + p[2]);
        // framework attributes newer than framework-res (android:lStar) were dropped: read the library's own attribute of that name
        if (v == null && p[1].equals("styleable") && p[2].contains("_android_")) v = app.get("styleable/" + p[2].replace("_android_", "_"));
        if (v == null) { missing++; continue; }
        String decl = "public static " + v[0] + " " + p[2] + " = " + (v[0].equals("int[]") ? "new int[] " + v[1] : v[1]) + ";";
        byType.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], decl);
      }
      if (!done.add(pkg)) continue;   // two AARs with the same package: the first wins
      StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
      for (Map.Entry<String, TreeMap<String, String>> e : byType.entrySet()) {
        sb.append("  public static final class ").append(e.getKey()).append(" {\n");
        for (String d : e.getValue().values()) { sb.append("    ").append(d).append('\n'); fields++; }
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString(), StandardCharsets.UTF_8);
      classes++;
    }
    System.out.println("GenLibR: " + classes + " library R classes, " + fields + " fields, " + missing + " R.txt entries not in the app R.txt");
  }
}
