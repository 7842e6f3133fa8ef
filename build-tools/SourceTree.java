import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/** Links every .kt/.java file of src/main/java and stubs/sdk that left-out.txt does not name into <out dir>, the folder the build
 *  compiles. left-out.txt: one path relative to the project root a line; a path ending in '/' leaves out a whole folder;
 *  '#' starts a comment.  Usage: java SourceTree.java <project dir> <out dir> */
public class SourceTree {
  public static void main(String[] a) throws IOException {
    Path base = Paths.get(a[0]).toAbsolutePath(), out = Paths.get(a[1]);
    List<String> left = new ArrayList<>();
    for (String l : Files.readAllLines(base.resolve("left-out.txt"))) {
      l = l.replaceFirst("#.*", "").trim();
      if (!l.isEmpty()) left.add(l);
    }
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
    int in = 0, outCount = 0;
    for (Path src : List.of(base.resolve("src/main/java"), base.resolve("stubs/sdk"))) try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList())) {
        String rel = base.relativize(p).toString();
        if (left.stream().anyMatch(l -> l.endsWith("/") ? rel.startsWith(l) : rel.equals(l))) { outCount++; continue; }
        Path link = out.resolve(src.relativize(p));
        Files.createDirectories(link.getParent());
        Files.createSymbolicLink(link, p);
        in++;
      }
    }
    System.out.println("SourceTree: " + in + " files in the build, " + outCount + " left out");
  }
}
