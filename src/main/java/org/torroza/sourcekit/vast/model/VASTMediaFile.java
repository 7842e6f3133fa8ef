package org.torroza.sourcekit.vast.model;

/** One MediaFile of a Linear creative: its URL (value) and attributes. */
public class VASTMediaFile {
    public String value;
    public String type;
    public String delivery;
    public int width;
    public int height;
    public int bitrate;

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return bitrate;
    }

    @Override
    public String toString() {
        return "VASTMediaFile{value='" + value + "', type='" + type + "', " + width + "x" + height + ", bitrate=" + bitrate + '}';
    }
}
