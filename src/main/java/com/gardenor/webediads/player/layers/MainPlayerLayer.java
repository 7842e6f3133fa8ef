/*
 * Drives the main content video screen. It binds the header, footer and control views found in the
 * given root view and picks a video source from the player parameters: a local file, a stored or
 * default quality, or the plain list of quality media. It then reacts to taps, seek bar drags and
 * media player callbacks. Playback progress arrives through eachSecondProgress, which refreshes
 * the seek bar and time labels, shows or hides the postroll overlay countdown, and records reached
 * percentage points in the VideoSummary and as analytics events. Delayed hiding of the controls
 * and of the floating text runs as messages on the inherited handler, while a separate Handler
 * drives the one-second auto-play countdown to the next video. The VideoSummary gathers pauses,
 * scrubs, sharing and the exit reason, and stop() sends it as a summary event.
 */
package com.gardenor.webediads.player.layers;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.context.ContextUtil;
import com.gardenor.util.resource.ResourcesUtil;
import com.gardenor.webediads.player.debug.LocalyticsDebug;
import com.gardenor.webediads.player.interfaces.PlayerInterface;
import com.gardenor.webediads.player.interfaces.VideoInterface;
import com.gardenor.webediads.player.models.ContentMedia;
import com.gardenor.webediads.player.models.PlayerEvent;
import com.gardenor.webediads.player.models.PlayerParams;
import com.gardenor.webediads.player.models.QualityMedia;
import com.gardenor.webediads.player.models.ResultAPI;
import com.gardenor.webediads.player.models.ToolbarButtonParams;
import com.gardenor.webediads.player.models.VideoSummary;
import com.gardenor.webediads.player.models.tags.ga.TaggingGA;
import com.gardenor.webediads.player.models.tags.loca.LocalyticsEvent;
import com.gardenor.webediads.player.util.Font;
import com.gardenor.webediads.player.util.MediaPlayerStateWrapper;
import com.gardenor.webediads.player.util.TimeFormat;
import com.gardenor.webediads.player.views.AutoPlayAnimation;
import com.gardenor.webediads.player.views.AutoPlayButton;
import com.gardenor.webediads.player.views.CheckableImageButton;
import com.gardenor.webediads.player.views.CustomisableMediaRouteButton;
import com.gardenor.webediads.player.views.Languet;
import com.gardenor.webediads.player.views.ToolbarImageButton;
import com.gardenor.webediads.player.views.TypeFacedTextView;

import fr.gardenor.android.player.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The layer registers itself as the listener for clicks, seek bar drags, the expand toggle and
 * media player error and completion callbacks. It is also the VastResponse for the postroll ad
 * loaded by preloadPostrollVastModel.
 */
public class MainPlayerLayer extends Layer implements SeekBar.OnSeekBarChangeListener,
        View.OnClickListener, MediaPlayerStateWrapper.OnPreparedListener,
        MediaPlayerStateWrapper.OnErrorListener, CheckableImageButton.OnCheckedChangeListener,
        MediaPlayerStateWrapper.OnCompletionListener, Layer.VastResponse {

    /**
     * Milliseconds the header and footer stay up after the last interaction before
     * MSG_DELAY_CONTROLS_HIDING fires.
     */
    public static final int DELAY_BEFORE_HIDING_HEADERS_AND_FOOTERS = 3000;
    /**
     * Milliseconds the floating text stays visible after each showFloatingText call.
     */
    public static final int DELAY_BEFORE_HIDING_FLOATING_TEXT = 3000;
    /**
     * The postroll overlay is shown once the remaining time drops to this many milliseconds or
     * fewer. For example, duration 60000 and position 49500 leave 10500, which is within the
     * limit, so the overlay appears.
     */
    public static final int POST_ROLL_ANTICIPATION_DELAY = 11000;
    /**
     * Milliseconds added or removed by the forward and rewind buttons.
     */
    public static final int SEEK_INTERVAL = 10000;
    /**
     * SharedPreferences file in which the chosen quality is stored under the key "quality", read
     * back by applyPlayerParams.
     */
    public static final String SHARED_VIDEO_PLAYER_NAME = "webediads-videoplayer";

    /**
     * Message codes on the inherited handler; they are distinct so that removeMessages cancels
     * only one kind of pending timer.
     */
    private static final int MSG_DELAY_CONTROLS_HIDING = 2;
    private static final int MSG_DELAY_FLOATING_TEXT_HIDING = 4;

    public final VideoInterface videoInterface;
    public Languet languet;
    public VideoSummary videoSummary;

    public ViewGroup headerLayout;
    public ViewGroup footerLayout;
    public TypeFacedTextView title_position_1;
    public ImageButton closeButton;
    public ImageButton buttonLike;
    public ImageButton buttonShare;
    public ImageButton buttonFloatingMode;
    public TypeFacedTextView textVideoLength;
    public TypeFacedTextView textTimeRemaining;
    public ViewGroup postRollMessageContainer;
    public SeekBar seekbar;
    public ImageButton buttonQuality;
    public CheckableImageButton buttonExpand;
    public ImageButton buttonPlay;
    public ImageButton buttonForward;
    public ImageButton buttonRewind;
    public ViewGroup rightFragment;
    public ViewGroup videoContainer;
    public ViewGroup headerFooterLayout;
    public ViewGroup prerollLayout;
    public TypeFacedTextView floatingText;
    /**
     * Starts true and is kept in step by showControls, fixControls and hideControls. On TV,
     * onClick uses a false value to make the first press only reveal the controls.
     */
    public boolean isControlDisplayed = true;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set, continueUpdate
     * returns false and updateUI does nothing, so periodic progress never overwrites the user's
     * drag, and onProgressChanged performs the seeks instead.
     */
    public boolean mSeekBarDragging;
    public CustomisableMediaRouteButton mediaRouteButton;
    public ViewGroup headerControlsLayout;
    public ViewGroup headerControlsExtraLayout;
    public ViewGroup footerControlsExtraLayout;
    /**
     * Extra buttons taken from the UI configuration. addExtrasToolbarIcons builds views from them,
     * and isExtraToolbarButtonId matches clicks back to them by id.
     */
    public ArrayList<ToolbarButtonParams> mExtraToolbarButtons;
    public TypeFacedTextView nextVideoRemainingText;
    public TypeFacedTextView nextTitleText;
    public TypeFacedTextView nextVideoNextVideoText;
    public ViewGroup nextVideoContainer;
    public ImageView contentPoster;
    public AutoPlayButton autoPlayBtn;
    /**
     * Seconds left before auto-play starts the next video. showNextContentMediaInfo seeds it from
     * an integer resource, and each run of updateRemainingTextTask decrements it by one.
     */
    public int mAutoPlayRemainingTime;
    /**
     * Kept apart from the inherited handler so the countdown Runnable can be cancelled with
     * removeCallbacks without touching the message-based timers.
     */
    public final Handler mRemainingHandler = new Handler();
    public LinearLayout qualityChooserContainer;
    /**
     * Quality key now playing. Only the multi-quality branch of applyPlayerParams and
     * changeVideoQuality set it, and updateQualityButtonIcon does nothing while it is null.
     */
    public String mCurrentQuality;
    public ResultAPI resultFromExternalAPI;
    /**
     * The prefix string and accent colour are read once, when this layer's fields are initialised,
     * and are reused on every tick.
     */
    public Runnable updateRemainingTextTask = new Runnable() {
        private final String firstPart = getContext().getString(R.string.webediads_player_remaining_time_first_part);
        private final int accentColor = ContextCompat.getColor(getContext(), R.color.webediads_player_auto_play_accent_color);

        @Override
        public void run() {
            // Example: with 3 seconds left, the label is the prefix, a space and the plural text
            // for 3. The count drops to 2 and the task reposts itself for one second later. Once
            // the count reaches 0 it launches the next video instead of reposting, which ends the
            // chain.
            if (mAutoPlayRemainingTime > 0) {
                final String label = firstPart + " " + getContext().getResources().getQuantityString(R.plurals.webediads_player_remaining_time, mAutoPlayRemainingTime, mAutoPlayRemainingTime);
                nextVideoRemainingText.setText(label, TextView.BufferType.SPANNABLE);
                // BufferType.SPANNABLE makes the view hold a Spannable, so the colour span is
                // applied to the view's own text after setText.
                final Spannable spannable = (Spannable) nextVideoRemainingText.getText();
                // The span starts at the prefix length, so it colours the separating space and the
                // count text but not the prefix.
                spannable.setSpan(new ForegroundColorSpan(accentColor), firstPart.length(), label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mAutoPlayRemainingTime--;
                mRemainingHandler.postDelayed(updateRemainingTextTask, TimeUnit.SECONDS.toMillis(1));
            } else {
                launchNextVideo();
            }
        }
    };

    /**
     * Playback is paused while the chooser is open. Tapping a card goes through
     * changeVideoQuality, which restarts playback, while tapping the container background only
     * hides it and resumes.
     */
    private void showQualityChooser() {
        pause();

        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag set when the card was built carries its quality string, so one listener
                // serves every card.
                final String quality = String.valueOf(view.getTag());
                changeVideoQuality(quality);
                // Saving the choice makes the next applyPlayerParams start with this quality
                // whenever the content offers it.
                getContext().getSharedPreferences(SHARED_VIDEO_PLAYER_NAME, Context.MODE_PRIVATE).edit().putString("quality", quality).apply();
                qualityChooserContainer.setVisibility(View.INVISIBLE);
            }
        };

        qualityChooserContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qualityChooserContainer.setVisibility(View.INVISIBLE);
                play();
            }
        });

        // Cards are cleared first so that opening the chooser again does not stack duplicates.
        qualityChooserContainer.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String quality : getPlayerParams().getContentMedia().getQualities()) {
            final TextView qualityHolder = (TextView) inflater.inflate(R.layout.webedias_player_quality_card, qualityChooserContainer, false);
            qualityHolder.setText(quality);
            qualityHolder.setTag(quality);
            qualityHolder.setOnClickListener(onClickListener);
            // Only the card for the current quality gets the pressed background.
            if (quality.equals(mCurrentQuality)) {
                qualityHolder.setBackgroundResource(R.drawable.webediads_player_quality_bg_pressed);
            }
            qualityChooserContainer.addView(qualityHolder);
        }

        qualityChooserContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Order matters here. Views are bound first, because toggleVisibility, the listeners and the
     * skin handler all use them. The videoSummary is created before applyPlayerParams, because
     * setContentId writes the content id into it.
     */
    public MainPlayerLayer(View view, PlayerInterface playerInterface, PlayerParams params, VideoInterface videoInterface, FragmentManager fragmentManager) {
        super(view, playerInterface, params);
        this.videoInterface = videoInterface;

        headerLayout = (ViewGroup) view.findViewById(R.id.webediads_player_header_video);
        footerLayout = (ViewGroup) view.findViewById(R.id.webediads_player_footer_video);
        title_position_1 = (TypeFacedTextView) view.findViewById(R.id.webediads_player_title_position_1);
        closeButton = (ImageButton) view.findViewById(R.id.webediads_player_close_button);
        buttonLike = (ImageButton) view.findViewById(R.id.webediads_player_like_btn);
        buttonShare = (ImageButton) view.findViewById(R.id.webediads_player_share_btn);
        buttonFloatingMode = (ImageButton) view.findViewById(R.id.webediads_player_floating_mode_btn);
        textVideoLength = (TypeFacedTextView) view.findViewById(R.id.webediads_player_length_text);
        textTimeRemaining = (TypeFacedTextView) view.findViewById(R.id.webediads_player_remaining_time_text);
        postRollMessageContainer = (ViewGroup) view.findViewById(R.id.webediads_player_languet_container);
        seekbar = (SeekBar) view.findViewById(R.id.webediads_player_seekBar);
        buttonQuality = (CheckableImageButton) view.findViewById(R.id.webediads_player_quality_btn);
        buttonExpand = (CheckableImageButton) view.findViewById(R.id.webediads_player_expand_btn);
        buttonPlay = (ImageButton) view.findViewById(R.id.webediads_player_play_btn);
        buttonForward = (ImageButton) view.findViewById(R.id.webediads_player_forward_btn);
        buttonRewind = (ImageButton) view.findViewById(R.id.webediads_player_backward_btn);
        rightFragment = (ViewGroup) view.findViewById(R.id.webediads_player_additional_layer_container);
        videoContainer = (ViewGroup) view.findViewById(R.id.webediads_player_video_view_container);
        headerFooterLayout = (ViewGroup) view.findViewById(R.id.webediads_player_video_main_header_footer);
        prerollLayout = (ViewGroup) view.findViewById(R.id.webediads_player_video_preroll_header_footer);
        floatingText = (TypeFacedTextView) view.findViewById(R.id.webediads_player_floating_text);
        mediaRouteButton = (CustomisableMediaRouteButton) view.findViewById(R.id.webediads_player_media_route_buttonn);
        headerControlsLayout = (ViewGroup) view.findViewById(R.id.webediads_player_menu_items_container);
        headerControlsExtraLayout = (ViewGroup) view.findViewById(R.id.webediads_player_menu_extra_items_container);
        footerControlsExtraLayout = (ViewGroup) view.findViewById(R.id.webediads_player_footer_extra_buttons);
        nextTitleText = (TypeFacedTextView) view.findViewById(R.id.webediads_player_next_video_title_text);
        nextVideoNextVideoText = (TypeFacedTextView) view.findViewById(R.id.webediads_player_next_video_text);
        nextVideoRemainingText = (TypeFacedTextView) view.findViewById(R.id.webediads_player_next_video_remaining_text);
        nextVideoContainer = (ViewGroup) view.findViewById(R.id.webediads_player_next_video);
        contentPoster = (ImageView) view.findViewById(R.id.webediads_player_next_video_img);
        autoPlayBtn = (AutoPlayButton) view.findViewById(R.id.webediads_player_auto_play_btn);
        qualityChooserContainer = (LinearLayout) view.findViewById(R.id.webediads_player_quality_chooser_container);

        // The postroll preview overlay is built from the same root view and UI configuration.
        languet = new Languet(view, videoInterface, getUiConfiguration());

        toggleVisibility();

        // Attaches the side-panel fragment the player interface supplies for the current step, or
        // collapses the panel when it supplies none.
        attachAdditionalLayout(fragmentManager, playerInterface.getAdditionalLayout(getCurrentStep()));

        // Off TV, refreshUiConfiguration wires the extras, like, share, expand and seek bar
        // listeners. On TV these are not wired; instead, the media play/pause key on the four
        // focusable buttons reveals the controls and clicks play.
        if (!getResources().getBoolean(R.bool.webediads_player_is_TV)) {
            refreshUiConfiguration();
        } else {
            final View.OnKeyListener onCenterButtonPressListener = new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    // Only ACTION_DOWN is handled, so one key press toggles playback once rather
                    // than on both down and up.
                    if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        showControls();
                        buttonPlay.requestFocus();
                        // performClick goes through onClick, which now sees the controls displayed
                        // after showControls and so toggles play or pause.
                        buttonPlay.performClick();
                        return true;
                    }
                    return false;
                }
            };
            buttonPlay.setOnKeyListener(onCenterButtonPressListener);
            buttonForward.setOnKeyListener(onCenterButtonPressListener);
            buttonRewind.setOnKeyListener(onCenterButtonPressListener);
            closeButton.setOnKeyListener(onCenterButtonPressListener);
        }

        videoContainer.setOnClickListener(this);
        buttonPlay.setOnClickListener(this);
        // findViewById returns null when the layout has no such view, so these two are wired only
        // when they are present.
        if (buttonRewind != null) {
            buttonRewind.setOnClickListener(this);
        }
        if (buttonForward != null) {
            buttonForward.setOnClickListener(this);
        }
        closeButton.setOnClickListener(this);

        // Each child of the postroll overlay routes its taps into onClick. Unless a child's id
        // matches a handled button, the tap only restarts the hide timer.
        for (int i = 0; i < postRollMessageContainer.getChildCount(); i++) {
            postRollMessageContainer.getChildAt(i).setOnClickListener(this);
        }

        MainUiHandler.handleSkinConfiguration(this);

        videoSummary = new VideoSummary();
        videoSummary.setOrientation(getResources().getConfiguration().orientation);
        // The summary is flagged as postroll when this instance is a PostrollPlayerLayer.
        videoSummary.setIsPostroll(this instanceof PostrollPlayerLayer);

        applyPlayerParams();
    }

    /**
     * Chooses one of three sources. A local URL is used when local playing is enabled and the URL
     * is non-empty, and the quality button is hidden. With several qualities, a specific quality
     * URL is used and the button is shown. Otherwise the whole list of quality media is handed to
     * setVideoURI.
     */
    public void applyPlayerParams() {
        setFloatingInformation(getPlayerParams().getFloatingText());
        setOrientation(getResources().getConfiguration().orientation);
        final boolean isLocalPlayer = getPlayerParams().isLocalPlayingEnabled() && !TextUtils.isEmpty(getPlayerParams().getContentMedia().getContentLocalURL());
        if (isLocalPlayer) {
            if (buttonQuality != null) {
                buttonQuality.setVisibility(View.GONE);
            }
            setVideoURI(getPlayerParams().getContentMedia().getContentLocalURL());
        } else if (getPlayerParams().getContentMedia().hasMultipleQualities()) {
            // Example: the stored value is "HD" but the content offers only other qualities.
            // hasQuality returns false, so the content's default medium's quality is used. If
            // there is no default, the stored value stays.
            mCurrentQuality = getContext().getSharedPreferences(SHARED_VIDEO_PLAYER_NAME, Context.MODE_PRIVATE).getString("quality", getPlayerParams().getDefaultVideoQuality());
            if (!getPlayerParams().getContentMedia().hasQuality(mCurrentQuality)) {
                final QualityMedia qualityMedia = getPlayerParams().getContentMedia().getDefault();
                if (qualityMedia != null) {
                    mCurrentQuality = qualityMedia.getContentQuality();
                }
            }

            updateQualityButtonIcon();
            if (buttonQuality != null) {
                buttonQuality.setVisibility(View.VISIBLE);
                buttonQuality.setOnClickListener(this);
            }
            setVideoURI(getPlayerParams().getContentMedia().getContentURL(mCurrentQuality));
        } else {
            if (buttonQuality != null) {
                buttonQuality.setVisibility(View.GONE);
            }
            setVideoURI(getPlayerParams().getContentMedia().getQualityMedias());
        }
        // Title, content id and cast images are refreshed here whichever source was chosen.
        setVideoTitle(getPlayerParams().getContentMedia().getContentTitle());
        setContentId(getPlayerParams().getContentMedia().getContentId());
        setVideoInfos(getPlayerParams().getContentMedia().getContentTitle(), getPlayerParams().getChromecastImageHdUrl(), getPlayerParams().getChromecastImageLdUrl());
    }

    /**
     * Re-reads the extra buttons and rebuilds their views. The like and share buttons are removed
     * from view when the configuration disables them.
     */
    public void refreshUiConfiguration() {
        mExtraToolbarButtons = getUiConfiguration().getExtraToolbarButtons();
        addExtrasToolbarIcons();
        buttonExpand.setOnCheckedChangeListener(this);
        if (getUiConfiguration().hasLikeButton()) {
            buttonLike.setOnClickListener(this);
        } else {
            buttonLike.setVisibility(View.GONE);
        }
        if (getUiConfiguration().hasShareButton()) {
            buttonShare.setOnClickListener(this);
        } else {
            buttonShare.setVisibility(View.GONE);
        }
        buttonFloatingMode.setOnClickListener(this);
        seekbar.setOnSeekBarChangeListener(this);
        MainUiHandler.centerTitle(this);
    }

    /**
     * Swaps the icon of a header button found by id. It is ignored on TV, without a header
     * container, or when no such button exists, and the button is recoloured only when it allows
     * colouring.
     */
    public void updateToolbarButton(@IdRes int buttonId, @DrawableRes int res) {
        if (headerControlsLayout == null || getResources().getBoolean(R.bool.webediads_player_is_TV)) {
            return;
        }
        final ToolbarImageButton button = (ToolbarImageButton) headerControlsLayout.findViewById(buttonId);
        if (button != null) {
            button.setImageDrawable(ContextCompat.getDrawable(getContext(), res));
            if (button.canColor()) {
                MainUiHandler.colorActionBarButton(this, button);
            }
        }
    }

    /**
     * Both containers are emptied first, so calling this again replaces the buttons rather than
     * appending to them. Each button takes its id from its params so that onClick can recognise
     * it, and it is appended after the existing children, so the list order is kept.
     */
    public void addExtrasToolbarIcons() {
        removeAllExtraToolbarButtons();
        if (!IterUtil.isEmpty(mExtraToolbarButtons)) {
            for (ToolbarButtonParams item : mExtraToolbarButtons) {
                ViewGroup container;
                final ImageButton button = new ToolbarImageButton(getContext());
                button.setId(item.getId());
                button.setImageDrawable(ContextCompat.getDrawable(getContext(), item.getButtonRes()));
                button.setOnClickListener(this);
                ((ToolbarImageButton) button).setCanColor(item.canColor());
                // Position 0 places the button in the header, anything else in the footer
                if (item.getPosition() == 0) {
                    container = headerControlsExtraLayout;
                } else {
                    container = footerControlsExtraLayout;
                }
                container.addView(button, container.getChildCount());
            }
        }
    }

    public void removeAllExtraToolbarButtons() {
        if (headerControlsExtraLayout != null) {
            headerControlsExtraLayout.removeAllViews();
        }
        if (footerControlsExtraLayout != null) {
            footerControlsExtraLayout.removeAllViews();
        }
    }

    /**
     * The icon comes from the UI configuration's explicit resource if one is set, otherwise from a
     * drawable named after the lowercased quality. For example, "HD" looks up
     * webediads_player_bt_hd. When both lookups give 0 the icon is left unchanged.
     */
    private void updateQualityButtonIcon() {
        if ((mCurrentQuality != null) && (buttonQuality != null)) {
            int res = getPlayerParams().getUiConfiguration().getQualityButtonRes(mCurrentQuality);
            if (res == 0) {
                final String qualityDrawable = "webediads_player_bt_" + mCurrentQuality.toLowerCase();
                res = ResourcesUtil.getResourceId(R.drawable.class, qualityDrawable);
            }

            if (res != 0) {
                buttonQuality.setImageResource(res);
                if (getPlayerParams().getUiConfiguration().colorQualityButtons()) {
                    MainUiHandler.colorButton(this, buttonQuality);
                }
            }
        }
    }

    /**
     * Start state for the main content: preroll chrome and the next-video card are hidden, and the
     * side-panel container is shown.
     */
    public void toggleVisibility() {
        prerollLayout.setVisibility(View.GONE);
        rightFragment.setVisibility(View.VISIBLE);
        nextVideoContainer.setVisibility(View.GONE);
    }


    /**
     * Acts only while the host videoInterface reports isAdded. commitAllowingStateLoss lets the
     * replace go through even after the host's state was saved. Without a fragment, the expand
     * button is hidden and its width set to zero so it takes no room.
     */
    public void attachAdditionalLayout(FragmentManager manager, Fragment layerFragment) {
        if (videoInterface.isAdded()) {
            if (layerFragment != null) {
                final FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(rightFragment.getId(), layerFragment);
                transaction.commitAllowingStateLoss();
            } else {
                rightFragment.setVisibility(View.GONE);
                if (buttonExpand != null) {
                    buttonExpand.setVisibility(View.INVISIBLE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) buttonExpand.getLayoutParams();
                    params.width = 0;
                }
            }
        }
    }

    /**
     * Any pending hide is removed before reposting, so each interaction restarts the full 3000 ms
     * window.
     */
    public void requestForHidingHeadersInAWhile() {
        mHandler.removeMessages(MSG_DELAY_CONTROLS_HIDING);
        mHandler.sendEmptyMessageDelayed(MSG_DELAY_CONTROLS_HIDING, DELAY_BEFORE_HIDING_HEADERS_AND_FOOTERS);
    }

    /**
     * The controls count as shown only while the header's translationY is exactly 0; any offset
     * means they are hidden.
     */
    public void toggleControls() {
        if (headerLayout.getTranslationY() != 0) {
            showControls();
        } else {
            hideControls();
        }
    }

    public void showControls() {
        MainUiHandler.showHeaderAndFooter(this);
        isControlDisplayed = true;
    }

    /**
     * Differs from showControls only in the false flag passed to the UI handler.
     */
    public void fixControls() {
        MainUiHandler.showHeaderAndFooter(this, false);
        isControlDisplayed = true;
    }

    public void hideControls() {
        MainUiHandler.hideHeaderAndFooter(this);
        isControlDisplayed = false;
    }

    /**
     * On TV, focus moves to the close button unless the play button already has it. Every play
     * also marks the play button selected and shows the floating text and controls.
     */
    @Override
    public void play() {
        super.play();

        if (getResources().getBoolean(R.bool.webediads_player_is_TV) && !buttonPlay.hasFocus()) {
            closeButton.requestFocus();
        }

        buttonPlay.setSelected(true);
        showFloatingText();
        showControls();

        getVideoSummary().setVideoTitle(getPlayerParams().getContentMedia().getContentTitle());
    }

    /**
     * Every pause is counted in the summary, in addition to the hasBeenPaused flag.
     */
    @Override
    public void pause() {
        super.pause();
        buttonPlay.setSelected(false);
        raiseGoogleAnalyticsEvent("pause");

        getVideoSummary().setHasBeenPaused(true);
        getVideoSummary().incrementPauseCount();
    }

    /**
     * Sends the summary collected so far, so callers set the exit reason and completion flags
     * before calling stop.
     */
    @Override
    public void stop() {
        super.stop();
        Bundle bundle = new Bundle();
        bundle.putParcelable("WEBEDIADS_BUNDLE_VIDEO_SUMMARY", getVideoSummary());
        raiseLocalyticsEvent(LocalyticsEvent.SUMMARY, bundle);
    }

    /**
     * Cancels both delayed messages and the auto-play countdown, so none of them fires after
     * release.
     */
    @Override
    public void release() {
        super.release();
        mHandler.removeMessages(MSG_DELAY_CONTROLS_HIDING);
        mHandler.removeMessages(MSG_DELAY_FLOATING_TEXT_HIDING);
        mRemainingHandler.removeCallbacks(updateRemainingTextTask);
    }

    /**
     * Controls auto-hide only when isPlaybackLocal is true; otherwise they stay visible.
     */
    @Override
    public void handleMessages(Message msg) {
        switch (msg.what) {
            case MSG_DELAY_CONTROLS_HIDING: {
                getHandler().removeMessages(MSG_DELAY_CONTROLS_HIDING);
                if (isPlaybackLocal()) {
                    hideControls();
                }
                break;
            }
            case MSG_DELAY_FLOATING_TEXT_HIDING:
                floatingText.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * The analytics event is raised only on the change from hidden to shown, not on every progress
     * tick.
     */
    public void displayLanguet() {
        if (!languet.isVisible()) {
            languet.display();
            raiseGoogleAnalyticsEvent("video-postroll", "preview-overlay-appears");
        }
    }

    @Override
    public boolean continueUpdate() {
        return !mSeekBarDragging;
    }

    /**
     * The same value drives both the UI refresh and the percentage tagging.
     */
    @Override
    public void eachSecondProgress(int millis) {
        super.eachSecondProgress(millis);
        updateUI(millis);
        handleTagging(millis);
    }

    public void like() {
        raisePlayerEvent(PlayerEvent.Favor);
    }

    /**
     * The share event carries the content id, and the summary records that sharing happened.
     */
    public void share() {
        Bundle bundle = new Bundle();
        bundle.putString("WEBEDIADS_BUNDLE_VIDEO_CODE", getPlayerParams().getContentMedia().getContentId());
        raisePlayerEvent(PlayerEvent.Share, bundle);
        raiseGoogleAnalyticsEvent("share");

        getVideoSummary().setDidShare(true);
    }

    /**
     * The exit reason is set before notifying the player interface, so a summary sent afterwards
     * reports a user exit.
     */
    public void close() {
        getVideoSummary().setExitReason(VideoSummary.ExitReason.USER_EXIT);
        getPlayerInterface().onCloseButtonClicked();
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // LISTENERS
    // //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onClick(View view) {
        // On TV, while the controls are hidden, any click only reveals them. The video container
        // and close button return early and skip the hide timer; all other handled clicks restart
        // it.
        if (getResources().getBoolean(R.bool.webediads_player_is_TV) && !isControlDisplayed()) {
            showControls();
        } else {
            int viewId = view.getId();
            if (viewId == R.id.webediads_player_video_view_container) {
                // A side panel with positive width is open, so a tap on the video collapses it
                // through the expand toggle instead of toggling the controls.
                if (rightFragment.getLayoutParams().width > 0) {
                    if (buttonExpand != null) {
                        buttonExpand.toggle();
                    }
                } else {
                    toggleControls();
                }
                return;
            } else if (viewId == R.id.webediads_player_close_button) {
                close();
                return;
            } else if (viewId == R.id.webediads_player_play_btn) {
                if (getVideoView().isPlaying()) {
                    pause();
                } else {
                    resume();
                }
            } else if (viewId == R.id.webediads_player_like_btn) {
                like();
            } else if (viewId == R.id.webediads_player_share_btn) {
                share();
            } else if (viewId == R.id.webediads_player_floating_mode_btn) {
                // Floating mode button has no action of its own
            } else if (viewId == R.id.webediads_player_forward_btn) {
                // Example: at 42000 ms, forward seeks to 52000. The UI is refreshed at once rather
                // than waiting for the next progress tick.
                int position = getVideoView().getCurrentPosition() + SEEK_INTERVAL;
                getVideoView().seekTo(position);
                updateUI(position);
            } else if (viewId == R.id.webediads_player_backward_btn) {
                int position = getVideoView().getCurrentPosition() - SEEK_INTERVAL;
                getVideoView().seekTo(position);
                updateUI(position);
            } else if (viewId == R.id.webediads_player_quality_btn) {
                showQualityChooser();

                // The Quality event carries the quality button's own id under the extra-toolbar
                // key.
                Bundle bundle = new Bundle();
                bundle.putInt("WEBEDIADS_BUNDLE_EXTRA_TOOLBAR_BUTTON_ID", view.getId());
                raisePlayerEvent(PlayerEvent.Quality, bundle);
            } else if (isExtraToolbarButtonId(view.getId())) {
                Bundle bundle = new Bundle();
                bundle.putInt("WEBEDIADS_BUNDLE_EXTRA_TOOLBAR_BUTTON_ID", view.getId());
                raisePlayerEvent(PlayerEvent.ExtraToolbarButtonClicked, bundle);
            }
            requestForHidingHeadersInAWhile();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seeks only while the user is dragging; progress set by updateUI happens when not
        // dragging and is ignored here. Example: duration 120000 and progress 30000 show the
        // remaining time for 90000 and the elapsed time for 30000.
        if (mSeekBarDragging) {
            getVideoView().seekTo(progress);
            int duration = getVideoView().getDuration();
            if (textTimeRemaining != null) {
                textTimeRemaining.setText(
                        "- " +
                                TimeFormat.getInstance().stringForTime(duration - progress)
                );
            }
            if (textVideoLength != null) {
                textVideoLength.setText(TimeFormat.getInstance().stringForTime(progress));
            }

            adjustPostRollMessageCountDown(duration, progress);

            raisePlayerEvent(PlayerEvent.Move);
        }
    }

    /**
     * The pending hide is cancelled so the controls stay up during the drag, and each drag is
     * counted in the summary.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mSeekBarDragging = true;
        getHandler().removeMessages(MSG_DELAY_CONTROLS_HIDING);
        getVideoSummary().setHasBeenScrubbed(true);
        getVideoSummary().incrementScrubbedCount();
    }

    /**
     * Restarts the inherited each-second timer and a fresh hide window once the drag ends.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mSeekBarDragging = false;
        startEachSecondTimer();
        requestForHidingHeadersInAWhile();
        raiseGoogleAnalyticsEvent("seek");
    }

    /**
     * The seek bar max is set to the duration in milliseconds, so progress values are positions in
     * milliseconds. The summary stores whole seconds, for example 125400 becomes 125. Playback
     * starts automatically unless the target state is PAUSED.
     */
    @Override
    public void onPrepared(MediaPlayerStateWrapper mp) {
        super.onPrepared(mp);

        final int duration = getVideoView().getDuration();
        getVideoSummary().setDuration(duration / 1000);
        seekbar.setMax(duration);
        // Reset secondary progress to 0.
        seekbar.setSecondaryProgress(0);

        if (!getVideoView().getTargetState().equals(MediaPlayerStateWrapper.State.PAUSED)) {
            play();
        }
    }

    /**
     * Does nothing while the user drags. The summary's max position is stored in whole seconds.
     */
    private void updateUI(int position) {
        if ((getVideoView() != null) && (!mSeekBarDragging)) {
            getVideoSummary().setMaxPosition(position / 1000);
            int duration = getVideoView().getDuration();

            // Update seekbar
            if (seekbar != null && duration > 0) {
                seekbar.setProgress(position);

                // Update secondary progress.
                int percent = getVideoView().getBufferPercentage();
                // Buffered share mapped to milliseconds. Example: 40 percent of 200000 gives
                // 80000.
                seekbar.setSecondaryProgress(percent * duration / 100);
            }
            // Update current and remaining time
            if (textTimeRemaining != null) {
                textTimeRemaining.setText(
                        "- " +
                                TimeFormat.getInstance().stringForTime(duration - position)
                );
            }
            if (textVideoLength != null) {
                textVideoLength.setText(TimeFormat.getInstance().stringForTime(position));
            }

            // Runs on every refresh, so the overlay appears and disappears as the remaining time
            // crosses the anticipation delay.
            adjustPostRollMessageCountDown(duration, position);
        }
    }

    /**
     * The configured or default message is used as a format pattern, with the whole seconds as its
     * only argument. Integer division truncates, so 9500 ms becomes 9.
     */
    public String getCountDownMessage(int millis) {
        String message;
        if (getPlayerParams().getVideoPostrollMessage() != null) {
            message = getPlayerParams().getVideoPostrollMessage();
        } else {
            message = getContext().getResources().getString(R.string.webediads_player_default_postroll_message);
        }
        return String.format(message, millis / 1000);
    }

    public void resume() {
        play();
        raiseGoogleAnalyticsEvent("resume");
    }

    /**
     * Clears the title and hides the floating text and overlay, leaving the view ready for other
     * content.
     */
    public void reinitializeData() {
        floatingText.setVisibility(View.INVISIBLE);
        setVideoTitle("");
        languet.hide();
    }

    @Override
    public void setOrientation(int orientation) {
        MainUiHandler.setOrientation(this, orientation);
    }

    public void setVideoTitle(@NonNull String text) {
        title_position_1.setText(text);
    }

    public void setContentId(String contentId) {
        videoSummary.setVideoId(contentId);
    }

    /**
     * A null value keeps the previous text.
     */
    public void setFloatingInformation(@Nullable String floatingInformation) {
        if (floatingInformation != null) {
            floatingText.setText(floatingInformation);
        }
    }

    /**
     * Does nothing when there is no text. Otherwise each call restarts the 3000 ms hide timer.
     */
    public void showFloatingText() {
        if (floatingText.getText() == null || floatingText.getText().equals("")) {
            return;
        }

        floatingText.setVisibility(View.VISIBLE);
        getHandler().removeMessages(MSG_DELAY_FLOATING_TEXT_HIDING);
        getHandler().sendEmptyMessageDelayed(MSG_DELAY_FLOATING_TEXT_HIDING, DELAY_BEFORE_HIDING_FLOATING_TEXT);
    }

    /**
     * Linear scan over the configured extras; it returns false when the list is empty.
     */
    public boolean isExtraToolbarButtonId(int buttonId) {
        if (!IterUtil.isEmpty(mExtraToolbarButtons)) {
            for (ToolbarButtonParams button : mExtraToolbarButtons) {
                if (button.getId() == buttonId) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isControlDisplayed() {
        return isControlDisplayed;
    }


    /**
     * Collects only the ImageButton children of the header container, in child order.
     */
    public ArrayList<ImageButton> getToolbarIcons() {
        final ArrayList<ImageButton> icons = new ArrayList<>();
        for (int i = 0; i < headerControlsLayout.getChildCount(); i++) {
            View view = headerControlsLayout.getChildAt(i);
            if (view instanceof ImageButton) {
                icons.add((ImageButton) view);
            }
        }
        return icons;
    }

    /**
     * Both a pending postroll ad and the remaining time within the anticipation delay are needed.
     */
    public boolean canShowLanguet(int duration, int position) {
        return isPostrollFollowing() && isTimeForNextAdLanguet(duration, position);
    }

    /**
     * After a postroll load, the model moves on to the next ad only if one exists and it has ad
     * parameters. Its title becomes the overlay's bottom label, and its code is passed to
     * onExtraDataNeeded.
     */
    @Override
    public void onVastSuccess() {
        hitEventualBlackAd();
        LocalyticsDebug.log("postroll count", String.valueOf(getVastModel().getCountAd()));

        if (!getVastModel().hasNextAd()) {
            return;
        }
        getVastModel().nextAd();
        if (!getVastModel().hasAdParameters()) {
            return;
        }

        String languetMessage = getVastModel().getPostrollAdParameters().getTitle();
        if (languetMessage != null) {
            languet.setBottomLabel(languetMessage);
        }

        String url = getVastModel().getPostrollAdParameters().getCode();
        LocalyticsDebug.logEvent("onExtraDataNeeded", url);
        getPlayerInterface().onExtraDataNeeded(url);
    }

    /**
     * Reports the failure as a crash event and sends a VAST error for the postroll URL.
     */
    @Override
    public void onVastError(Exception e) {
        raiseGoogleAnalyticsEventCrash("video-postroll", "crash", e.getMessage());
        sendVastErrorEvent(getPlayerParams().getContentMedia().getPostrollVastUrl(), e);
    }

    /**
     * False until a VAST model has been loaded.
     */
    public boolean isPostrollFollowing() {
        return getVastModel() != null && (getVastModel().hasCurrentAd() || getVastModel().hasNextAd());
    }

    /**
     * Example: duration 60000, position 52000, with a postroll following. The 8000 ms left is
     * within 11000, so the top label shows 8 seconds and the overlay is displayed. Otherwise it is
     * hidden.
     */
    public void adjustPostRollMessageCountDown(int duration, int position) {
        if (canShowLanguet(duration, position)) {
            String currentMessage = getCountDownMessage(duration - position);
            languet.setTopLabel(currentMessage);

            displayLanguet();
        } else {
            languet.hide();
        }
    }

    public boolean isTimeForNextAdLanguet(int durationTime, int currentTime) {
        return durationTime - currentTime <= POST_ROLL_ANTICIPATION_DELAY;
    }

    /**
     * Error and completion listeners are registered again on each new video view, so callbacks
     * follow the view now in use.
     */
    @Override
    public void onVideoViewChanged() {
        super.onVideoViewChanged();
        getVideoView().setOnErrorListener(this);
        getVideoView().setOnCompletionListener(this);
    }

    public ResultAPI getResultFromExternalAPI() {
        return resultFromExternalAPI;
    }

    /**
     * Stores the result and loads its thumbnail into the overlay when a URL is present.
     */
    public void setResultFromExternalAPI(ResultAPI resultFromExternalAPI) {
        this.resultFromExternalAPI = resultFromExternalAPI;
        if (resultFromExternalAPI.getThumbnailURL() != null) {
            languet.loadImage(resultFromExternalAPI.getThumbnailURL());
        }
    }

    /**
     * When checked, the side panel takes the drawer width from resources and the title is hidden.
     * When unchecked, the width goes to 0 and the title shows. requestLayout applies the changed
     * width.
     */
    private void switchRightFragmentState(CheckableImageButton button) {
        MainUiHandler.enableAnimations(this);
        if (!button.isChecked()) {
            rightFragment.getLayoutParams().width = 0;
            rightFragment.requestLayout();
            title_position_1.setVisibility(View.VISIBLE);
        } else {
            rightFragment.getLayoutParams().width = rightFragment.getResources().getDimensionPixelSize(R.dimen.webediads_player_right_drawer_width);
            rightFragment.requestLayout();
            title_position_1.setVisibility(View.INVISIBLE);
        }
        requestForHidingHeadersInAWhile();
    }

    /**
     * Only the expand button's state changes are handled.
     */
    @Override
    public void onCheckedChanged(CheckableImageButton button, boolean isChecked) {
        int buttonId = button.getId();
        if (buttonId == R.id.webediads_player_expand_btn) {
            switchRightFragmentState(button);
        }
    }

    /**
     * The ERROR exit reason is set before stop() so the summary it sends carries it. The local
     * player and this layer's timers are then released before the player interface is notified.
     * The method returns true.
     */
    @Override
    public boolean onError(MediaPlayerStateWrapper mp, int what, int extra) {
        buttonPlay.setSelected(false);
        getVideoSummary().setExitReason(VideoSummary.ExitReason.ERROR);
        raiseGoogleAnalyticsEventCrash("video-content", "crash", "What : " + String.valueOf(what) + " Extra : " + String.valueOf(extra));
        stop();
        getVideoView().releaseLocal(true);
        release();
        getPlayerInterface().onMainContentVideoError(what, extra);

        return true;
    }

    /**
     * The completed flag and exit reason are set before stop() so the sent summary includes them.
     * Only then is the step reported complete.
     */
    @Override
    public void onCompletion(MediaPlayerStateWrapper mp) {
        getVideoSummary().setCompleted(true);
        getVideoSummary().setExitReason(VideoSummary.ExitReason.VIDEO_COMPLETED);

        stop();

        if (videoInterface != null) {
            videoInterface.onStepCompleted();
        }

        buttonPlay.setSelected(false);
    }

    /**
     * Percentage points reached by this value come from the inherited progression checker.
     * latestPercentProgression ends as the last point in the list.
     */
    public void handleTagging(int currentSecond) {
        List<Integer> progressions = percentProgressionChecker.getPercentageWhen(currentSecond);

        // Mark every reached segment as viewed
        for (int i = 0; i < progressions.size(); i++) {
            getVideoSummary().setSegmendViewed(progressions.get(i));
        }
        // Send an analytics event for each reached progression point
        for (int i = 0; i < progressions.size(); i++) {
            latestPercentProgression = progressions.get(i);
            raiseGoogleAnalyticsEvent(TaggingGA.Content.Actions.getAction(progressions.get(i)));
        }
    }

    public VideoSummary getVideoSummary() {
        return videoSummary;
    }

    /**
     * Returns early when there is no postroll URL. Otherwise the layer registers itself as the
     * response before loading, so onVastSuccess or onVastError receive the result.
     */
    public void preloadPostrollVastModel() {
        if (!getPlayerParams().hasPostrollVastUrl()) {
            return;
        }
        setVastResponse(this);
        loadVastModel(getPlayerParams().getContentMedia().getPostrollVastUrl());
    }

    /**
     * The countdown and the auto-play button animation use the same number of seconds, so the
     * animation ends about when the countdown launches the next video. The poster is loaded only
     * when an activity can be found from the context.
     */
    public void showNextContentMediaInfo() {
        final ContentMedia nextContentMedia = getPlayerParams().getNextContentMedia();
        mAutoPlayRemainingTime = getResources().getInteger(R.integer.webediads_player_auto_play_remaining_time);
        nextTitleText.setText(nextContentMedia.getContentTitle());
        nextTitleText.setTypeface(Font.ROBOTO_MEDIUM.getFontPath());
        final AppCompatActivity activity = ContextUtil.scanForActivity(getContext());
        if (activity != null) {
            Glide.with(activity)
                    .load(nextContentMedia.getContentPoster())
                    .into(contentPoster);
        }
        mRemainingHandler.post(updateRemainingTextTask);
        final Animation animation = new AutoPlayAnimation(autoPlayBtn);
        animation.setDuration(TimeUnit.SECONDS.toMillis(mAutoPlayRemainingTime));
        autoPlayBtn.startAnimation(animation);

        nextVideoContainer.setVisibility(View.VISIBLE);
        nextVideoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown is cancelled first so the next video is not launched a second time
                // when the countdown runs out.
                mRemainingHandler.removeCallbacks(updateRemainingTextTask);
                launchNextVideo();
            }
        });
    }

    public void launchNextVideo() {
        // The next video is the one at the current position plus one.
        launchVideoAtPosition(getPlayerParams().getVideoPosition() + 1);
    }

    public void launchVideoAtPosition(int position) {
        videoInterface.onVideoAtPosition(position);
        Bundle bundle = new Bundle();
        // The Next event's bundle holds getVideoPosition read after the callback, not the position
        // argument.
        bundle.putInt("WEBEDIADS_BUNDLE_NEXT_VIDEO_POSITION", getPlayerParams().getVideoPosition());
        raisePlayerEvent(PlayerEvent.Next, bundle);
    }

    /**
     * An empty quality only resumes playback. Otherwise a loading screen is shown, the quality and
     * icon are updated, and the new URL is loaded before playing.
     */
    public void changeVideoQuality(final String quality) {
        if (!TextUtils.isEmpty(quality)) {
            showLoadingScreen();
            mCurrentQuality = quality;
            updateQualityButtonIcon();
            setVideoURI(getPlayerParams().getContentMedia().getContentURL(mCurrentQuality));
            play();
        } else {
            play();
        }
    }
}
