import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/** Unzips every *.aar of <in dir> into <out dir>/<file name without .aar>/ (skipped when already unpacked).
 *  Usage: java UnpackAars.java <dir of .aar files> <out dir> */
public class UnpackAars {
  public static void main(String[] a) throws IOException {
    int n = 0;
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(Paths.get(a[0]), "*.aar")) {
      for (Path aar : ds) {
        Path dest = Paths.get(a[1], aar.getFileName().toString().replaceFirst("\\.aar$", ""));
        Path marker = dest.resolve(".unpacked");
        if (Files.exists(marker) && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
          for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            Path f = dest.resolve(e.getName()).normalize();
            if (!f.startsWith(dest)) throw new IOException("bad entry " + e.getName());
            if (e.isDirectory()) { Files.createDirectories(f); continue; }
            Files.createDirectories(f.getParent());
            Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
          }
        }
        Files.createFile(marker);
        n++;
      }
    }
    System.out.println("UnpackAars: " + n + " unpacked");
  }
}
