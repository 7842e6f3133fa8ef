package com.smartadserver.android.library.util;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.smartadserver.Omid;
import com.iab.omid.library.smartadserver.adsession.AdEvents;
import com.iab.omid.library.smartadserver.adsession.AdSession;
import com.iab.omid.library.smartadserver.adsession.AdSessionConfiguration;
import com.iab.omid.library.smartadserver.adsession.AdSessionContext;
import com.iab.omid.library.smartadserver.adsession.Owner;
import com.iab.omid.library.smartadserver.adsession.Partner;
import com.iab.omid.library.smartadserver.adsession.VerificationScriptResource;
import com.iab.omid.library.smartadserver.adsession.video.PlayerState;
import com.iab.omid.library.smartadserver.adsession.video.Position;
import com.iab.omid.library.smartadserver.adsession.video.VastProperties;
import com.iab.omid.library.smartadserver.adsession.video.VideoEvents;
import com.smartadserver.android.coresdk.util.SCSFileUtil;
import com.smartadserver.android.coresdk.util.SCSUtil;
import com.smartadserver.android.coresdk.util.logging.SCSLog;
import com.smartadserver.android.library.components.remotelogger.SASRemoteLoggerManager;
import com.smartadserver.android.library.components.remotelogger.node.SASLogOpenMeasurementNode;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Open Measurement manager implementation.
 * OM SDK is used to track ads rendered in web views or native views.
 */
public class SASOpenMeasurementManagerImpl extends SASOpenMeasurementManager {

    /**
     * logcat TAG
     */
    public static final String TAG = SASOpenMeasurementManagerImpl.class.getSimpleName();

    /**
     * Resource URL for OM SDK script
     */
    public static final String OM_LIBRARY_SCRIPT_URL = "https://ns.sascdn.com/js/omsdk/1.2.15/omsdk-v1.js";

    /**
     * Name of the partner integrating the Open Measurement SDK.
     */
    public static final String OM_PARTNER_NAME = "Smartadserver";

    /**
     * Cached version of the OM library file
     */
    public static String OMLibraryScriptContent = null;

    /**
     * Remote logger used to report Open Measurement info and errors
     */
    public SASRemoteLoggerManager remoteLoggerManager = new SASRemoteLoggerManager(false);

    /**
     * Partner used to create session context for the whole app.
     */
    public Partner partner = null;

    /**
     * Has the manager been initialized properly
     */
    public volatile boolean activated = false;

    /**
     * Map used to keep track of the view being tracked
     */
    public HashMap<View, AdViewSessionImpl> adViewSessionMap = new HashMap<>();


    /**
     * Return the content of the om js library. If not present yet, it is downloaded, on a background thread
     * if called from the main thread, synchronously otherwise.
     */
    private synchronized String getOMLibraryScriptContent() {
        if (OMLibraryScriptContent == null) {
            // download the OM library script from its URL
            Runnable downloadScriptRunnable = new Runnable() {

                @Override
                public void run() {
                    try {
                        final URL scriptURL = new URL(OM_LIBRARY_SCRIPT_URL);
                        synchronized (SASOpenMeasurementManagerImpl.this) {
                            // The write takes the manager's monitor, the same one
                            // getOMLibraryScriptContent holds.
                            OMLibraryScriptContent = SCSFileUtil.getFileContentsFromURL(scriptURL);
                        }
                    } catch (MalformedURLException e) {
                        // do nothing if invalid URL. This should never happen as the URL is static.
                    }
                }
            };

            // Network I/O must not run on the Android main thread, so the download moves to a new
            // thread there. That thread only writes after this synchronized method returns,
            // because it needs the same monitor. A first main-thread call therefore returns
            // whatever was cached before, possibly null.
            if (this.isMainThread()) {
                Thread downloadThread = new Thread(downloadScriptRunnable);
                downloadThread.start();
            } else {
                // Off the main thread the download runs inline and blocking. The nested
                // synchronized at 93 re-enters the monitor this method already holds, so the
                // content is set before 110.
                downloadScriptRunnable.run();
            }
        }

        // Can be null, on a first main-thread call or when the download returned nothing.
        return OMLibraryScriptContent;
    }

    /**
     * Helper to assert Thread we are on.
     *
     * @return a boolean indicating whether we are on main thread
     */
    private boolean isMainThread() {
        // Threads without a looper get null from myLooper() and count as not main.
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    @Override
    public AdViewSession getSession(View adView) {
        // Keyed by view instance. Returns null when no session is running for that view.
        synchronized (this.adViewSessionMap) {
            return this.adViewSessionMap.get(adView);
        }
    }

    /**
     * Initialize OM SDK.
     *
     * @param context application context.
     */
    @Override
    public void initialize(final Context context) {
        // fetch the OM library script now, so a first native session started on the main thread finds it cached
        getOMLibraryScriptContent();
        // initialize OM SDK on main thread
        SCSUtil.getMainLooperHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Activation runs on the main thread, and activated and partner are only
                    // written there.
                    activated = (Omid.activateWithOmidApiVersion(Omid.getVersion(), context));
                    if (activated) {
                        // partner is only set when activation succeeds, so sessions are only
                        // created with a non-null partner once activated is true.
                        partner = Partner.createPartner(OM_PARTNER_NAME, SASLibraryInfo.getSharedInstance().getVersion());
                    }
                } catch (IllegalArgumentException e) {
                    // On failure activated keeps its previous value, false unless set before, so
                    // startSession returns null.
                    SCSLog.getSharedInstance().logDebug(TAG, "Can not activate Open Measurement SDK : " + e.getMessage());
                }
            }
        });
    }

    /**
     * Append om js lib script tag to the HTML content.
     *
     * @param htmlContent the original HTML content
     * @return the modified HTML content, with the OM SDK script tag.
     */
    @Override
    public String injectJavascriptTag(String htmlContent) {

        // prevent adding OM script tag if injected by server already
        if (!htmlContent.contains(OM_LIBRARY_SCRIPT_URL)) {
            // Append js lib script tag at the end of head section
            String libTag = "<script src=\"" + OM_LIBRARY_SCRIPT_URL + "\"></script>";
            // String.replace is case-sensitive and inserts the tag before every "</head>". Content
            // without that exact tag is returned unchanged, with no script added.
            String contentWithLib = htmlContent.replace("</head>", libTag + "</head>");
            return contentWithLib;
        }

        return htmlContent;
    }

    /**
     * Start an OM SDK session for the specified view.
     *
     * @param adView                 the view in which the ad is rendered.
     * @param adVerificationsDetails list of ad verifications details, i.e. vendor information: Extracted from MRAID ad or ad verification custom elements.
     * @return a nullable AdViewSession
     */
    @Override
    public AdViewSession startSession(final View adView, final List<HashMap<String, String>> adVerificationsDetails) {
        // activated is only set by the runnable posted in initialize. A call made before that
        // runnable has run returns null.
        if (!this.activated) {
            // OM SDK not properly activated, do not go any further
            return null;
        }

        // This call only fills the cache early. It is on the calling thread, so off the main
        // thread it blocks until downloaded, and the native session built at 336 can read the
        // cached content.
        getOMLibraryScriptContent();
        // start an new AdViewSession if none is running yet.
        if (getSession(adView) == null) {
            // start an OM SDK for the specified view.
            Runnable startSessionRunnable = new Runnable() {

                /**
                 * Use a "random" vendor to get its details.
                 */
                @Override
                public void run() {
                    HashMap<String, String> vendorDetails = null;

                    if ((adVerificationsDetails != null) && (adVerificationsDetails.size() > 0)) {
                        // Math.random() is in [0, 1), so the index is in [0, size - 1]; e.g. size
                        // 3 and random 0.7 give 2.1, truncated to 2. Only the chosen entry is
                        // reported to the remote logger, while the session gets all entries.
                        int index = (int) (Math.random() * adVerificationsDetails.size());
                        vendorDetails = adVerificationsDetails.get(index);
                    }
                    HashMap<String, String> finalVendorDetails = vendorDetails;
                    try {
                        AdViewSessionImpl adViewSession = new AdViewSessionImpl(partner, adView, adVerificationsDetails);
                        // Only a successfully built session is stored. If the constructor throws,
                        // nothing is added and 247 returns null.
                        synchronized (adViewSessionMap) {
                            adViewSessionMap.put(adView, adViewSession);
                        }
                        SCSLog.getSharedInstance().logDebug(TAG, "Start session for Open Measurement SDK");

                        if (finalVendorDetails != null) {
                            SASLogOpenMeasurementNode.ImplementationType successType = (adView instanceof WebView) ? SASLogOpenMeasurementNode.ImplementationType.WEBVIEW : SASLogOpenMeasurementNode.ImplementationType.NATIVE;
                            remoteLoggerManager.logOMInfo(finalVendorDetails.get("vendor"), finalVendorDetails.get("javascriptResourceUrl"), successType);
                        }

                    } catch (IllegalArgumentException e) {
                        SCSLog.getSharedInstance().logDebug(TAG, "Can start session for Open Measurement SDK : " + e.getMessage());
                        SASLogOpenMeasurementNode.ImplementationType implementationType = SASLogOpenMeasurementNode.ImplementationType.NATIVE;

                        if (adView instanceof WebView) {
                            implementationType = SASLogOpenMeasurementNode.ImplementationType.WEBVIEW;
                        }
                        if (finalVendorDetails != null) {
                            remoteLoggerManager.logOMAPIError(e, finalVendorDetails.get("vendor"), finalVendorDetails.get("javascriptResourceUrl"), implementationType);

                        } else {
                            remoteLoggerManager.logOMAPIError(e, null, null, implementationType);
                        }
                    }
                    // Both notify paths go through the runnable's own monitor, which is the object
                    // the caller waits on at 238. The notify runs after the try/catch, so it fires
                    // whether the session was created or an IllegalArgumentException was caught.
                    // On the main-thread path nobody is waiting, and the notify has no effect.
                    synchronized (this) {
                        this.notify();
                    }
                }
            };
            if (this.isMainThread()) {
                startSessionRunnable.run();
            } else {
                // run on main thread and wait for the session to be created
                synchronized (startSessionRunnable) {
                    // The post happens while the caller holds the runnable's monitor. The main
                    // thread therefore blocks at 225 until wait() at 238 releases that monitor, so
                    // the notify cannot fire before the caller starts waiting.
                    SCSUtil.getMainLooperHandler().post(startSessionRunnable);
                    // wait
                    try {
                        // wait() releases the runnable's monitor until notify at 226. If
                        // interrupted, the caller returns early, and the session may not exist
                        // yet, so 247 can return null.
                        startSessionRunnable.wait();
                    } catch (InterruptedException e) {
                        // something went wrong
                        e.printStackTrace();
                    }
                }
            }
        }

        return getSession(adView);
    }

    /**
     * Concrete inner implementation of the AdViewSession interface
     */
    private class AdViewSessionImpl implements AdViewSession {

        /**
         * Ad view.
         */
        public View adView;

        /**
         * Current AdSession if any in use.
         */
        public AdSession currentAdSession;

        /**
         * Current session context.
         */
        public AdSessionContext adSessionContext;

        /**
         * List of ad verification script resources.
         */
        public List<VerificationScriptResource> adVerificationScriptResources;

        /**
         * Current session configuration.
         */
        public AdSessionConfiguration adSessionConfiguration;

        /**
         * Current object reference used to track video events.
         */
        public VideoEvents currentVideoEvents;

        /**
         * Create and start a new AdSession for use with OM SDK
         */
        public AdViewSessionImpl(Partner partner, View adView, List<HashMap<String, String>> adVerificationsDetails) throws IllegalArgumentException {

            // keep ad view reference
            this.adView = adView;
            this.adVerificationScriptResources = new ArrayList<>();

            // manage ad verifications
            if ((adVerificationsDetails != null) && (adVerificationsDetails.size() > 0)) {

                for (HashMap<String, String> details : adVerificationsDetails) {

                    // A failure for one entry is caught at 321 and drops only that entry; the
                    // others are still added. A null or malformed javascriptResourceUrl throws at
                    // 303 and skips the entry.
                    try {
                        String parameters = details.get("verificationParameters");
                        String vendor = details.get("vendor");

                        URL scriptResourceUrl = new URL(details.get("javascriptResourceUrl"));

                        // create verification script resource
                        VerificationScriptResource verificationScriptResource = null;
                        // A missing or empty vendor creates a resource without vendor. In the
                        // vendor branch, a missing verificationParameters entry throws at 312 and
                        // the entry is skipped.
                        if ((vendor == null) || (vendor.length() == 0)) {
                            // create empty verification script resource
                            verificationScriptResource = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(scriptResourceUrl);
                        } else {
                            // we have a vendor
                            if (parameters.length() > 0) {
                                verificationScriptResource = VerificationScriptResource.createVerificationScriptResourceWithParameters(vendor, scriptResourceUrl, parameters);
                            } else {
                                verificationScriptResource = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(vendor, scriptResourceUrl);
                            }
                        }

                        // add verification to the list
                        this.adVerificationScriptResources.add(verificationScriptResource);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            // The verification resources built above are passed only to the native context. An
            // HTML session receives none of them.
            if (adView instanceof WebView) {
                // We are tracking a web view, initialize an HTML session
                this.adSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, (WebView) adView, "");
                // With a null event owner no VideoEvents is created, so currentVideoEvents stays
                // null for web views. Only onVideoFullScreen checks for that.
                this.adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(Owner.NATIVE, null, false);
                this.currentAdSession = AdSession.createAdSession(this.adSessionConfiguration, this.adSessionContext);
            } else {
                // this is a native view, we will need to pass the OM SDK library
                this.adSessionContext = AdSessionContext.createNativeAdSessionContext(partner, getOMLibraryScriptContent(), this.adVerificationScriptResources, "");
                // Both owners are NATIVE so that VideoEvents can be created at 340 for native
                // views.
                this.adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(Owner.NATIVE, Owner.NATIVE, false);
                this.currentAdSession = AdSession.createAdSession(this.adSessionConfiguration, this.adSessionContext);

                this.currentVideoEvents = VideoEvents.createVideoEvents(currentAdSession);
            }

            // The view is registered before start() so that tracking begins on it.
            this.currentAdSession.registerAdView(adView);
            this.currentAdSession.start();
        }

        /**
         * Register a friendly obstruction view.
         * Useful for views like close buttons for example.
         */
        @Override
        public void addFriendlyObstruction(View friendlyObstruction) {
            try {
                // Unlike the event methods, this runs on the caller's thread, not posted to the
                // main looper.
                this.currentAdSession.addFriendlyObstruction(friendlyObstruction);
            } catch (IllegalArgumentException | IllegalStateException e) {
                SCSLog.getSharedInstance().logDebug(TAG, "Can not add Open Measurement SDK friendly obstruction: " + e.getMessage());
            }
        }

        /**
         * Should be called when impression occurs to calculate viewable impressions.
         */
        @Override
        public void onImpression() {
            // trigger impression on main looper thread
            SCSUtil.getMainLooperHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A new AdEvents is created from the current session on each impression.
                        AdEvents adEvents = AdEvents.createAdEvents(currentAdSession);
                        adEvents.impressionOccurred();
                        SCSLog.getSharedInstance().logDebug(TAG, "trigger impression for Open Measurement SDK");
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        SCSLog.getSharedInstance().logDebug(TAG, "Can not notify Open Measurement SDK of impression: " + e.getMessage());
                    }
                }
            });
        }

        /**
         * Should be called when video ad has loaded.
         * Only for native views.
         */
        @Override
        public void onVideoAdLoaded(float skipOffset, boolean isAutoplay) {
            // trigger onVideoAdLoaded on main looper thread
            SCSUtil.getMainLooperHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {

                        // Placement is always reported as standalone.
                        Position position = Position.STANDALONE;
                        VastProperties videoProperties = VastProperties.createVastPropertiesForSkippableVideo(skipOffset, isAutoplay, position);

                        currentVideoEvents.loaded(videoProperties);
                        SCSLog.getSharedInstance().logDebug(TAG, "trigger onVideoAdLoaded for Open Measurement SDK");
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        SCSLog.getSharedInstance().logDebug(TAG, "Can not notify Open Measurement SDK of impression: " + e.getMessage());
                    }
                }
            });
        }

        /**
         * Should be called when video ad playback completes.
         * Only for native views.
         */
        @Override
        public void onVideoComplete() {
            SCSUtil.getMainLooperHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        currentVideoEvents.complete();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Should be called when the video first quartile has been reached
         * Only for native views.
         */
        @Override
        public void onVideoFirstQuartile() {
            SCSUtil.getMainLooperHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        currentVideoEvents.firstQuartile();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Should be called when video player has entered or left fullscreen mode.
         * Only for native views.
         *
         * @param isFullscreen true if the video is played full screen, false otherwise.
         */
        @Override
        public void onVideoFullScreen(boolean isFullscreen) {
            // Only this method skips events when currentVideoEvents is null, as in web view
            // sessions.
            if (this.currentVideoEvents != null) {
                SCSUtil.getMainLooperHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PlayerState playerState = isFullscreen ? PlayerState.FULLSCREEN : PlayerState.NORMAL;
                            currentVideoEvents.playerStateChange(playerState);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        /**
         * Should be called when the video mid point has been reached
         * Only for native views.
         */
        @Override
        public void onVideoMidPoint() {
            SCSUtil.getMainLooperHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        currentVideoEvents.midpoint();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Should be called when the video playback is paused.
         * Only for native views.
         */
        @Override
        public void onVideoPaused() {
            SCSUtil.getMainLooperHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        currentVideoEvents.pause();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Should be called when the video playback is resumed.
         * Only for native views.
         */
        @Override
        public void onVideoResumed() {
            SCSUtil.getMainLooperHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        currentVideoEvents.resume();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Should be called when the video playback is skipped.
         * Only for native views.
         */
        @Override
        public void onVideoSkipped() {
            SCSUtil.getMainLooperHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        currentVideoEvents.skipped();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Should be called when the video playback is started.
         * Only for native views.
         *
         * @param duration          the video duration
         * @param videoPlayerVolume the video player volume
         */
        @Override
        public void onVideoStart(float duration, float videoPlayerVolume) {
            SCSUtil.getMainLooperHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        currentVideoEvents.start(duration, videoPlayerVolume);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Should be called when the third quartile has been reached.
         * Only for native views.
         */
        @Override
        public void onVideoThirdQuartile() {
            SCSUtil.getMainLooperHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        currentVideoEvents.thirdQuartile();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Should be called when the volume has changed.
         * Only for native views.
         *
         * @param videoPlayerVolume the new video player volume
         */
        @Override
        public void onVolumeChange(float videoPlayerVolume) {
            SCSUtil.getMainLooperHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        currentVideoEvents.volumeChange(videoPlayerVolume);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Unregister a friendly obstruction view.
         */
        @Override
        public void removeFriendlyObstruction(View friendlyObstruction) {
            try {
                this.currentAdSession.removeFriendlyObstruction(friendlyObstruction);
            } catch (IllegalArgumentException | IllegalStateException e) {
                SCSLog.getSharedInstance().logDebug(TAG, "Can not remove Open Measurement SDK friendly obstruction: " + e.getMessage());
            }
        }

        /**
         * Stop current running session
         */
        @Override
        public void stopSession() {

            // remove from session map
            synchronized (adViewSessionMap) {
                adViewSessionMap.remove(this.adView);
            }
            if (this.currentAdSession != null) {
                // end ad session on UI Thread
                SCSUtil.getMainLooperHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // finish() runs on the main thread like session creation. currentAdSession
                        // is only cleared afterwards, so the check at 614 still passes if
                        // stopSession is called again before this runs.
                        if (currentAdSession != null) {
                            currentAdSession.finish();
                            currentAdSession = null;
                        }
                    }
                });
            }

            // wait a bit before returning
            try {
                // The sleep does not wait for the finish. When called on the main thread, the
                // posted finish can only run after this method returns.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
