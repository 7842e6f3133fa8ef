/*
 * Plays a VPAID ad inside a WebView: preLoad loads a container page, onPageLoaded asks the page to
 * load the creative, the page calls vpaidLoaded, and initAd then sends the ad parameters. The page
 * reports VPAID events as JSON strings through handleVpaidEvent, which updates flags such as
 * adLoaded, playing and completed on the bridge thread and posts each listener notification to the
 * main thread. Playback starts only once both a start request and AdLoaded have happened,
 * whichever comes last. Native controls such as pause, mute and resizeAd become script snippets,
 * posted through runJavascript. The view also measures itself to the creative's aspect ratio and
 * turns taps into touch events for the listeners.
 */
package tv.melsadex.sdk.adContent.video.ui.player.vpaidPlayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import tv.melsadex.adserver.adData.MediaFile;
import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContent.video.ui.player.MelsadexVideoPlayer;
import tv.melsadex.sdk.adContent.video.ui.player.MelsadexVideoPlayerListener;
import tv.melsadex.sdk.adContent.views.AdContentView;
import tv.melsadex.sdk.util.ViewUtils;
import tv.melsadex.utils.MelsadexRes;

/**
 * VPAID ad player: loads a container page in a WebView, which loads the VPAID creative
 * and reports its events back through the "nativeInterface" JavaScript bridge.
 */
public class VPAIDPlayer extends WebView implements View.OnTouchListener, MelsadexVideoPlayer {
    public static final String LOG_TAG = "VPAIDPlayer";

    /**
     * Used until AdVideoMetadata or the media file gives a real ratio; onMeasure sizes the view
     * from this width to height value.
     */
    public static final float VPAID_RATIO_DEFAULT = 16f / 9;

    /**
     * Script snippets that act on the page's vpaidAd object; they are always sent through
     * runJavascript so they run on the main thread.
     */
    public static final String JS_PAUSE_AD = "vpaidAd.pauseAd();";
    public static final String JS_RESUME_AD = "vpaidAd.resumeAd();";
    public static final String JS_MUTE_AD = "vpaidAd.setAdVolume(0);";
    public static final String JS_UNMUTE_AD = "vpaidAd.setAdVolume(1);";
    public static final String JS_REPLAY_AD = "replayAd();";

    /**
     * AdVideoMetadata events whose width and height are both at or below this value are ignored
     * and do not change the ratio.
     */
    public static final int MINIMUM_SIZE_VIDEOMETADATA = 10;
    public static final String API_FRAMEWORK = "VPAID";

    /**
     * Ratio pushed to the parent by updateVideoRatio; 0 means unset, and attach then takes it from
     * the media file.
     */
    protected float containerRatio;
    protected ViewGroup videoContainer;
    protected ViewGroup parentView;

    /**
     * Holds 1000 and converts the second values reported by the creative into the millisecond
     * values given to listeners.
     */
    private final static int ONE_SECOND_IN_S = 1 * 1000;

    /**
     * Set to null by release, so every dispatch checks for null first; a copy-on-write list lets
     * listeners be added or removed while a posted runnable is iterating.
     */
    @Nullable
    protected CopyOnWriteArrayList<MelsadexVideoPlayerListener> listeners;

    /**
     * adDuration is in seconds as reported; remainingTime holds (adDuration - adRemainingTime) *
     * 1000, the value passed to onPlayerProgress.
     */
    protected long adDuration = 0;
    protected long remainingTime = 0;

    protected boolean autoPlay = false;

    protected float ratio = VPAID_RATIO_DEFAULT;

    /**
     * Created only by the four-argument constructor; bridge methods run on a WebView background
     * thread, so listener calls and script evaluation are posted through this handler to the main
     * thread.
     */
    protected Handler mainHandler;

    protected MediaFile mediaFile;
    protected String adParameters;

    /**
     * loadFailed is set by a main-frame load error and stops onPageLoaded; initRequested makes
     * initAd run at most once.
     */
    protected boolean loadFailed;
    protected boolean initRequested;

    /**
     * vpaidReady is set by the vpaidLoaded bridge call, adLoaded by the AdLoaded event and
     * startRequested by start; startAd needs both of the last two.
     */
    protected boolean vpaidReady;
    protected boolean adLoaded;
    protected boolean startRequested;

    protected boolean playing;
    /**
     * Holds only the AdLoaded timeout, so clearing all of its callbacks cancels just that timeout.
     */
    private Handler timeoutHandler;
    /**
     * Set by AdStopped or AdVideoComplete; restart does nothing until it is true.
     */
    protected boolean completed;


    /**
     * Last volume reported by AdLoaded or AdVolumeChange; null until one of them carries a
     * readable adVolume.
     */
    private Double adVolume;
    /**
     * Starts true, so startAd mutes the creative unless unMute or a volume above 0 came first.
     */
    protected boolean muted = true;


    /**
     * Posted by initAd with an 8000 ms delay and removed when AdLoaded arrives or on release; if
     * it still runs, every listener gets a timeout error.
     */
    public class TimeoutRunnable implements Runnable {

        /**
         * A weak reference, so the pending runnable does not on its own keep the listener list
         * alive.
         */
        private final WeakReference<CopyOnWriteArrayList<MelsadexVideoPlayerListener>> listeners;

        public TimeoutRunnable(CopyOnWriteArrayList<MelsadexVideoPlayerListener> listeners) {
            this.listeners = new WeakReference<>(listeners);
        }

        @Override
        public void run() {
            // If the list has been garbage collected, nothing is reported.
            CopyOnWriteArrayList<MelsadexVideoPlayerListener> listenerList = listeners.get();
            if (listenerList != null) {
                for (MelsadexVideoPlayerListener listener : listenerList) {
                    listener.onPlayerError(new VPAIDException("Timeout before AdLoaded"));
                }
            }
        }
    }

    /**
     * Only this constructor sets the media file, ad parameters, listener list and main handler;
     * the other constructors leave them null.
     */
    public VPAIDPlayer(Context context, @NonNull MediaFile mediaFile, @Nullable final String adParameters,
                       MelsadexVideoPlayerListener listener) {

        super(context);

        this.mediaFile = mediaFile;
        this.adParameters = adParameters;

        listeners = new CopyOnWriteArrayList<>();
        listeners.add(listener);

        // The description string is looked up by resource name at runtime, not by a generated id.
        setContentDescription(context.getString(MelsadexRes.getResId(context, "string", "melsadex_playerdescription")));

        mainHandler = new Handler(context.getMainLooper());
        // Transparent, so the container behind the view shows until the creative draws.
        setBackgroundColor(Color.TRANSPARENT);

    }

    public VPAIDPlayer(Context context) {
        super(context);
    }

    public VPAIDPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VPAIDPlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Position of the last ACTION_DOWN; touchTracking is cleared once the finger moves too far, so
     * the gesture is no longer treated as a tap.
     */
    private float X;
    private float Y;
    private boolean touchTracking = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        // Masking removes the pointer index bits, so multi-touch actions fall into the same cases.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                X = event.getX();
                Y = event.getY();
                touchTracking = true;
                // Consuming DOWN is needed to receive the matching UP.
                return true;
            case MotionEvent.ACTION_UP:
                // A tap is reported only if DOWN was seen and no move cancelled it; otherwise UP
                // is not consumed.
                if (touchTracking && !isReleased() && listeners != null) {
                    // Raw screen coordinates are checked against the video container: a tap inside
                    // reports onPlayerTouched(false), a tap outside reports true for the
                    // background.
                    if (ViewUtils.isPointInView(event.getRawX(), event.getRawY(), videoContainer)) {
                        ConsoleLog.d(LOG_TAG, "vpaidVideoPlayerDidTouch");
                        for (MelsadexVideoPlayerListener listener : listeners) {
                            listener.onPlayerTouched(false);
                        }
                    } else {
                        ConsoleLog.d(LOG_TAG, "vpaidVideoPlayerDidTouchBackground");
                        for (MelsadexVideoPlayerListener listener : listeners) {
                            listener.onPlayerTouched(true);
                        }
                    }

                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Example: DOWN at (100, 100) and MOVE to (105, 112) gives dy = 12 > 10, so the
                // tap is cancelled; the threshold is in pixels on each axis separately.
                if (touchTracking &&
                        (Math.abs(X - event.getX()) > 10 || Math.abs(Y - event.getY()) > 10)) {
                    touchTracking = false;
                }
                return false;
        }
        return false;
    }

    /**
     * Installed when creative interaction is enabled: consuming only MOVE stops the WebView from
     * scrolling, while DOWN and UP still reach the WebView and the creative.
     */
    OnTouchListener moveTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only consume the event when the action is MOVE
            return (event.getAction() == MotionEvent.ACTION_MOVE);
        }
    };

    /**
     * Parse Json string to get the adVolume from it
     * @param jsonString the string to parse
     * @return a Double volume between 0-1
     */
    @Nullable
    private Double parseAdVolume(String jsonString) {
        // Returns null if the event has no data object or no numeric adVolume, so callers keep
        // their previous volume.
        Double adVolume = null;

        try {
            JSONObject reader = new JSONObject(jsonString);
            JSONObject data = reader.getJSONObject("data");

            adVolume = data.getDouble("adVolume");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adVolume;
    }

    /**
     * Called by page script on a WebView background thread with a JSON string holding a type and
     * an optional data object; flags change at once, while listener calls are posted to the main
     * thread.
     */
    @JavascriptInterface
    public void handleVpaidEvent(final String eventString) {
        String type = null;
        try {
            JSONObject reader = new JSONObject(eventString);
            type = reader.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Malformed JSON or a missing type is dropped with no notification.
        if (type == null) {
            return;
        }

        // Effectively final copy of the type, so the posted runnables can capture it.
        final String eventType = type;

        switch (type) {
            case "AdStarted":
                // Set before posting, so a startAd running on the main thread sees the ad as
                // already playing and does not start it again.
                playing = true;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners!=null) {
                            for (MelsadexVideoPlayerListener listener : listeners) {
                                listener.onPlayerStarted();
                            }
                        }
                    }
                });
                break;
            case "AdError":
                // Stays empty if the event has no data or message; the error is still reported.
                String message = "";
                try {
                    JSONObject reader = new JSONObject(eventString);
                    JSONObject data = reader.getJSONObject("data");
                    message = data.getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (message == null) {
                    message = "";
                }
                ConsoleLog.e(LOG_TAG, "VPAID Error " + message);

                final String errorMessage = message;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A layout pass is requested before listeners react to the error.
                        requestLayout();
                        if (listeners != null) {
                            for (MelsadexVideoPlayerListener listener : listeners) {
                                listener.onPlayerError(new VPAIDException(errorMessage));
                            }
                        }
                    }
                });
                break;
            case "AdVideoMetadata": {
                try {
                    JSONObject reader = new JSONObject(eventString);
                    JSONObject data = reader.getJSONObject("data");
                    final int width = data.getInt("width");
                    final int height = data.getInt("height");

                    // Example: 640x360 passes and gives ratio 1.78; 8x8 is rejected; 5x300 passes
                    // because one side exceeds 10; a height of 0 is always rejected, so the
                    // division cannot be by zero.
                    if((width > MINIMUM_SIZE_VIDEOMETADATA || height > MINIMUM_SIZE_VIDEOMETADATA) && height > 0) {
                        ratio = (float) width / height;

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                requestLayout();
                                if (listeners != null) {
                                    for (MelsadexVideoPlayerListener listener : listeners) {
                                        // Passes the display density so listeners can convert
                                        // sizes; 1 is used when resources or metrics are
                                        // unavailable.
                                        listener.onVideoMetadata(width, height, getResources() != null && getResources().getDisplayMetrics() != null ? getResources().getDisplayMetrics().density : 1);
                                    }
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    ConsoleLog.e(LOG_TAG, "Unable to parse AdVideoMetadata", e);
                }

                break;
            }
            case "AdDurationChange":
                Long adDuration = null;
                Long adReminingTime = null;
                try {
                    JSONObject reader = new JSONObject(eventString);
                    JSONObject data = reader.getJSONObject("data");
                    // getLong throws when a field is missing; if only adRemainingTime is missing,
                    // the duration is still stored but no progress is sent.
                    adDuration = data.getLong("adDuration");
                    adReminingTime = data.getLong("adRemainingTime");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (adDuration != null) {
                    this.adDuration = adDuration;
                }

                if (adDuration != null && adReminingTime != null) {

                    // Example: adDuration 30 and adRemainingTime 20 give 10, stored as 10000; a
                    // repeat event with the same values posts nothing.
                    long currentTimeChange = adDuration - adReminingTime;

                    if (currentTimeChange * ONE_SECOND_IN_S != this.remainingTime) {
                        this.remainingTime = (adDuration - adReminingTime) * ONE_SECOND_IN_S;

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Progress goes only to the first registered listener.
                                if (listeners != null && listeners.size() >= 1 && listeners.get(0) != null) {
                                    listeners.get(0).onPlayerProgress(remainingTime);
                                }
                            }
                        });
                    }

                }
                break;
            // User related events
            case "AdClickThru": {
                // Defaults used if parsing fails; url is read first, so a missing url also leaves
                // playerHandles at true.
                String url = "";
                boolean playerHandles = true;
                try {
                    JSONObject reader = new JSONObject(eventString);
                    JSONObject remainingTimeIntObject = reader.getJSONObject("data");
                    url = remainingTimeIntObject.getString("url");
                    playerHandles = remainingTimeIntObject.getBoolean("playerHandles");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                final String processedUrl = url;
                final boolean finalPlayerHandles = playerHandles;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners != null) {
                            for (MelsadexVideoPlayerListener listener : listeners) {
                                // Arguments are the url and the playerHandles flag as "true" or
                                // "false", in that order.
                                listener.onVpaidEvent(eventType, new String[]{processedUrl, String.valueOf(finalPlayerHandles)});
                            }
                        }
                    }
                });
                break;
            }
            // These user events are forwarded under their own names with no arguments.
            case "AdInteraction":
            case "AdSkipped":
            case "AdSkippableStateChange":
            case "AdUserMinimize":
            case "AdUserAcceptInvitation":
            case "AdUserClose":
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners!=null) {
                            for (MelsadexVideoPlayerListener listener : listeners) {
                                listener.onVpaidEvent(eventType, new String[0]);
                            }
                        }
                    }
                });
                break;
            case "AdVolumeChange":
                // If this event has no readable volume, the last known one is used; if no volume
                // was ever known, nothing is dispatched.
                Double adVolume = parseAdVolume(eventString);
                if (adVolume != null) {
                    this.adVolume = adVolume;
                }

                if (this.adVolume != null) {
                    // Any volume at or below 0 counts as muted, so 0.3 leaves the player unmuted.
                    this.muted = this.adVolume <= 0;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listeners != null) {
                                for (MelsadexVideoPlayerListener listener : listeners) {
                                    listener.onVpaidEvent(eventType, new String[0]);
                                }
                            }
                        }
                    });
                }
                break;
            // Complete events
            case "AdStopped":
            case "AdVideoComplete":
                // Both events mark completion, which enables restart.
                completed = true;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(listeners!=null) {
                            for (MelsadexVideoPlayerListener listener : listeners) {
                                listener.onPlayerComplete();
                            }
                        }
                    }
                });
                break;
            // Tracking events
            case "AdImpression":
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners != null) {
                            for (MelsadexVideoPlayerListener listener : listeners) {
                                listener.onImpression();
                            }
                        }
                        // After the impression, the creative is resized to the view; resizeAd does
                        // nothing unless start was requested and the ad is loaded.
                        resizeAd();
                    }
                });
                break;
            case "AdVideoFirstQuartile":
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Quartile and midpoint events go only to the first registered listener.
                        if (listeners!=null && listeners.size()>0 && listeners.get(0) != null) {
                            listeners.get(0).onFirstQuartile();
                        }
                    }
                });
                break;
            case "AdVideoThirdQuartile":
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners!=null && listeners.size()>0 && listeners.get(0) != null) {
                            listeners.get(0).onThirdQuartile();
                        }
                    }
                });
                break;
            case "AdVideoMidpoint":
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners!=null && listeners.size()>0 && listeners.get(0) != null) {
                            listeners.get(0).onMidpoint();
                        }
                    }
                });
                break;
            case "AdPaused":
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners!=null) {
                            for (MelsadexVideoPlayerListener listener : listeners) {
                                listener.onPlayerPaused();
                            }
                        }
                    }
                });

                // Cleared on the bridge thread right away, so a later AdPlaying is reported as a
                // resume.
                playing = false;
                break;
            case "AdPlaying":
                // AdPlaying reports a resume only when the player is not already playing, so
                // AdPlaying right after AdStarted produces no callback.
                if (!playing) {
                    playing = true;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listeners!=null) {
                                for (MelsadexVideoPlayerListener listener : listeners) {
                                    listener.onPlayerResumed();
                                }
                            }
                        }
                    });
                }
                break;
            case "AdLoaded":

                // Lets startAd proceed; the flag is set before the post, so startAd inside it sees
                // the ad as loaded.
                adLoaded = true;

                Double parsedVolume = parseAdVolume(eventString);
                 if (parsedVolume != null) {
                    this.adVolume = parsedVolume;
                }

                // Cancels the 8000 ms timeout set by initAd.
                if (timeoutHandler != null) timeoutHandler.removeCallbacksAndMessages(null);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners != null) {
                            for (MelsadexVideoPlayerListener listener : listeners) {
                                listener.onPlayerPrepared();
                            }
                        }
                        // If start was called before the ad loaded, playback begins here, right
                        // after listeners learn the player is prepared.
                        if (startRequested) startAd();
                    }
                });
                break;
        }
    }

    // Override method, do not add @JavascriptInterface

    /**
     * Add a new listener on this vpaid player
     * @param listener MelsadexVpaidVideoPlayerListener new listener
     */
    @Override
    public void addPlayerListener(MelsadexVideoPlayerListener listener) {
        // Recreates the list if release had cleared it.
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        listeners.add(listener);

    }

    /**
     * Attach this vpaid player in a view container
     * start() call is needed after this method, not before
     * @param container the views container
     */
    @Override
    public void attach(Context context, ViewGroup container) {
        ConsoleLog.d(LOG_TAG, "attach");
        // Stored before the null check, so a null container also clears parentView.
        this.parentView = container;

        //adapt our size and layout info to the given container
        if (container == null) {
            new NullPointerException("Trying to attach a null view, aborting now").printStackTrace();
            return;
        }


        // Looks up the video frame inside the container by resource name; if it is missing, the
        // player is not added to any view but initialisation still runs.
        this.videoContainer = (ViewGroup) container.findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_VideoContainerFrameLayout"));

        // A view can have only one parent, so the player is removed from any previous one before
        // it is added again.
        if (this.getParent() != null) {
            ((ViewGroup) this.getParent()).removeView(this);
        }

        if (this.videoContainer != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            layoutParams.gravity = Gravity.CENTER;

            //noinspection ConstantConditions
            this.videoContainer.addView(this, layoutParams);
        }
        if (this.videoContainer != null) {
            videoContainer.requestLayout();
        }

        // A known container ratio is pushed to the parent right away; otherwise it is taken from
        // the media file, but only when the file has a non-zero height.
        if (containerRatio != 0) {
            updateVideoRatio();
        }

        if (autoPlay) {
            ConsoleLog.d(LOG_TAG,"AutoPlay after attach called");
        }

        if (containerRatio == 0 && mediaFile != null && mediaFile.height != 0) {
            containerRatio = mediaFile.getRatio();
            ratio = this.mediaFile.getRatio();
            updateVideoRatio();
        }

        // Does nothing until the page has called vpaidLoaded; whichever of attach and vpaidLoaded
        // comes second sends initAd.
        initAd();
    }

    /**
     * evaluateJavascript must run on the main thread, so scripts are always posted, which also
     * lets bridge callbacks call this.
     */
    public void runJavascript(final String script) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    public void initAd() {
        // Needs the page to be ready and runs only once.
        if (!vpaidReady || initRequested) return;

        // Example: a"b\c becomes a\"b\\c; backslashes are escaped first so the ones added for
        // quotes and newlines are not doubled.
        if (adParameters != null) {
            // escape adParameters so they stay inside the JavaScript string literal
            adParameters = adParameters.replace("\\", "\\\\").replace("\"", "\\\"")
                    .replace("\n", "\\n").replace("\r", "\\r");
        } else {
            adParameters = "";
        }

        // Marked before the script is sent, so a second call cannot escape the parameters again or
        // start another timeout.
        initRequested = true;
        //if no adloaded is received in 8000ms, notify Timeout error
        timeoutHandler = new Handler(getContext().getMainLooper());
        // If AdLoaded does not arrive within 8000 ms, every listener gets a timeout error.
        timeoutHandler.postDelayed(new TimeoutRunnable(listeners), 8000);

        runJavascript("initAd(\"" + adParameters + "\");");
    }

    /**
     * Only acts once start was requested and the ad is loaded; the view size is converted to
     * density-independent units for the creative.
     */
    public void resizeAd() {
        if (!startRequested || !adLoaded ||
                getResources() == null || getResources().getDisplayMetrics() == null) {
            return;
        }
        // Example: a 1080 x 608 pixel view at density 3 is sent as 360.0 x 202.66666.
        float scale = getResources().getDisplayMetrics().density;
        float width = this.getWidth() / scale;
        float height = this.getHeight() / scale;
        runJavascript("vpaidAd.resizeAd(" + width + ", " + height + ", \"\");");
    }

    /**
     * Set whether touches go to the VPAID creative or are handled by this player.
     * When enabled, only move events are consumed here and other events reach the creative;
     * when disabled, this player handles touches itself.
     * @param status true to enable the VPAID creative interaction
     */
    public void enabledVpaidInteraction(boolean status) {
        // Switches between passing taps to the creative and having this player handle them itself
        // through onTouch.
        setOnTouchListener(status ? moveTouchListener:this);
    }

    @Override
    public boolean isAutoPlay() {
        return false;
    }

    @Override
    public float getRatio() {
        // Width to height ratio: the default, or the one set by attach or AdVideoMetadata.
        return ratio;
    }

    /**
     * Return duration in mS
     * @return the ad duration in milliseconds
     */
    @Override
    public long getDuration() {
        //adDuration is in second
        return adDuration * ONE_SECOND_IN_S;
    }

    // On fullscreen mode, we want to enabled vpaid interaction
    @Override
    public void onGoInFullscreen() {
        // In fullscreen, touches reach the creative.
        enabledVpaidInteraction(true);
    }

    // On exit fullscreen mode, we do not want to enabled vpaid interaction
    @Override
    public void onComeBackFromFullscreen() {
        // Outside fullscreen, this player handles taps and reports them to listeners.
        enabledVpaidInteraction(false);
    }

    public boolean isFullscreen() {
        return false;
    }

    @Nullable
    @Override
    public Bitmap getCurrentFrame() {
        return null;
    }

    /**
     * Init the VPAID player WebView
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void init() {
        // Must run before preLoad, because a JavaScript interface only takes effect for pages
        // loaded after it is added.
        ConsoleLog.d(LOG_TAG, "init");
        vpaidReady = false;
        loadFailed = false;
        getSettings().setJavaScriptEnabled(true);
        // Remote WebView debugging is turned on only in debuggable builds.
        if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) WebView.setWebContentsDebuggingEnabled(true);
        //media playback can be autostarted from javascript without userInteraction
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);

        // Exposes handleVpaidEvent, vpaidLoaded and loadError to page script as nativeInterface;
        // only methods marked @JavascriptInterface are reachable.
        addJavascriptInterface(this, "nativeInterface");
        enabledVpaidInteraction(false);

        // 0 is the WebSettings value that lets a secure page load content over plain http.
        getSettings().setMixedContentMode(0);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After a main-frame error, the finished page is not asked to load the creative.
                if (!loadFailed) {
                    onPageLoaded();
                }
            }

            @Override
            public void onReceivedError(WebView view, final WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors for subresources are ignored; only a failure of the main page fails the
                // player.
                if (!request.isForMainFrame()) return;
                ConsoleLog.w(LOG_TAG, "onReceivedError");
                loadFailed = true;

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners != null) {
                            for (MelsadexVideoPlayerListener listener : listeners) {
                                listener.onPlayerError(new VPAIDException(error.toString()));
                            }
                        }
                    }
                });
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners != null) {
                            for (MelsadexVideoPlayerListener listener : listeners) {
                                listener.onVpaidEvent("AdClickThru", new String[]{request.getUrl().toString(), String.valueOf(true)});
                            }
                        }
                    }
                });
                return true;
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners != null) {
                            for (MelsadexVideoPlayerListener listener : listeners) {
                                listener.onVpaidEvent("AdClickThru", new String[]{url, String.valueOf(true)});
                            }
                        }
                    }
                });
                return true;
            }
        });
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    public float getSoundVolume() {
        // Only 0 or 1 is reported, based on the muted flag.
        return muted ? 0.0F : 1.0F;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean isReleased() {
        return false;
    }

    @JavascriptInterface
    public void loadError(String error) {
        // Only logs the message; the player state does not change.
        ConsoleLog.d(LOG_TAG, "error: " + error);
    }

    /**
     * Alias for mute(0)
     */
    @Override
    public void mute() {
        mute(0);
    }

    /**
     * The argument is only logged; the creative volume is always set to 0.
     */
    public void mute(int mute) {
        ConsoleLog.d(LOG_TAG, "mute: " + mute);
        runJavascript(JS_MUTE_AD);
        this.muted = true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A ratio of 0 keeps the size from the first measure pass.
        if (ratio == 0) return;

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // ratioPixel above 1 means the content is wider than the measured box. Example: box
        // 1000x1000 with ratio 16/9 gives 1.78, so height becomes 562; box 1000x400 gives 0.71, so
        // width becomes 711.
        float ratioPixel = ratio / ((float) width / height);

        int finalWidth;
        int finalHeight;

        // A difference within 1 percent keeps the first measurement, so no second pass is needed.
        if (Math.abs(ratioPixel - 1) <= 0.01f) {
            // ratio is near to default (do not do anything)
            return;
        } else if (ratioPixel > 1) {
            // ratio is wider
            finalHeight = (int) (width / ratio);
            finalWidth = width;
        } else {
            finalHeight = height;
            finalWidth = (int) (height * ratio);
        }

        // Measures again with exact sizes, so the view takes the fitted size inside its container.
        super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }

    public void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    /**
     * Called from onPageFinished; the media URI is JSON-quoted so quotes or backslashes in it
     * cannot end the script's string literal.
     */
    public void onPageLoaded() {
        ConsoleLog.d(LOG_TAG, "onPageLoaded");
        runJavascript("loadVpaid(" + JSONObject.quote(mediaFile.getMediaFileURI().toString()) + ");");
    }

    @Override
    public void pause() {
        ConsoleLog.d(LOG_TAG, "pause");
        // playing is cleared at once; listeners hear about it when the creative sends AdPaused.
        runJavascript(JS_PAUSE_AD);
        playing = false;
    }

    /**
     * In VPAID spec, PreLoad function actually do not exist,
     * we consider this method as loadUrl
     */
    @Override
    public void preLoad() {
        // Instances built by the shorter constructors have no media file and stop here.
        if (mediaFile == null) {
            ConsoleLog.w(LOG_TAG, "preLoad error: media file null");
            return;
        }
        ConsoleLog.d(LOG_TAG, "preLoad");

        //Load the VPAID container page, the creative is loaded once the page is finished
        loadUrl("https://cdn.player.example/media/sdk/1.0.3/vpaidcontainer.html");
    }

    @Override
    public void release() {
        // With the list cleared, every runnable already posted finds null and notifies nobody;
        // loading a blank page unloads the creative.
        listeners = null;
        if (timeoutHandler != null) timeoutHandler.removeCallbacksAndMessages(null);
        loadUrl("about:blank");
    }

    /**
     * Remove a listener on this vpaid player
     * @param listener the listener to remove
     */
    @Override
    public void removePlayerListener(MelsadexVideoPlayerListener listener) {

        if (listeners!=null) {
            listeners.remove(listener);
        }
    }

    @Override
    public void restart() {
        // Replays only after AdStopped or AdVideoComplete has been received.
        if (!completed) return;
        ConsoleLog.d(LOG_TAG, "restart");
        runJavascript(JS_REPLAY_AD);
        playing = true;
    }

    @Override
    public void rewind() {

    }

    @Override
    public void setAutoStart(boolean autoPlay) {

    }

    @Override
    public void setSoundVolume(float volume) {
        // Any volume above 0 unmutes fully. Example: 0.5 calls unMute and sets the creative volume
        // to 1.
        if (volume > 0) {
            unMute(0);
        } else {
            mute();
        }
    }

    /**
     * Start playing the vpaid ad.
     */
    @Override
    public void start() {
        ConsoleLog.d(LOG_TAG, "start");
        // Before the ad loads, or on the first call, start marks the request and tries startAd
        // after 700 ms; if it is still not loaded, AdLoaded calls startAd later. After that, calls
        // resume the ad after 500 ms.
        if (!startRequested || !adLoaded) {
            this.startRequested = true;
            //start the ad after a short delay
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAd();
                }
            }, 700);
        } else {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runJavascript(JS_RESUME_AD);
                }
            }, 500);
        }
    }

    @Override
    public void unMute(int mode) {
        ConsoleLog.d(LOG_TAG, "unMute");

        // muted is cleared before the script runs, so isMuted and getSoundVolume reflect it at
        // once.
        this.muted = false;
        runJavascript(JS_UNMUTE_AD);
    }

    /**
     * Only a parent that is an AdContentView gets the container ratio.
     */
    public void updateVideoRatio() {
        if (parentView instanceof AdContentView) {
            ((AdContentView) parentView).setRatio(containerRatio);
        }
    }

    @JavascriptInterface
    public void vpaidLoaded() {
        // Called by the page once the creative has loaded; it marks the page ready and sends
        // initAd if attach has already happened.
        ConsoleLog.d(LOG_TAG, "vpaidLoaded");
        vpaidReady = true;
        initAd();
    }
    /**
     * Start playing the ad once it is loaded and a start was requested
     */
    public void startAd() {

        // Runs once both the start request and AdLoaded exist, and not while already playing, so
        // the delayed call from start and the one from AdLoaded cannot start the ad twice.
        if (!startRequested || !adLoaded || playing) return;

        runJavascript("vpaidAd.startAd();");

        // Applies the current mute state once playback starts, so the creative follows muted,
        // which defaults to true.
        if (muted) {
            mute(0);
        } else {
            unMute(0);
        }

        // Set here without waiting for AdStarted, so a repeated call returns early.
        playing = true;
    }
}
