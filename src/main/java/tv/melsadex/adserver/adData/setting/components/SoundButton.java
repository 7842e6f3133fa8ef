package tv.melsadex.adserver.adData.setting.components;


/** Sound button setting: type ("equalizer" or a plain icon), countdown in seconds. */
public class SoundButton {
    public boolean display;
    public String type = "";
    public int countdown;

    public String getType() {
        return type;
    }

    public int getCountdown() {
        return countdown;
    }

    public boolean isDisplay() {
        return display;
    }
}
