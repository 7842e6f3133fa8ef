package tv.melsadex.adserver.adData.setting.components;


/** Close button setting; countdown in seconds before it is clickable. */
public class CloseButton {
    public boolean display;
    public int countdown;

    public int getCountdown() {
        return countdown;
    }

    public boolean isDisplay() {
        return display;
    }
}
