/*
 * Sound control that switches between two children: a mute/unmute image and a VuMeter equalizer.
 * The inherited mButton field points at whichever child is active. onFinishInflate defaults to the
 * image with the unmute icon, and configure may switch to the equalizer when the type is
 * "equalizer". setMuted, setVumeterPlayback and showButton each check the active type before
 * acting, and the countdown before the button appears is started through the inherited
 * initCountdown.
 */
package tv.melsadex.sdk.adContent.views.componentView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

import tv.melsadex.adserver.adData.setting.components.SoundButton;
import tv.melsadex.utils.MelsadexRes;

public class SoundButtonView extends AttachedCountdownView {
    private View mEqualizer;

    private View mMuteButton;

    // region Constructor
    public SoundButtonView(Context context) {
        super(context);
    }

    public SoundButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoundButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    // endregion Constructor

    // region Methods
    public void changeToMuteType(boolean mute) {
        findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_vumeter"))
                .setVisibility(GONE);
        // The mute image becomes the active button again and is made visible. The vumeter stays
        // hidden.
        mButton = mMuteButton;
        mButton.setVisibility(VISIBLE);
        setBackgroundResource(MelsadexRes.getResId(getContext(), "drawable",
                "melsadex_button_selector"));
        setMuted(mute);
    }

    public void changeToVumeterType() {
        findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_ic_image"))
                .setVisibility(GONE);
        // This only hides the image and repoints mButton. The equalizer's own visibility is left
        // as it is.
        mButton = mEqualizer;
    }
    public boolean isVumeterType() {
        // This depends on the melsadex_vumeter child being a VuMeterView. The image child never
        // passes this check.
        return mButton instanceof VuMeterView;
    }

    public boolean muteBtnIsVisible() {
        View view = findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_ic_image"));
        // This reads the image child directly, regardless of which child is active.
        return view.getVisibility() == VISIBLE;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mEqualizer = findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_vumeter"));
        mMuteButton = findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_ic_image"));
        mButton = mMuteButton;

        if (mButton != null) {
            ((ImageView) mButton).setImageResource(MelsadexRes.getResId(getContext(), "drawable",
                    "ic_melsadex_sdk_unmute"));
        }
        // This overrides the inherited animation duration with 500.
        mAnimationDuration = 500;
    }

    public void setMuted(final boolean muted) {
        if (mButton instanceof VuMeterView) {
            // In equalizer mode, unmuting hides the whole view and muting changes nothing.
            if (!muted) {
                setVisibility(GONE);
            }
            return;
        }

        // In image mode, the icon shows the current state: muted shows the mute icon, and unmuted
        // shows the unmute icon.
        if (muted) {
            ((ImageView) mButton).setImageResource(MelsadexRes.getResId(getContext(), "drawable",
                    "ic_melsadex_sdk_mute"));
        } else {
            ((ImageView) mButton).setImageResource(MelsadexRes.getResId(getContext(), "drawable",
                    "ic_melsadex_sdk_unmute"));
        }
    }

    public void setVumeterPlayback(boolean animate) {
        if (mButton instanceof VuMeterView) {
            if (animate) {
                ((VuMeterView) mButton).resume(true);
            } else {
                ((VuMeterView) mButton).stop(true);
            }
        }
    }

    @Override
    public void showButton(final int timeout) {
        super.showButton(timeout);

        // The equalizer starts animating when shown, while the image gets the button selector
        // background.
        if (mButton instanceof VuMeterView) {
            ((VuMeterView) mButton).resume(true);
        } else {
            setBackgroundResource(MelsadexRes.getResId(getContext(), "drawable",
                    "melsadex_button_selector"));
        }
    }
    // endregion Methods

    // region public methods
    public void configure(SoundButton soundButton) {
        if (soundButton == null) {
            return;
        }
        if (soundButton.isDisplay()) {
            setVisibility(VISIBLE);
            // Any type other than "equalizer" keeps the mute image chosen in onFinishInflate.
            if (soundButton.getType().equals("equalizer")) {
                changeToVumeterType();
            }
            // The countdown is given in seconds and converted to milliseconds. For example, 5
            // becomes 5000.
            initCountdown(soundButton.getCountdown() * 1000);
        } else {
            setVisibility(GONE);
        }
    }
    // endregion public methods
}
