package tv.melsadex.adserver.adData.setting.components;


/** Call-to-action button setting: text, and countdown in seconds before it shows. */
public class CallToActionButton {
    public boolean display;
    public String text;
    public int countdown;

    public String getText() {
        return text;
    }

    public int getCountdown() {
        return countdown;
    }

    public boolean isDisplay() {
        return display;
    }
}
