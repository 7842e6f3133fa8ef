package tv.melsadex.adserver.adData.setting.components;


/** Remaining-time display setting. */
public class TimerMelsadex {
    public boolean display;

    public boolean isDisplay() {
        return display;
    }
}
