/*
 * Abstract RelativeLayout base for an ad's content view: it owns a media container, overlay
 * controls bound by resource name, and a width-to-height ratio from which it derives the view's
 * optimal heights. setControlViews binds the controls, and configure shows, hides or configures
 * them from the ad data. setRatio followed by updateSize computes mOptimalHeight and
 * mMediaContainerOptimalHeight, and setHeight applies heights to the layout params. Attach and
 * detach are reported to layoutListener, with detach handing over the same bundle that save and
 * restore use. cleanView unhooks listeners, drops references and removes the view from its parent.
 */
package tv.melsadex.sdk.adContent.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import tv.melsadex.adserver.adData.AdContentData;
import tv.melsadex.adserver.adData.DisplayAdContentData;
import tv.melsadex.adserver.adData.MediaFile;
import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContent.display.views.DisplayFrameLayout;
import tv.melsadex.sdk.adContent.video.ui.views.VideoViewInterface;
import tv.melsadex.sdk.adContent.video.ui.views.ViewRestorable;
import tv.melsadex.sdk.adContent.views.componentView.BrandLogoView;
import tv.melsadex.sdk.adContent.views.componentView.CallToActionButtonView;
import tv.melsadex.sdk.adContent.views.componentView.CloseButtonView;
import tv.melsadex.sdk.adContent.views.componentView.CreditsView;
import tv.melsadex.sdk.adContent.views.componentView.EndScreenView;
import tv.melsadex.sdk.adContent.views.componentView.LabelView;
import tv.melsadex.sdk.adContent.views.componentView.SoundButtonView;
import tv.melsadex.sdk.adContent.views.componentView.MelsadexProgressBarView;
import tv.melsadex.sdk.adContent.views.componentView.TimerMelsadexView;
import tv.melsadex.sdk.util.ViewUtils;
import tv.melsadex.utils.DeviceUtility;
import tv.melsadex.utils.MelsadexRes;

public abstract class AdContentView extends RelativeLayout implements VideoViewInterface {
    public static final String BUNDLE_VIDEOCONTAINERHEIGHT = "videoContainerHeight";
    public static final String BUNDLE_HEIGHT = "currentHeight";
    public static final String BUNDLE_RATIO = "ratio";
    /**
     * Optional cap on the total height computed by updateSize; null means no cap.
     */
    @Nullable
    protected Integer maxHeight;
    /**
     * Optional cap on the media container height computed by updateSize; null means no cap.
     */
    protected Integer playerHeight;
    protected MelsadexProgressBarView progressBar;
    protected LabelView label;
    /**
     * Set by setRatio(MediaFile) when the device is in landscape and the ratio is below 0.95.
     */
    public boolean forcedCollapse;
    protected CreditsView credits;
    protected FrameLayout mediaContainer;
    /**
     * Receives attach and detach notifications; cleanView clears it, and so does
     * resetViews(false).
     */
    @Nullable
    protected VideoViewInterface.VideoViewCallback layoutListener;
    /**
     * Width seen by the last onLayoutChange, so sizes are recomputed only when the width changes.
     */
    private int lastWidth;
    protected boolean attached;
    protected View topGradient;
    protected View bottomGradient;
    protected CloseButtonView closeButton;
    protected SoundButtonView soundButton;
    /**
     * Width divided by height, as updateSize derives height = width / mRatio; null until a
     * setRatio or restore sets it.
     */
    @Nullable
    protected Float mRatio;
    public float mDensity;
    protected BrandLogoView brandLogo;
    protected TimerMelsadexView timer;
    protected EndScreenView endScreen;
    protected CallToActionButtonView callToActionButton;
    protected ImageButton playButton;
    /**
     * Height divided by width of the last bitmap given to addImage, the inverse orientation of
     * mRatio.
     */
    protected Float imageRatio;
    protected DisplayFrameLayout displayImageLayout;
    /**
     * Screen distance from the scroll view's top to this view's content top, below the label when
     * it is shown, computed by scrollVisibleOccured.
     */
    int screenOffset;
    /**
     * Divisor applied to the widget container's visible height in updateSize; 1 leaves it
     * unchanged.
     */
    protected double displayScale = 1;
    /**
     * Widget container height captured by updateSize; when positive, setHeight and
     * scrollVisibleOccured size and shift the display image layout with it.
     */
    protected int overlayHeight;
    /**
     * Vertical crop that centres the display image inside the overlay, never negative.
     */
    int scrollOffset;
    /**
     * Total optimal height: the media container plus the label and credits heights.
     */
    protected int mOptimalHeight;
    /**
     * Optimal media container height alone, without header and footer.
     */
    protected int mMediaContainerOptimalHeight;

    @SuppressWarnings("unused")
    public AdContentView(Context pContext) {
        super(pContext);
        // Each constructor calls init to read the display density and centre children
        // horizontally.
        init();
    }

    @SuppressWarnings("unused")
    public AdContentView(Context pContext, AttributeSet pAttribs) {
        super(pContext, pAttribs);
        init();
    }

    @SuppressWarnings("unused")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AdContentView(Context pContext, AttributeSet pAttribs, int pDefStyle) {
        super(pContext, pAttribs, pDefStyle);
        init();
    }

    /**
     * Picks a ratio from the media file: a null file or a zero ratio falls back to 1.77777778, and
     * type "parallax" replaces the file's ratio with 2.3333333 on tablets or 1.7777778 otherwise.
     * A null file returns early and leaves forcedCollapse as it was. Example: in landscape, a file
     * ratio of 0.5625 is below 0.95, so forcedCollapse becomes true.
     */
    public void setRatio(@Nullable MediaFile mediafile) {
        Float vTempRatio = 1.77777778f;

        if (mediafile == null) {
            setRatio(vTempRatio);
            return;
        }

        vTempRatio = mediafile.getRatio();
        if (vTempRatio == 0) {
            vTempRatio = 1.77777778f;
        }

        if (mediafile.type != null && mediafile.type.equals("parallax")) {
            String vDeviceFamily = DeviceUtility.getAppDeviceFamily(getContext());
            vTempRatio = vDeviceFamily.equals("tablet") ? 2.3333333f : 1.7777778f;
        }

        setRatio(vTempRatio);
        // Reset first so that a true left by an earlier media file does not carry over.
        forcedCollapse = false;
        if (getOrientation() == Configuration.ORIENTATION_LANDSCAPE
                && mRatio != null
                && mRatio < 0.95f) {
            forcedCollapse = true;
        }
    }

    public void setRatio(float pRatio) {
        mRatio = pRatio;
    }

    public void addImage(Bitmap pBitmap) {
        // Height over width, e.g. a 1000x500 bitmap gives 0.5.
        imageRatio = (float) pBitmap.getHeight() / pBitmap.getWidth();
        displayImageLayout.setBackground(pBitmap);
    }

    /**
     * Matches both gradients to the media container width.
     */
    public void updateGradientWidths() {
        if (mRatio != null && topGradient != null && bottomGradient != null) {
            // Since updateSize sets the container height to width / mRatio, this gives back the
            // width: width 1080 and ratio 1.8 give height 600, and 1.8 * 600 = 1080.
            topGradient.getLayoutParams().width = (int) (mRatio * mMediaContainerOptimalHeight);
            bottomGradient.getLayoutParams().width = (int) (mRatio * mMediaContainerOptimalHeight);
        }
    }

    /**
     * Unhooks click listeners before dropping the references, so no control can call back into
     * this view afterwards. After this the control getters return null.
     */
    public void cleanView() {
        if (this.soundButton != null) {
            this.soundButton.setOnClickListener(null);
        }

        if (this.closeButton != null) {
            this.closeButton.setOnClickListener(null);
        }

        if (this.callToActionButton != null) {
            this.callToActionButton.setOnClickListener(null);
        }

        if (this.credits != null) {
            this.credits.setOnClickListener(null);
        }

        if (this.endScreen != null) {
            this.endScreen.setReplayClickListener(null);
            this.endScreen.setCallClickListener(null);
        }

        if (playButton != null) {
            playButton.setOnClickListener(null);
        }

        if (brandLogo != null) {
            brandLogo.setOnClickListener(null);
        }

        this.closeButton = null;
        this.soundButton = null;
        this.timer = null;
        this.endScreen = null;
        this.callToActionButton = null;
        this.credits = null;
        this.label = null;
        this.progressBar = null;
        this.playButton = null;
        this.brandLogo = null;
        this.layoutListener = null;

        if (displayImageLayout != null) {
            displayImageLayout.recycleBackground();
        }
        this.displayImageLayout = null;

        // Detaches the listener before clearing so the cleared animation cannot fire callbacks on
        // this view.
        if (getAnimation() != null) {
            getAnimation().setAnimationListener(null);
            clearAnimation();
        }

        // A container that rejects removeAllViews with UnsupportedOperationException is left as
        // is, but its reference is still dropped.
        if (this.mediaContainer != null) {
            try {
                this.mediaContainer.removeAllViews();
            } catch (UnsupportedOperationException pE) {
                // Happen sometimes
            }
            this.mediaContainer = null;
        }

        // Removes this view from its parent last, once its own children and references are gone.
        try {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        } catch (UnsupportedOperationException pE) {
            // Happen sometimes
        }
    }

    /**
     * setup UI information
     */
    public void configure(AdContentData adContentData) {
        // Display ads hide every playback control and the gradients, and configure only the label
        // and the close button from the content components.
        if (adContentData instanceof DisplayAdContentData) {
            if (endScreen != null) {
                endScreen.setVisibility(GONE);
            }

            if (callToActionButton != null) {
                callToActionButton.setVisibility(GONE);
            }

            if (endScreen != null) {
                endScreen.setVisibility(GONE);
            }

            if (label != null) {
                label.configure(adContentData.getContentComponents().getLabel());
            }

            if (soundButton != null) {
                soundButton.setVisibility(GONE);
            }

            if (closeButton != null) {
                closeButton.configure(adContentData.getContentComponents().getCloseButton());
            }

            if (credits != null)
                credits.setVisibility(GONE);

            if (progressBar != null)
                progressBar.setVisibility(GONE);

            if (timer != null)
                timer.setVisibility(GONE);

            if (bottomGradient != null)
                bottomGradient.setVisibility(GONE);

            if (topGradient != null)
                topGradient.setVisibility(GONE);


            if (brandLogo != null) {
                brandLogo.setVisibility(GONE);
            }

        } else {
            if (endScreen != null)
                endScreen.setVisibility(GONE);

            // Other data without content components only hides the end screen and leaves the rest
            // of the controls as they were.
            if ((adContentData == null || adContentData.getContentComponents() == null)) {
                return;
            }

            if (this.callToActionButton != null)
                this.callToActionButton.configure(adContentData.getContentComponents().getCallToActionButton());

            if (this.endScreen != null)
                this.endScreen.configure(adContentData.getContentComponents().getEndScreen());

            if (this.label != null)
                label.configure(adContentData.getContentComponents().getLabel());

            if (this.soundButton != null)
                soundButton.configure(adContentData.getContentComponents().getSoundButton());

            if (this.closeButton != null)
                closeButton.configure(adContentData.getContentComponents().getCloseButton());

            if (this.credits != null)
                credits.configure(adContentData.getContentComponents().getCredits());

            if (this.progressBar != null)
                progressBar.configure(adContentData.getContentComponents().getProgressBar());

            if (this.timer != null)
                timer.configure(adContentData.getContentComponents().getTimer());


            // Gradients are hidden when the media file's apiFramework is "VPAID" and shown
            // otherwise, including when there is no media file.
            if (this.bottomGradient != null) {
                if (adContentData.getMediaFile() != null
                        && adContentData.getMediaFile().apiFramework != null
                        && adContentData.getMediaFile().apiFramework.equals("VPAID")) {
                    this.bottomGradient.setVisibility(GONE);
                } else {
                    this.bottomGradient.setVisibility(VISIBLE);
                }
            }

            if (this.topGradient != null) {
                if (adContentData.getMediaFile() != null
                        && adContentData.getMediaFile().apiFramework != null
                        && adContentData.getMediaFile().apiFramework.equals("VPAID")) {
                    this.topGradient.setVisibility(GONE);

                } else {
                    this.topGradient.setVisibility(VISIBLE);
                }
            }

            if (this.brandLogo != null) {
                this.brandLogo.configure(adContentData.getContentComponents().getBrandLogo());
            }
        }
    }

    /**
     * With no close button this does nothing. Showing it delegates to
     * configureClickableButton(false), and hiding sets it GONE, which showComponents will not
     * undo.
     */
    public void displaySkipButton(boolean pDisplay) {
        if (closeButton == null) {
            return;
        }

        if (pDisplay) {
            logMessage("AdContentView", "Show Skip button");
            closeButton.configureClickableButton(false);
        } else {
            logMessage("AdContentView", "Hide Skip button");
            closeButton.setVisibility(View.GONE);
        }
    }

    public boolean endScreenIsVisible() {
        return endScreen.getVisibility() == View.VISIBLE;
    }

    public BrandLogoView getBrandLogo() {
        return brandLogo;
    }

    public CallToActionButtonView getCallToActionButton() {
        return callToActionButton;
    }

    public CloseButtonView getCloseButton() {
        return closeButton;
    }

    public CreditsView getCredits() {
        return credits;
    }

    public DisplayFrameLayout getDisplayImageLayout() {
        return displayImageLayout;
    }

    public EndScreenView getEndScreen() {
        return endScreen;
    }

    /**
     * INVISIBLE views still count because they keep their space; only GONE is skipped. Example:
     * label 40 plus credits 30 gives 70.
     */
    public int getHeaderFooterHeight() {
        int footerHeaderHeight = 0;

        if (label != null && label.getVisibility() != View.GONE) {
            footerHeaderHeight += ViewUtils.getViewHeight(label);
        }

        if (credits != null && credits.getVisibility() != View.GONE) {
            footerHeaderHeight += ViewUtils.getViewHeight(credits);
        }

        return footerHeaderHeight;
    }

    public LabelView getLabel() {
        return label;
    }

    @Nullable
    public VideoViewInterface.VideoViewCallback getLayoutListener() {
        return layoutListener;
    }

    public ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        // The cast requires the parent to have supplied MarginLayoutParams.
        return (ViewGroup.MarginLayoutParams) this.getLayoutParams();
    }

    public FrameLayout getMediaContainer() {
        return mediaContainer;
    }

    public int getMediaContainerOptimalHeight() {
        return mMediaContainerOptimalHeight;
    }

    public int getOptimalHeight() {
        return mOptimalHeight;
    }

    public int getOrientation() {
        // Reads the current resource configuration, e.g. Configuration.ORIENTATION_LANDSCAPE.
        return getContext().getResources().getConfiguration().orientation;
    }

    public ImageButton getPlaybutton() {
        return playButton;
    }

    public MelsadexProgressBarView getProgressBar() {
        return progressBar;
    }

    @Nullable
    public Float getRatio() {
        return mRatio;
    }


    /**
     * Wraps the parent's state under "instanceState" with the current height, the optimal media
     * container height and, only when set, the ratio. onRestoreInstanceState reads the same keys,
     * and onDetachedFromWindow sends this bundle to the listener.
     */
    public Bundle getSaveInstanteStateBundle() {
        Bundle vBundle = new Bundle();
        vBundle.putParcelable("instanceState", super.onSaveInstanceState());
        vBundle.putInt(BUNDLE_HEIGHT, getHeight());
        vBundle.putInt(BUNDLE_VIDEOCONTAINERHEIGHT, mMediaContainerOptimalHeight);
        if (mRatio != null) {
            vBundle.putFloat(BUNDLE_RATIO, mRatio);
        }
        return vBundle;
    }

    public String getSizeValues() {
        String pSize = AdContentView.class.getSimpleName();
        pSize += " mOptimalHeight:" + mOptimalHeight;
        pSize += " mMediaContainerOptimalHeight:" + mMediaContainerOptimalHeight;
        pSize += " getWidth:" + getWidth();
        pSize += " getHeight : " + getHeight();
        return pSize;
    }

    public SoundButtonView getSoundButton() {
        return soundButton;
    }

    public TimerMelsadexView getTimer() {
        return timer;
    }

    /**
     * Turns only controls that are not GONE into INVISIBLE, so showComponents, which restores only
     * INVISIBLE ones, brings back exactly these. All five controls must be bound, because there
     * are no null checks here.
     */
    public void hideComponents() {
        if (closeButton.getVisibility() != View.GONE)
            closeButton.setVisibility(View.INVISIBLE);

        if (this.soundButton.getVisibility() != View.GONE)
            this.soundButton.setVisibility(View.INVISIBLE);

        if (this.progressBar.getVisibility() != View.GONE)
            this.progressBar.setVisibility(View.INVISIBLE);

        if (this.callToActionButton.getVisibility() != View.GONE)
            callToActionButton.setVisibility(View.INVISIBLE);

        if (this.brandLogo.getVisibility() != View.GONE)
            this.brandLogo.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs from each constructor; AdapterAdContentView runs it again after inflation.
     */
    public void init() {
        this.mDensity = getResources().getDisplayMetrics().density;
        this.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isReady() {
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        logMessage("AdContentView", "onAttachedToWindow");
        // setLayoutListener reads this flag to decide whether to notify a newly set listener at
        // once.
        attached = true;
        if (layoutListener != null) {
            layoutListener.onViewAttached(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logMessage("AdContentView", "onDetachedFromWindow");
        attached = false;
        if (layoutListener != null) {
            layoutListener.onViewDetached(getSaveInstanteStateBundle());
        }
    }

    public void onLayoutChange() {
        // Repeated layout passes at the same width return here without any work.
        if (lastWidth == getWidth()) {
            return;
        }
        lastWidth = getWidth();

        if (mRatio != null) {
            // updateSize(null) only recomputes the optimal heights; applying them is left to
            // setHeight.
            updateSize(null);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable pState) {
        logMessage("AdContentView", "onRestoreInstanceState");
        // Any state that is not a Bundle goes straight to the parent unchanged.
        if (pState instanceof Bundle) {
            Bundle pBundle = (Bundle) pState;
            int pHeight = pBundle.getInt(BUNDLE_HEIGHT);
            int pVideoContainerHeight = pBundle.getInt(BUNDLE_VIDEOCONTAINERHEIGHT);
            // A bundle saved without a ratio restores null.
            mRatio = pBundle.containsKey(BUNDLE_RATIO) ? (Float) pBundle.getFloat(BUNDLE_RATIO) : null;
            // mMediaContainerOptimalHeight takes the saved value before setHeight, so its
            // width check and width update use the saved value.
            this.mMediaContainerOptimalHeight = pVideoContainerHeight;
            setHeight(pHeight, pVideoContainerHeight);
            // Unwraps the parent's own state so that super receives what its onSaveInstanceState
            // produced.
            pState = pBundle.getParcelable("instanceState");
        }
        super.onRestoreInstanceState(pState);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public Parcelable onSaveInstanceState() {
        logMessage("AdContentView", "onSaveInstanceState");
        if (ViewRestorable.restoreEnabled) {
            return getSaveInstanteStateBundle();
        } else {
            return super.onSaveInstanceState();
        }
    }

    /**
     * Hides the close button and recycles the display image. When cleanCallback is false it also
     * drops the listener and empties the media container, and then resets each control, passing
     * the flag on to the brand logo. The five reset controls must be bound.
     */
    public void resetViews(boolean cleanCallback) {
        this.displaySkipButton(false);

        if (displayImageLayout != null) {
            displayImageLayout.recycleBackground();
        }
        this.displayImageLayout = null;

        if (!cleanCallback) {
            this.layoutListener = null;

            if (this.mediaContainer != null) {
                this.mediaContainer.removeAllViews();
            }
        }

        closeButton.resetView();
        soundButton.resetView();
        callToActionButton.resetView();
        endScreen.resetView();
        progressBar.resetView();

        brandLogo.resetView(cleanCallback);
    }

    public void scrollVisibleOccured(int scrollViewOffsetTop) {

        // Fills locationOnScreen with x at index 0 and y at index 1.
        getLocationOnScreen(locationOnScreen);

        screenOffset = locationOnScreen[1] - scrollViewOffsetTop;

        if (label != null && label.getVisibility() == VISIBLE) {
            screenOffset += label.getHeight();
        }

        if (displayImageLayout != null && overlayHeight > 0) {
            // Half the part of the image that exceeds the overlay. Example: imageRatio 1.5 and
            // width 1000 give an image 1500 tall; with an overlay of 1100, scrollOffset is 200,
            // and with a screenOffset of 300 the layout's top is set to -500.
            scrollOffset = (int) ((imageRatio * getWidth() - overlayHeight) / 2);
            if (scrollOffset < 0) {
                scrollOffset = 0;
            }

            int offset = screenOffset + scrollOffset;
            displayImageLayout.setTop(-offset);
        }
    }

    /**
     * Buffer reused on every scroll event.
     */
    int[] locationOnScreen = new int[2];

    /**
     * Finds the controls inside aView by resource name; an id that is absent leaves the field
     * null. The gradients are looked up in this view, not in aView.
     */
    public void setControlViews(final ViewGroup aView) {
        ConsoleLog.d("AdContentView", "setControlViews");
        closeButton = aView.findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_close_button"));
        soundButton = aView.findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_sound_button"));
        progressBar = aView.findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_progressBar"));
        label = aView.findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_label"));
        endScreen = aView.findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_end_screen"));
        callToActionButton = aView.findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_call_to_action_button"));
        timer = aView.findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_timer"));
        credits = aView.findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_credits"));
        playButton = aView.findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_play_ad_button"));
        brandLogo = aView.findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_brand_logo_button"));
        topGradient = findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_top_gradient"));
        bottomGradient = findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_bottom_gradient"));
    }

    public void setControlVisibility(int visibility) {
    }

    public void setDisplayImageLayout(DisplayFrameLayout pDisplayImageLayout) {
        displayImageLayout = pDisplayImageLayout;
    }

    /**
     * Skips the update when the current sizes already match within 3 pixels.
     */
    public void setHeight(int baseHeight, int videoViewHeight) {
        // Proceeds when any of these holds: a positive base height while this view has no height
        // yet, the base or video height off by more than 3 pixels, no media container, no ratio,
        // or a container width more than 3 pixels away from the optimal height times the ratio.
        // Example: base 600 against a current 598, with a matching container, skips the update.
        if ((baseHeight > 0 && getHeight() == 0)
                || Math.abs(baseHeight - getHeight()) > 3
                || mediaContainer == null
                || Math.abs(videoViewHeight - mediaContainer.getHeight()) > 3
                || mRatio == null
                || Math.abs(mediaContainer.getWidth()
                - (int) (mMediaContainerOptimalHeight * mRatio.floatValue())) > 3) {

            // Both heights zero would collapse the view, so the call stops here.
            if (baseHeight == 0
                    && videoViewHeight == 0) {
                ConsoleLog.w("AdContentView", "setHeight will a 0 height value, you should not do this! Aborting method call.");
                return;
            }

            if (displayImageLayout != null && overlayHeight > 0) {
                displayImageLayout.getLayoutParams().height = overlayHeight;
            }

            // A base height of 0 keeps this view's own height, while the container may still be
            // resized.
            if (baseHeight > 0) {
                getLayoutParams().height = baseHeight;
                setLayoutParams(getLayoutParams());
            }
            if (mediaContainer != null) {
                if (videoViewHeight > 0) {
                    mediaContainer.getLayoutParams().height = videoViewHeight;

                    if (mRatio != null) {
                        // The width comes from mMediaContainerOptimalHeight, not videoViewHeight,
                        // so updateSize or a restore must have set it first.
                        mediaContainer.getLayoutParams().width = (int) (mMediaContainerOptimalHeight * mRatio);
                    }
                    mediaContainer.setLayoutParams(mediaContainer.getLayoutParams());
                }
            }

            if (endScreen != null) {
                // The end screen gets the ratio even when it is null.
                endScreen.setHeight(videoViewHeight, mRatio);
            }

            if (playButton != null) {
                // The play button follows videoViewHeight, including 0 when only the base height
                // was given.
                playButton.getLayoutParams().height = videoViewHeight;
                playButton.setLayoutParams(playButton.getLayoutParams());
            }

            requestLayout();
            String vMessage = "setHeight > thisHeight:" + baseHeight + " videoViewHeight:" + videoViewHeight + " getHeight:" + getHeight();
            if (mediaContainer != null) {
                vMessage += " videoContainerHeight:" + mediaContainer.getHeight();
            }
            ConsoleLog.d("AdContentView", vMessage);
        }
    }

    /**
     * When pNotify is set and the view is already attached, onViewAttached fires at once, since
     * the listener missed the real attach event.
     */
    public void setLayoutListener(VideoViewInterface.VideoViewCallback pCallback, boolean pNotify) {
        this.layoutListener = pCallback;
        if (attached && pNotify)
            layoutListener.onViewAttached(this);
    }

    public void setMaxHeight(@Nullable Integer pHeight) {
        this.maxHeight = pHeight;
    }

    public void setPlayerHeight(Integer pHeight) {
        this.playerHeight = pHeight;
    }

    /**
     * The reverse of hideComponents: only INVISIBLE controls become VISIBLE, and GONE ones stay
     * hidden.
     */
    public void showComponents() {
        if (closeButton != null && closeButton.getVisibility() == View.INVISIBLE) {
            closeButton.setVisibility(View.VISIBLE);
        }

        if (this.soundButton != null && this.soundButton.getVisibility() == View.INVISIBLE) {
            this.soundButton.setVisibility(View.VISIBLE);
        }

        if (this.progressBar != null && this.progressBar.getVisibility() == View.INVISIBLE) {
            this.progressBar.setVisibility(View.VISIBLE);
        }

        if (this.callToActionButton != null && this.callToActionButton.getVisibility() == View.INVISIBLE) {
            this.callToActionButton.setVisibility(View.VISIBLE);
        }

        if (this.brandLogo != null && this.brandLogo.getVisibility() == View.INVISIBLE) {
            this.brandLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the call-to-action, sound, logo and progress controls, then fades the end screen in
     * from transparent over EndScreenView.sAnimDuration. These controls must be bound.
     */
    public void showEndScreen(int onEndContentMode) {
        endScreen.setStyleMode(onEndContentMode);

        callToActionButton.setVisibility(View.GONE);
        soundButton.setVisibility(View.GONE);
        brandLogo.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        endScreen.setVisibility(View.VISIBLE);

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(EndScreenView.sAnimDuration);
        endScreen.startAnimation(animation);
    }

    /**
     * update ui size
     */
    public void updateSize(@Nullable View widgetContainerView) {
        // mRatio must be set, because it is unboxed here. Example: width 1080 and ratio 1.8 give
        // 600; with header/footer 70 and a visible container of 500, both heights become 430 and
        // the total 500. A maxHeight of 480 makes them 410 and 480, and a playerHeight of 400 then
        // gives 400 and 470.
        mOptimalHeight = mMediaContainerOptimalHeight = (int) (getWidth() / mRatio);
        int pHeaderFooterHeight = getHeaderFooterHeight();
        Rect widgetContainerVisibleRect = new Rect();

        if (widgetContainerView != null) {
            overlayHeight = widgetContainerView.getHeight();
            if (mOptimalHeight <= 0) {
                // Before this view has a width, the container's width is used instead.
                mOptimalHeight = mMediaContainerOptimalHeight = (int) (widgetContainerView.getWidth() / mRatio);
            }

            widgetContainerView.getGlobalVisibleRect(widgetContainerVisibleRect);
            // The visible rectangle shrinks when the container is partly off screen, which clamps
            // the media to the part actually shown.
            if (mOptimalHeight > widgetContainerVisibleRect.height() / displayScale) {
                int height = (int) (widgetContainerVisibleRect.height() / displayScale);
                mOptimalHeight = height - pHeaderFooterHeight;
                mMediaContainerOptimalHeight = height - pHeaderFooterHeight;
            }
        }

        // Header and footer are added to the total only, never to the media container height.
        mOptimalHeight += pHeaderFooterHeight;

        if (maxHeight != null
                && mOptimalHeight > maxHeight) {
            mMediaContainerOptimalHeight = maxHeight - pHeaderFooterHeight;
            mOptimalHeight = maxHeight;
        }

        if (playerHeight != null
                && mMediaContainerOptimalHeight > playerHeight) {
            // Both heights drop by the same excess, so the header and footer space is kept.
            int pNewVideoHeight = mMediaContainerOptimalHeight - playerHeight;

            mMediaContainerOptimalHeight -= pNewVideoHeight;
            mOptimalHeight -= pNewVideoHeight;
        }

        // Gradients and the brand logo are sized from the final container height.
        updateGradientWidths();

        if (brandLogo != null) {
            brandLogo.updateSize(mMediaContainerOptimalHeight);
        }
    }

    public void logMessage(String tag, String message) {
        // Prefixes the runtime class name, so subclass logs show their own type.
        ConsoleLog.d(tag, getClass().getName() + " " + message);
    }

}
