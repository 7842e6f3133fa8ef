package tv.melsadex.adserver.adData;

import android.net.Uri;

/** A creative file of an ad: URL, size, type and API framework (e.g. "VPAID"). */
public class MediaFile {
    public String id;
    public String type;
    public String apiFramework;
    public String mediaFileURL;
    public int width;
    public int height;

    /** Width over height; 0 when the height is unknown. */
    public float getRatio() {
        return height == 0 ? 0 : (float) width / height;
    }

    public Uri getMediaFileURI() {
        return Uri.parse(mediaFileURL);
    }

    @Override
    public String toString() {
        return "MediaFile{" + mediaFileURL + ", " + width + "x" + height + ", type=" + type + ", api=" + apiFramework + '}';
    }
}
