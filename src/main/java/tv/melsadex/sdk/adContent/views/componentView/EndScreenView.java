/*
 * Shows the end-of-ad screen: a replay button, an optional call-to-action button, a countdown
 * ring, a blurred background image and a tinted overlay. onFinishInflate finds every child by
 * resource name through MelsadexRes, and almost every other method uses those fields without a
 * null check, so they must run after inflation. configure applies the server settings for
 * autoclose, countdown, labels and the call button type, and setStyleMode re-tints the icons,
 * text, overlay and ring for light or dark mode. Button clicks go through OnClickEndScreenListener
 * wrappers, which hide the countdown before passing the click on to the caller's listener.
 */
package tv.melsadex.sdk.adContent.views.componentView;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import tv.melsadex.adserver.adData.setting.components.EndScreen;
import tv.melsadex.utils.MelsadexRes;

public class EndScreenView extends RelativeLayout {
    // region Attributes
    public static int sAnimDuration = 500;
    public boolean mAutoclose;
    public int mCountDown;
    // endregion attributes

    // region Interface
    public interface EndScreenListener {
        void countdownEndScreenFinished();
    }
    // endregion interface

    private String mCallButtonType = "watchMore";

    // region View
    private View mOverlayView;
    private TextView mCallBtn;
    private TextView mReplayBtn;
    private DonutProgress mDonutProgress;
    private ImageView mBlurringView;
    // endregion views

    private final OnClickEndScreenListener mCallClickListener = new OnClickEndScreenListener();
    private final OnClickEndScreenListener mReplayClickListener = new OnClickEndScreenListener();

    // region constructor
    public EndScreenView(Context context) {
        super(context);
    }

    public EndScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndScreenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public EndScreenView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    // endregion constructor

    private void configureButtonStyle(final int styleMode) {
        Drawable drawable;
        Drawable replayDrawable;

        // Each known call type picks its own icon, but "learnMore", "watchMore" and any unknown
        // type all use the learn_more icon.
        switch (mCallButtonType) {
            case "learnMore":
                drawable = getResources().getDrawable(MelsadexRes.getResId(getContext(), "drawable",
                        "ic_melsadex_sdk_learn_more"), null);
                break;
            case "download":
                drawable = getResources().getDrawable(MelsadexRes.getResId(getContext(), "drawable",
                        "ic_melsadex_sdk_download"), null);
                break;
            case "watchMore":
                drawable = getResources().getDrawable(MelsadexRes.getResId(getContext(), "drawable",
                        "ic_melsadex_sdk_learn_more"), null);
                break;
            case "contactUs":
                drawable = getResources().getDrawable(MelsadexRes.getResId(getContext(), "drawable",
                        "ic_melsadex_sdk_contact_us"), null);
                break;
            case "shopNow":
                drawable = getResources().getDrawable(MelsadexRes.getResId(getContext(), "drawable",
                        "ic_melsadex_sdk_shop_now"), null);
                break;
            case "bookNow":
                drawable = getResources().getDrawable(MelsadexRes.getResId(getContext(), "drawable",
                        "ic_melsadex_sdk_book_now"), null);
                break;
            case "subscribe":
                drawable = getResources().getDrawable(MelsadexRes.getResId(getContext(), "drawable",
                        "ic_melsadex_sdk_subscribe"), null);
                break;
            default:
                drawable = getResources().getDrawable(MelsadexRes.getResId(getContext(), "drawable",
                        "ic_melsadex_sdk_learn_more"), null);
                break;
        }

        replayDrawable = getResources().getDrawable(MelsadexRes.getResId(getContext(), "drawable",
                "ic_melsadex_sdk_replay"), null);

        // Both colors come from the same resource. Style mode 1 uses the dark text color, and
        // every other value uses the light one.
        int iconColor = -1, textColor = -1;

        if (styleMode == 1) {
            // Color.parseColor needs the string resource to hold a color string such as "#RRGGBB".
            // It throws IllegalArgumentException if it does not.
            iconColor = textColor = Color.parseColor(getResources().getString(MelsadexRes.getResId(getContext(), "color", "melsadex_endscreen_text_dark")));
        } else {
            iconColor = textColor = Color.parseColor(getResources().getString(MelsadexRes.getResId(getContext(), "color", "melsadex_endscreen_text_light")));
        }
        // MULTIPLY multiplies each icon pixel's channels by the text color, so a white icon takes
        // on exactly that color. If either drawable fails to resolve, both buttons keep their
        // current icons, but the text is still recolored.
        if (drawable != null && replayDrawable != null) {
            drawable.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
            replayDrawable.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
            setDrawableResCallBtn(drawable);
            setDrawableResReplayBtn(replayDrawable);
        }
        mReplayBtn.setTextColor(textColor);
        mCallBtn.setTextColor(textColor);
    }

    // region public methods
    public void configure(EndScreen endScreen) {
        if (endScreen == null) {
            return;
        }

        // setCountDown writes to mDonutProgress, so configure fails if it runs before
        // onFinishInflate.
        setAutoclose(endScreen.getAutoclose());
        setCountDown(endScreen.getCountdown());

        // replay button
        String replayText = endScreen.getReplayButton().mText;
        // A null replay text keeps the label set in the layout.
        if (replayText != null) {
            setReplayText(replayText);
        }

        // call button
        if (endScreen.getCallButton().display) {
            String callText = endScreen.getCallButton().mText;
            if (callText != null) {
                setCallButtonText(callText);
            }
            // The call type is only stored when the button is displayed. configureButtonStyle(0)
            // then applies the light-mode colors, and a later setStyleMode call can replace them.
            mCallButtonType = endScreen.getCallButton().mType;
            configureButtonStyle(0);
            mCallBtn.setVisibility(VISIBLE);
        } else {
            mCallBtn.setVisibility(GONE);
        }
    }

    public boolean countdownIsVisible() {
        // This returns false before inflation, when the ring has not been looked up yet.
        return mDonutProgress != null && mDonutProgress.getVisibility() == VISIBLE;
    }

    public int getCountDown() {
        return mCountDown;
    }

    public DonutProgress getDonutProgress() {
        return mDonutProgress;
    }

    public boolean isAutoclose() {
        return mAutoclose;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        mDonutProgress = ((DonutProgress) findViewById(
                MelsadexRes.getResId(getContext(), "id", "melsadex_end_screen_donut_progress")));
        mReplayBtn = (TextView) findViewById(MelsadexRes.getResId(getContext(), "id",
                "melsadex_end_screen_replay_btn"));
        mCallBtn = (TextView) findViewById(MelsadexRes.getResId(getContext(), "id",
                "melsadex_end_screen_call_btn"));
        mBlurringView = (ImageView) findViewById(MelsadexRes.getResId(getContext(), "id",
                "melsadex_end_screen_blurring_view"));
        mOverlayView = (View) findViewById(MelsadexRes.getResId(getContext(), "id",
                "melsadex_end_screen_overlay_view"));
    }

    public void removeCountdown() {
        mDonutProgress.setVisibility(View.GONE);
    }

    /**
     * This undoes removeCountdown, which every wrapped button click triggers, so the ring shows
     * again on replay. It also clears the blurred image to transparent.
     */
    public void resetView() {
        mDonutProgress.setVisibility(View.VISIBLE);

        if (null != mBlurringView) {
            mBlurringView.setImageResource(android.R.color.transparent);
        }
    }

    public void setAutoclose(boolean autoclose) {
        mAutoclose = autoclose;
    }

    public void setCallButtonText(final String text) {
        mCallBtn.setText(text);
    }

    /**
     * The listener is stored in a reused wrapper. Passing null detaches the wrapper entirely, so a
     * click then neither hides the countdown nor calls anything.
     */
    public void setCallClickListener(@Nullable View.OnClickListener listener) {
        mCallClickListener.setClickListener(listener);
        if (listener == null) {
            mCallBtn.setOnClickListener(null);
        } else {
            mCallBtn.setOnClickListener(mCallClickListener);
        }
    }

    public void setCountDown(int countDown) {
        mCountDown = countDown;
        // The ring's maximum is in milliseconds. For example, a countdown of 5 gives a maximum of
        // 5000.
        mDonutProgress.setMax(countDown * 1000);
    }

    public void setDrawableResCallBtn(Drawable drawableRes) {
        mCallBtn.setCompoundDrawablesWithIntrinsicBounds(drawableRes, null, null, null);
    }

    public void setDrawableResReplayBtn(Drawable drawableRes) {
        mReplayBtn.setCompoundDrawablesWithIntrinsicBounds(drawableRes, null, null, null);
    }

    /**
     * Two pixels are added to each dimension. The width is only recomputed when a ratio is given.
     * For example, height 300 with ratio 1.7778 gives (int)533.34 + 2 = 535 wide and 302 high.
     */
    public void setHeight(int height, Float ratio) {
        getLayoutParams().height = height + 2;
        if (ratio != null) {
            getLayoutParams().width = ((int) (height * ratio)) + 2;
        }
        // The mutated params are set again so the layout change takes effect.
        setLayoutParams(getLayoutParams());
    }

    public void setReplayClickListener(@Nullable View.OnClickListener listener) {
        mReplayClickListener.setClickListener(listener);
        if (listener == null) {
            mReplayBtn.setOnClickListener(null);
        } else {
            mReplayBtn.setOnClickListener(mReplayClickListener);
        }
    }

    public void setReplayText(final String text) {
        mReplayBtn.setText(text);
    }

    public void setStyleMode(int styleMode) {
        configureButtonStyle(styleMode);
        int color = Color.parseColor(getResources().getString(MelsadexRes.getResId(getContext(),
                "color", "melsadex_endscreen_text_light")));
        // Mode 1 pairs the light overlay background with dark text. Any other mode pairs the dark
        // background with light text. The ring's text and stroke colors follow the text color.
        if (styleMode == 1) {
            mOverlayView.setBackgroundResource(MelsadexRes.getResId(getContext(), "color",
                    "melsadex_endscreen_background_light"));

            color = Color.parseColor(getResources().getString(MelsadexRes.getResId(getContext(),
                    "color", "melsadex_endscreen_text_dark")));
        } else {
            mOverlayView.setBackgroundResource(MelsadexRes.getResId(getContext(), "color",
                    "melsadex_endscreen_background_dark"));
        }
        mDonutProgress.setTextColor(color);
        mDonutProgress.setFinishedStrokeColor(color);
        mDonutProgress.setInnerBottomTextColor(color);
        mDonutProgress.setTextColor(color);
    }

    public void updateImageBackground(Bitmap bitmap) {
        // A null bitmap leaves the previous background image in place.
        if (bitmap != null && mBlurringView != null) {
            mBlurringView.setImageBitmap(bitmap);
        }
    }
    // endregion public methods

    // region sub-classes
    public class OnClickEndScreenListener implements OnClickListener {
        @Nullable
        private View.OnClickListener clickListener;

        private OnClickEndScreenListener() {
        }

        public void setClickListener(@Nullable View.OnClickListener listener) {
            clickListener = listener;
        }

        @Override
        public void onClick(View v) {
            removeCountdown();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
    }
    // endregion Sub-classes
}
