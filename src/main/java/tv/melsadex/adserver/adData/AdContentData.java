package tv.melsadex.adserver.adData;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import tv.melsadex.adserver.adData.setting.components.BrandLogo;
import tv.melsadex.adserver.adData.setting.components.CallToActionButton;
import tv.melsadex.adserver.adData.setting.components.CloseButton;
import tv.melsadex.adserver.adData.setting.components.Credits;
import tv.melsadex.adserver.adData.setting.components.EndScreen;
import tv.melsadex.adserver.adData.setting.components.Label;
import tv.melsadex.adserver.adData.setting.components.ProgressBarMelsadex;
import tv.melsadex.adserver.adData.setting.components.SoundButton;
import tv.melsadex.adserver.adData.setting.components.TimerMelsadex;
import tv.melsadex.adserver.parser.json.JsonAdResponse;
import tv.melsadex.adserver.parser.model.AdModel;
import tv.melsadex.adserver.parser.model.AdModelFactory;
import tv.melsadex.adserver.parser.model.TrackingEventType;
import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.utils.MelsadexError;

/**
 * One ad as served: its parsed markup (media file, tracking URLs) and its settings (components,
 * values, behaviour). Tracking URLs are handed to the ad server events, which call them.
 */
public abstract class AdContentData {
    private static final String TAG = "AdContentData";

    public enum CreativeDataType {
        CreativeDataDisplay, CreativeDataVast
    }

    protected final String placementTag;
    protected final JsonAdResponse.Ad ad;
    protected final AdServerEvents events;
    @Nullable
    protected AdModel model;
    private final ContentComponents components;
    private final ContentValues values;
    private final ContentBehavior behavior;
    /** Visible share of the ad, in percent. */
    protected int visibility;

    protected AdContentData(String placementTag, JsonAdResponse.Ad ad, AdServerEvents events) {
        this.placementTag = placementTag;
        this.ad = ad;
        this.events = events;
        JsonAdResponse.Settings settings = ad.settings != null ? ad.settings : new JsonAdResponse.Settings();
        this.components = settings.components != null ? settings.components : new ContentComponents();
        this.values = settings.values != null ? settings.values : new ContentValues();
        this.behavior = settings.behaviors != null ? settings.behaviors : new ContentBehavior();
    }

    protected abstract AdModelFactory createModelFactory();

    public abstract CreativeDataType getCreativeDataType();

    /** Parses the markup off the main thread, then reports the ad available or a bad response. */
    public void init(Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    setFeatureIfSupported(factory, "http://xml.org/sax/features/external-general-entities", false);
                    setFeatureIfSupported(factory, "http://xml.org/sax/features/external-parameter-entities", false);
                    setFeatureIfSupported(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(ad.content)));
                    model = createModelFactory().parse(document);
                } catch (Exception e) {
                    ConsoleLog.e(TAG, "Unable to parse the ad markup", e);
                    model = null;
                }
                if (model != null) {
                    events.onAdAvailable();
                } else {
                    events.onFailure(MelsadexError.AdServerBadResponse);
                }
            }
        }).start();
    }

    private static void setFeatureIfSupported(DocumentBuilderFactory factory, String name, boolean value) {
        try {
            factory.setFeature(name, value);
        } catch (ParserConfigurationException e) {
            ConsoleLog.e(TAG, "XML parser feature not supported: " + name, e);
        }
    }

    public boolean isValidData() {
        return model != null && getMediaFile() != null && getMediaFile().mediaFileURL != null;
    }

    @Nullable
    public MediaFile getMediaFile() {
        return model == null ? null : model.getMediaFile();
    }

    public String getPlacementTag() {
        return placementTag;
    }

    public ContentComponents getContentComponents() {
        return components;
    }

    public ContentValues getContentValues() {
        return values;
    }

    public ContentBehavior getContentBehavior() {
        return behavior;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getVisibility() {
        return visibility;
    }

    protected void track(TrackingEventType type) {
        if (model != null) {
            for (String url : model.getTrackingUrls(type)) {
                callUrl(url);
            }
        }
    }

    protected void callUrl(@Nullable String url) {
        if (url != null && !url.trim().isEmpty()) {
            events.onTrackEvent(url.trim());
        }
    }

    /** Calls the error URLs with the given (VAST) error code in their [ERRORCODE] macro. */
    public void trackErrorCode(Context context, int code) {
        if (model != null) {
            for (String url : model.getErrorUrls()) {
                callUrl(url.replace("[ERRORCODE]", String.valueOf(code)));
            }
        }
    }

    /** The components shown over the ad. */
    public static class ContentComponents {
        private Label label = new Label();
        private CloseButton closeButton = new CloseButton();
        private CallToActionButton callToActionButton = new CallToActionButton();
        private EndScreen endScreen = new EndScreen();
        private SoundButton soundButton = new SoundButton();
        private Credits credits = new Credits();
        private ProgressBarMelsadex progressBar = new ProgressBarMelsadex();
        private TimerMelsadex timer = new TimerMelsadex();
        private BrandLogo brandLogo = new BrandLogo();

        public Label getLabel() {
            return label;
        }

        public CloseButton getCloseButton() {
            return closeButton;
        }

        public CallToActionButton getCallToActionButton() {
            return callToActionButton;
        }

        public EndScreen getEndScreen() {
            return endScreen;
        }

        public SoundButton getSoundButton() {
            return soundButton;
        }

        public Credits getCredits() {
            return credits;
        }

        public ProgressBarMelsadex getProgressBar() {
            return progressBar;
        }

        public TimerMelsadex getTimer() {
            return timer;
        }

        public BrandLogo getBrandLogo() {
            return brandLogo;
        }
    }

    /** Numbers of the ad: visibility threshold (percent) and animation durations (seconds). */
    public static class ContentValues {
        private int threshold = 50;
        @SerializedName("animations")
        private AnimationValues animationValues;

        public int getThreshold() {
            return threshold;
        }

        @Nullable
        public AnimationValues getAnimationValues() {
            return animationValues;
        }
    }

    public static class AnimationValues {
        @SerializedName("expand")
        public float mExpand;
        @SerializedName("collapse")
        public float mCollapse;
    }

    /** When the ad launches, plays, pauses, sounds and how it ends. */
    public static class ContentBehavior {
        /** "auto", "click" or "threshold". */
        private String launch = "threshold";
        private String videoStart = "threshold";
        private String videoPause = "threshold";
        private SoundStart soundStart = new SoundStart();
        private String soundMute = "threshold";
        /** "endscreen" or "close". */
        private String end = "endscreen";

        public String getLaunch() {
            return launch;
        }

        public String getVideoStart() {
            return videoStart;
        }

        public String getVideoPause() {
            return videoPause;
        }

        public SoundStart getSoundStart() {
            return soundStart;
        }

        public String getSoundMute() {
            return soundMute;
        }

        public String getEnd() {
            return end;
        }
    }

    public static class SoundStart {
        /** "mute" or "unmute". */
        @SerializedName("type")
        public String mType = "mute";
    }
}
