// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.coresdk.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class SCSFileUtil {
    /** Reads local file: URLs only; nothing is fetched over the network here (returns null). */
    public static String getFileContentsFromURL(URL url) {
        if (url == null || !"file".equals(url.getProtocol())) {
            return null;
        }
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
