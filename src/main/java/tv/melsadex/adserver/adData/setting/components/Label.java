package tv.melsadex.adserver.adData.setting.components;


/** Label setting of an ad (shown text). */
public class Label {
    public boolean display;
    public String text;

    public String getText() {
        return text;
    }

    public boolean isDisplay() {
        return display;
    }
}
