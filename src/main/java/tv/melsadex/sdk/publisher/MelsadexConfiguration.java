package tv.melsadex.sdk.publisher;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains all features that can be override
 */

@SuppressWarnings({"SameParameterValue", "unused"})
public class MelsadexConfiguration implements Parcelable {

    /**
     * Set the animation between an adActivity and your main activity
     * Choose from ActivityTransition constants
     */
    public int activityTransition;
    /**
     * The publisher WebView css selector.
     */
    public String webViewSelector;
    /**
     * The action bar background color.
     */
    public int actionBarBackgroundColor;
    /**
     * Whether the title is hidden.
     */
    public boolean isTitleHidden;
    /**
     * The preference to disable launching ads url in Chrome Custom Tabs
     */
    public boolean disableChromeCustomTab;
    // These fields are not written to the Parcel and take their defaults after unparceling.
    public boolean enableEventRetention;
    public int endScreenMode;
    /**
     * Screen locking receiver flag. Default value = true.
     */
    public boolean screenLockingReceiver;
    public String pageUrl;
    // Null means no maximum height; InReadTopAdView fills it only with a positive value.
    public Integer maxHeight;

    public boolean persistentView;
    public boolean preventWebViewAutoClean;
    /**
     * The location, where the ad was placed in the position list.
     */
    public int adPosition;

    /**
     * Constructor
     */
    public MelsadexConfiguration() {
        this.activityTransition = ActivityTransition.FADE;
        // -1 is also what the Parcel constructor sets, since the colour is not parceled.
        this.actionBarBackgroundColor = -1;

        this.disableChromeCustomTab = false;
        this.enableEventRetention = false;
        this.endScreenMode = MelsadexConfiguration.LIGHT_MODE;
        this.screenLockingReceiver = true;
        this.pageUrl = null;
    }

    private MelsadexConfiguration(Parcel in) {
        actionBarBackgroundColor = -1;
        // Read order must match writeToParcel exactly: selector, adPosition, transition, title
        // flag, lock flag, pageUrl. Booleans travel as one byte, 1 or 0.
        webViewSelector = in.readString();
        adPosition = in.readInt();
        activityTransition = in.readInt();
        isTitleHidden = in.readByte() != 0;
        actionBarBackgroundColor = -1;
        screenLockingReceiver = in.readByte() != 0;
        pageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(webViewSelector);
        parcel.writeInt(adPosition);
        parcel.writeInt(activityTransition);
        parcel.writeByte((byte) (isTitleHidden ? 1 : 0));
        parcel.writeByte((byte) (screenLockingReceiver ? 1 : 0));
        parcel.writeString(pageUrl);
    }

    public static final int DARK_MODE = 0;
    public static final int LIGHT_MODE = 1;

    public static final Creator CREATOR = new Creator() {
        public MelsadexConfiguration createFromParcel(Parcel source) {
            return new MelsadexConfiguration(source);
        }

        public MelsadexConfiguration[] newArray(int size) {
            return new MelsadexConfiguration[size];
        }
    };

    /**
     * Activity transition constants
     */
    public class ActivityTransition {

        /**
         * Vertical activity animation navigation
         */
        public static final int SLIDE_VERTICAL = 0;

        /**
         * Horizontal activity animation navigation
         */
        public static final int SLIDE_HORIZONTAL = 1;

        /**
         * Fade activity animation navigation
         */
        public static final int FADE = 2;
    }
}
