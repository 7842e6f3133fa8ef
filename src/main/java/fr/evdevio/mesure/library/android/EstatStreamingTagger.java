package fr.evdevio.mesure.library.android;

/** Streaming measurement of one media: play/pause/stop events and periodic polling. */
public interface EstatStreamingTagger {

    enum StreamingType {
        REPLAY(true), LIVE(false), LIVE_TIME_SHIFTING(true);

        private final boolean reportPositions;

        StreamingType(boolean reportPositions) {
            this.reportPositions = reportPositions;
        }

        public boolean shouldReportPositions() {
            return reportPositions;
        }
    }

    enum StreamingEvent {
        PLAY, PAUSE, STOP;

        /** PLAY may be followed by PAUSE or STOP, PAUSE by PLAY or STOP, STOP by PLAY. */
        public boolean isNextEventValid(StreamingEvent next) {
            if (next == null) return false;
            switch (this) {
                case PLAY:
                    return next != PLAY;
                case PAUSE:
                    return next != PAUSE;
                default:
                    return next == PLAY;
            }
        }

        /** A STOP is never held back by the throttle window. */
        public boolean shouldBypassThrottling() {
            return this == STOP;
        }

        /** A STOP ends the session: the next PLAY starts a new one. */
        public boolean shouldRenewSession() {
            return this == STOP;
        }
    }

    enum ConsentType {
        OPTIN, OPTOUT, EXEMPTED
    }

    enum SendingMode {
        FULL, COMPACT
    }

    interface PositionCallback {
        /** Current playback position in seconds. */
        int getPosition();
    }

    interface PlayerStateCallback {
        boolean isPlaying();
    }

    interface OffsetCallback {
        /** Offset of the stream (e.g. from live) in seconds. */
        long getOffset();
    }

    class StreamingConfig {
        private String level1, level2, level3, level4, level5;
        private String mediaGenre, mediaProvider, customData, consentString;
        private String authUrl, fallbackCollectUrl;
        private boolean probeEnabled;

        public String getLevel1() { return level1; }
        public void setLevel1(String v) { level1 = v; }
        public String getLevel2() { return level2; }
        public void setLevel2(String v) { level2 = v; }
        public String getLevel3() { return level3; }
        public void setLevel3(String v) { level3 = v; }
        public String getLevel4() { return level4; }
        public void setLevel4(String v) { level4 = v; }
        public String getLevel5() { return level5; }
        public void setLevel5(String v) { level5 = v; }
        public String getMediaGenre() { return mediaGenre; }
        public void setMediaGenre(String v) { mediaGenre = v; }
        public String getMediaProvider() { return mediaProvider; }
        public void setMediaProvider(String v) { mediaProvider = v; }
        public String getCustomData() { return customData; }
        public void setCustomData(String v) { customData = v; }
        public String getConsentString() { return consentString; }
        public void setConsentString(String v) { consentString = v; }
        public String getAuthUrl() { return authUrl; }
        public void setAuthUrl(String v) { authUrl = v; }
        public String getFallbackCollectUrl() { return fallbackCollectUrl; }
        public void setFallbackCollectUrl(String v) { fallbackCollectUrl = v; }
        /** When on, a probe reads the player and sends the events itself. */
        public boolean isProbeEnabled() { return probeEnabled; }
        public void setProbeEnabled(boolean v) { probeEnabled = v; }
    }

    void notifyEvent(StreamingEvent event);

    void notifyEvent(StreamingEvent event, int position);

    void disable();

    void stop();

    void snooze();

    void wakeup();

    void onActivityPause();

    void onActivityResume();

    String getSerial();

    ConsentType getConsentType();

    String getCustomData();

    String getLevel1();

    String getLevel2();

    String getLevel3();

    String getLevel4();

    String getLevel5();

    String getMediaGenre();

    void setMediaGenre(String genre);

    String getMediaProvider();

    void setMediaProvider(String provider);

    String getMediaName();

    String getMediaUrl();

    int getMediaLength();

    void setMediaLength(int length);

    int getMediaVolume();

    void setMediaVolume(int volume);

    StreamingType getStreamingType();

    SendingMode getSendingMode();

    void setSendingMode(SendingMode mode);

    boolean isCasting();

    void setCasting(boolean casting);

    OffsetCallback getOffsetCallback();

    void setOffsetCallBack(OffsetCallback callback);

    PlayerStateCallback getPlayerStateCallback();

    void setPlayerStateCallback(PlayerStateCallback callback);

    PositionCallback getPositionCallback();

    void setPositionCallback(PositionCallback callback);

    void setNetMeasurement(String measurement);

    void setNewLevel1(String value);

    void setNewLevel2(String value);

    void setNewLevel3(String value);

    void setNewLevel4(String value);

    void setNewLevel5(String value);

    void setNewLevel6(String value);

    void setNewLevel7(String value);

    void setNewLevel8(String value);

    void setNewLevel9(String value);

    void setNewLevel10(String value);

    void setNewLevel11(String value);
}
