// Stand-in for Firebase App Indexing: not served here; only the members the app calls.
package com.google.android.gms.appindexing;

import android.net.Uri;

/** An android-app://package[/scheme/host/path] URI. */
public final class AndroidAppUri {
    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (uri == null || !"android-app".equals(uri.getScheme()) || uri.getHost() == null) {
            throw new IllegalArgumentException("android-app scheme is required: " + uri);
        }
        return new AndroidAppUri(uri);
    }

    public String getPackageName() { return uri.getHost(); }
}
