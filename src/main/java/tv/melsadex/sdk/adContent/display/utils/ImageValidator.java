package tv.melsadex.sdk.adContent.display.utils;

/** Checks downloaded bytes start like a PNG, JPEG, GIF or WebP image. */
public class ImageValidator {
    public static boolean isValidImage(byte[] bytes) {
        if (bytes == null || bytes.length < 12) return false;
        boolean png = (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        boolean jpeg = (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8;
        boolean gif = bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F';
        boolean webp = bytes[0] == 'R' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == 'F'
                && bytes[8] == 'W' && bytes[9] == 'E' && bytes[10] == 'B' && bytes[11] == 'P';
        return png || jpeg || gif || webp;
    }
}
