package tv.melsadex.adserver.adData.setting.components;

/** End screen setting: auto close, countdown (s), replay and call buttons. */
public class EndScreen {
    public static class Button {
        public boolean display;
        public String mText;
        /** Call button kind, e.g. "watchMore". */
        public String mType = "watchMore";
    }

    public boolean display;
    public boolean autoclose;
    public int countdown;
    public Button replayButton = new Button();
    public Button callButton = new Button();

    public boolean isDisplay() {
        return display;
    }

    public boolean getAutoclose() {
        return autoclose;
    }

    public int getCountdown() {
        return countdown;
    }

    public Button getReplayButton() {
        return replayButton;
    }

    public Button getCallButton() {
        return callButton;
    }
}
