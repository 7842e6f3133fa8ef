package tv.melsadex.adserver.adData.setting.components;


/** Progress bar display setting. */
public class ProgressBarMelsadex {
    public boolean display;

    public boolean isDisplay() {
        return display;
    }
}
