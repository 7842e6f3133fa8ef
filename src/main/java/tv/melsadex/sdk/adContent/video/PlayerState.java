/*
 * Keeps the wanted launch, play, sound, endscreen and start-click states for one VideoAdContent
 * and pushes them to it in applyState. configureBehavior seeds the states from the ad's content
 * behavior, while the request methods and onThresholdReached change fields and then usually apply
 * them. applyState does nothing until the launch state leaves NOT_LAUNCHED. That happens through
 * an "auto" launch rule in configureBehavior, or when the threshold is first reached under a
 * "threshold" launch rule. Constants of different fields share numbers, so each is only compared
 * against its own field.
 */
package tv.melsadex.sdk.adContent.video;

/**
 * This class manage the video state. It represents what the video should be, and resolve decisions missmatches
 */
public class PlayerState {

    /**
     * The video player has not yet launched. Whatever the user interactions, thresholds, the video should never run.
     */
    private static final int NOT_LAUNCHED = 0;
    /**
     * The video has just launched. For instance in threshold mode, the first time the threshold is reached.
     */
    private static final int SHOULD_LAUNCH = 1;
    /**
     * The video should stop
     */
    private static final int SHOULD_STOP = 1;
    /**
     * The video should play
     */
    private static final int SHOULD_PLAY = 0;


    /**
     * The sound should be on.
     */
    private static final int SHOULD_SOUND_UNMUTE = 1;
    /**
     * The sound should be muted because the threshold is no longer reached.
     */
    private static final int SHOULD_SOUND_MUTE = 2;
    /**
     * The sound should be off.
     */
    private static final int SHOULD_SOUND_DISABLE = 0;

    /**
     * The video should end
     */
    private static final int SHOULD_END = 1;
    /**
     * Hide the endscreen
     */
    private static final int SHOULD_HIDE_ENDSCREEN = 0;
    /**
     * The start click component should be shown.
     */
    private static final int SHOULD_SHOW_START_CLICK = 0;
    /**
     * The start click component should be hidden.
     */
    private static final int SHOULD_HIDE_START_CLICK = 1;
    /**
     * Moves only from NOT_LAUNCHED to SHOULD_LAUNCH, through changeLaunchBehavior, and goes back
     * only through reset.
     */
    private int launchState;
    /**
     * SHOULD_PLAY or SHOULD_STOP; these reuse the values 0 and 1 of the launch constants.
     */
    private int playState;
    /**
     * applyState pushes this only in its play branch, so a stopped player gets no sound change
     * from it.
     */
    private int soundState;
    private int endState;
    private int containerState;
    /**
     * Makes showContainer run once per launch; reset clears it so it runs again.
     */
    private boolean containerShown;
    /**
     * Are we in view?
     */
    private boolean inView;
    /**
     * Did we reach the threshold?
     */
    private boolean thresholdReached;
    /**
     * Is the sound muting event made by the user
     */
    private boolean userInitiated;
    private VideoAdContent videoAdContent;

    public PlayerState(VideoAdContent videoAdContent) {
        this.videoAdContent = videoAdContent;
        launchState = NOT_LAUNCHED;
        playState = SHOULD_STOP;
        soundState = SHOULD_SOUND_DISABLE;
        endState = SHOULD_HIDE_ENDSCREEN;
        containerState = SHOULD_HIDE_START_CLICK;
        containerShown = false;

        inView = false;
        thresholdReached = false;
    }

    public void configureBehavior() {
        if (videoAdContent == null) {
            return;
        }

        String log = "> configureBehavior";

        // A sound-start type matching no case leaves soundState as it was.
        switch (videoAdContent.contentData.getContentBehavior().getSoundStart().mType) {
            case "unmute":
                log += " SHOULD_SOUND_UNMUTE";
                soundState = SHOULD_SOUND_UNMUTE;
                break;
            case "mute":
                log += " SHOULD_SOUND_DISABLE";
                soundState = SHOULD_SOUND_DISABLE;
                break;

            case "countdown":
                log += " SHOULD_SOUND_DISABLE";
                soundState = SHOULD_SOUND_DISABLE;
                break;
        }

        // Passes false so the launch does not re-run this method. This method only sets fields and
        // never calls applyState.
        if (videoAdContent.contentData.getContentBehavior().getLaunch().equals("auto")) {
            log += " SHOULD_LAUNCH";
            changeLaunchBehavior(SHOULD_LAUNCH, false);
        }

        if (videoAdContent.contentData.getContentBehavior().getVideoStart().equals("auto")) {
            log += " SHOULD_PLAY SHOULD_HIDE_START_CLICK";
            playState = SHOULD_PLAY;
            containerState = SHOULD_HIDE_START_CLICK;
        } else if (videoAdContent.contentData.getContentBehavior().getVideoStart().equals("click")) {
            log += " SHOULD_STOP SHOULD_SHOW_START_CLICK";
            playState = SHOULD_STOP;
            containerState = SHOULD_SHOW_START_CLICK;
        } else if (videoAdContent.contentData.getContentBehavior().getVideoStart().equals("threshold") && thresholdReached) {
            log += " SHOULD_PLAY SHOULD_HIDE_START_CLICK";
            playState = SHOULD_PLAY;
            containerState = SHOULD_HIDE_START_CLICK;
        } else {
            log += " SHOULD_STOP";
            playState = SHOULD_STOP;
        }
        log(log);
    }

    public void requestPlay() {
        log("requestPlay");
        // Takes effect at once only if already launched; before that, the state waits for the
        // first applyState after launch.
        containerState = SHOULD_HIDE_START_CLICK;
        playState = SHOULD_PLAY;
        applyState();
    }

    public void requestEnd() {
        log("requestEnd");
        // endState stays SHOULD_END, so each later applyState ends again until
        // requestHideEndscreen is called.
        endState = SHOULD_END;
        applyState();
    }

    public void requestHideEndscreen() {
        log("requestHideEndscreen");
        // Does not apply; the change shows at the next applyState.
        endState = SHOULD_HIDE_ENDSCREEN;
    }

    /**
     * Same as the constructor, plus clearing userInitiated; videoAdContent is kept.
     */
    public void reset() {
        launchState = NOT_LAUNCHED;
        playState = SHOULD_STOP;
        soundState = SHOULD_SOUND_DISABLE;
        endState = SHOULD_HIDE_ENDSCREEN;
        containerState = SHOULD_HIDE_START_CLICK;
        containerShown = false;
        inView = false;
        thresholdReached = false;
        userInitiated = false;
    }

    public boolean isInView() {
        return inView;
    }

    public boolean isThresholdReached() {
        return thresholdReached;
    }

    public void applyState() {
        // Before launch, or without a player, requests only update fields, and the next call here
        // replays them.
        if (launchState == NOT_LAUNCHED || videoAdContent == null || videoAdContent.getVideoPlayer() == null) {
            return;
        }

        if (!containerShown) {
            log("> requestShowContainer");
            videoAdContent.showContainer();
            containerShown = true;
        }

        switch (playState) {
            case SHOULD_PLAY:
                if (!videoAdContent.getVideoPlayer().isPlaying()) {
                    videoAdContent.playVideo();
                }

                // Sound is pushed on every apply while playing, even when it has not changed.
                switch (soundState) {
                    case SHOULD_SOUND_DISABLE:
                        videoAdContent.mute(userInitiated);
                        break;
                    case SHOULD_SOUND_UNMUTE:
                        videoAdContent.unmute(userInitiated);
                        break;
                    case SHOULD_SOUND_MUTE:
                        videoAdContent.mute(userInitiated);
                        break;
                }
                // The user flag applies to one sound change only.
                userInitiated = false;
                break;
            case SHOULD_STOP:
                if (videoAdContent.getVideoPlayer().isPlaying()) {
                    videoAdContent.pauseVideo();
                }
                break;
        }

        if (endState == SHOULD_END) {
            // The ad's end rule picks between showing the endscreen and ending straight away.
            if (videoAdContent.getContentData().getContentBehavior().getEnd().equals("endscreen")) {
                videoAdContent.showEndscreen();
            } else {
                videoAdContent.endWithoutEndscreen();
            }
        }

        switch (containerState) {
            case SHOULD_SHOW_START_CLICK:
                videoAdContent.showStartClick(true);
                break;
            case SHOULD_HIDE_START_CLICK:
                videoAdContent.showStartClick(false);
                break;
        }

        String log = "";
        log += launchState == SHOULD_LAUNCH ? "SHOULD_LAUNCH" : "NOT_LAUNCHED";
        log += " " + (playState == SHOULD_PLAY ? "SHOULD_PLAY" : "SHOULD_STOP");
        log += " " + (soundState == SHOULD_SOUND_DISABLE ? "SHOULD_SOUND_DISABLE" : soundState == SHOULD_SOUND_MUTE ? "SHOULD_SOUND_MUTE" : "SHOULD_SOUND_UNMUTE");
        log += " " + (endState == SHOULD_END ? "SHOULD_END" : "SHOULD_HIDE_ENDSCREEN");

        log(log);
    }

    public void setInView(boolean inView) {
        this.inView = inView;
    }

    public void requestUnMute(boolean userInitiated) {
        if (videoAdContent == null) {
            return;
        }

        log("requestUnMute");
        soundState = SHOULD_SOUND_UNMUTE;
        this.userInitiated = userInitiated;

        // A ready player is unmuted directly without applyState, so userInitiated stays set until
        // the next playing apply.
        if (videoAdContent.isPlayerReady()) {
            videoAdContent.unmute(userInitiated);
        } else {
            // Otherwise the new sound state waits in the fields, and applyState pushes it only
            // once launched and playing.
            applyState();
        }
    }

    public void requestMute(boolean userInitiated) {
        if (videoAdContent == null) {
            return;
        }

        log("requestMute");
        // Uses SHOULD_SOUND_DISABLE rather than SHOULD_SOUND_MUTE, so later threshold changes
        // leave the sound off.
        soundState = SHOULD_SOUND_DISABLE;
        this.userInitiated = userInitiated;

        if (videoAdContent.isPlayerReady()) {
            videoAdContent.mute(userInitiated);
        } else {
            applyState();
        }
    }

    public void onThresholdReached(boolean thresholdReached) {
        if (videoAdContent == null || videoAdContent.getContentData() == null) {
            return;
        }

        // Stored before the null behavior check, so isThresholdReached stays current even then.
        this.thresholdReached = thresholdReached;
        if (videoAdContent.getContentData().getContentBehavior() == null) {
            return;
        }

        if (videoAdContent.getContentData().getContentBehavior().getLaunch().equals("threshold") && thresholdReached) {
            // Passing true re-runs configureBehavior now that thresholdReached is set, which also
            // resets soundState from the sound-start rule.
            changeLaunchBehavior(SHOULD_LAUNCH, true);
        }

        if (videoAdContent.getContentData().getContentBehavior().getVideoStart().equals("threshold") && thresholdReached) {
            // Set once the threshold is reached. A "threshold" pause rule below can
            // override it.
            playState = SHOULD_PLAY;
        }

        // Runs after the start rule and can override it. For example, with start "click" and pause
        // "threshold", reaching the threshold while out of view gives SHOULD_STOP. With any other
        // start rule, reaching the threshold gives SHOULD_PLAY, and losing it always stops.
        switch (videoAdContent.getContentData().getContentBehavior().getVideoPause()) {
            case "threshold":
                if (thresholdReached &&
                        (!videoAdContent.getContentData().getContentBehavior().getVideoStart().equals("click") || inView)) {
                    playState = SHOULD_PLAY;
                } else {
                    playState = SHOULD_STOP;
                }
                break;
        }

        // Only an audible state follows a "threshold" mute rule: reaching the threshold gives
        // SHOULD_SOUND_UNMUTE, losing it gives SHOULD_SOUND_MUTE, and a disabled sound stays off.
        if (soundState != SHOULD_SOUND_DISABLE && videoAdContent.getContentData().getContentBehavior().getSoundMute().equals("threshold") && thresholdReached) {
            log("Set sountState to SHOULD_SOUND_UNMUTE");
            soundState = SHOULD_SOUND_UNMUTE;
        } else if (soundState != SHOULD_SOUND_DISABLE && videoAdContent.getContentData().getContentBehavior().getSoundMute().equals("threshold") && !thresholdReached) {
            log("Set sountState to SHOULD_SOUND_MUTE");
            soundState = SHOULD_SOUND_MUTE;
        }

        applyState();
    }

    public void changeLaunchBehavior(int requestedState, boolean reapply) {
        // Launch is one-way: any other requested state, or an already launched one, is ignored.
        if (requestedState != SHOULD_LAUNCH || launchState != NOT_LAUNCHED) {
            log("> changeLaunchBehavior on an already launched state");
            return;
        }
        log("> changeLaunchBehavior to SHOULD_LAUNCH");
        launchState = requestedState;
        if (reapply) {
            configureBehavior();
        }
    }

    private void log(String message) {
    }
}
