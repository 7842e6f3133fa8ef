/*
 * Holds the player's look-and-feel settings (ARGB colors, a typeface name, toolbar flags, extra
 * toolbar buttons and per-quality button drawables) and carries them through an Android Bundle. A
 * caller fills an instance through the nested Builder, whose build() first replaces every color
 * still at 0 with a default from the library's color resources. toBundle() writes the settings out
 * and the Bundle constructor reads them back. Zero marks an unset color throughout: toBundle skips
 * zero colors, getInt falls back to 0 for a missing key, and each has...() check compares against
 * 0. The fields are public, so writes through the Builder or directly to the fields reach the same
 * object the getters read.
 */
package com.gardenor.webediads.player.models;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.gardenor.util.collection.IterUtil;

import fr.gardenor.android.player.R;

import java.util.ArrayList;

/**
 * A plain mutable holder with no color validation. The only defaulting happens in
 * Builder.checkMissingField, so an instance made with the no-argument constructor keeps every
 * color at 0 until something fills it.
 */
public class UiConfiguration {
    /**
     * Bundle keys shared by toBundle and the Bundle constructor. Each string is distinct, and both
     * sides must use the same constant; if they differ, the reader falls back to 0, false or null
     * for that setting.
     */
    public static final String ARG_ACTION_BAR_BACKGROUND_COLOR = "arg_action_bar_background_color";
    public static final String ARG_TITLE_COLOR = "arg_title_color";
    public static final String ARG_ACTIONS_COLOR_NORMAL = "arg_actions_color_normal";
    public static final String ARG_ACTIONS_COLOR_PRESSED = "arg_actions_color_pressed";
    public static final String ARG_CLOSE_COLOR = "arg_actions_color";
    public static final String ARG_CONTROLS_COLOR = "arg_controls_color";
    public static final String ARG_LAYER_COLOR_NORMAL = "arg_layer_color_normal";
    public static final String ARG_LAYER_COLOR_PRESSED = "arg_layer_color_pressed";
    public static final String ARG_SEEK_BAR_COLOR_BKG = "arg_seek_bar_color_bkg";
    public static final String ARG_SEEK_BAR_COLOR_PROGRESS = "arg_seek_bar_color_progress";
    public static final String ARG_SEEK_BAR_COLOR_2ND_PROGRESS = "arg_seek_bar_color_2nd_progress";
    public static final String ARG_TIME_TEXT_COLOR = "arg_time_text_color";
    public static final String ARG_TIME_REMAINING_TEXT_COLOR = "arg_time_remaining_text_color";
    public static final String ARG_THUMB_COLOR_NORMAL = "arg_thumb_color_normal";
    public static final String ARG_THUMB_COLOR_PRESSED = "arg_thumb_color_pressed";
    public static final String ARG_MAIN_TYPEFACE = "arg_main_typeface";
    public static final String ARG_MAIN_HAS_SHARE_BUTTON = "arg_has_share_button";
    public static final String ARG_MAIN_HAS_LIKE_BUTTON = "arg_has_like_button";
    public static final String ARG_VIDEO_FULLSCREEN = "arg_video_fullscreen";
    public static final String ARG_LOADING_SCREEN_BG_COLOR = "arg_loading_screen_bg";
    public static final String ARG_LOADING_SCREEN_TEXT_COLOR = "arg_loading_screen_text_color";
    public static final String ARG_EXTRA_TOOLBAR_BUTTONS = "arg_extra_toolbar_buttons";
    public static final String ARG_QUALITY_BUTTONS = "arg_quality_buttons";
    public static final String ARG_COLOR_QUALITY_BUTTONS = "arg_color_quality_buttons";

    /**
     * Colors are packed ARGB ints, and 0 means unset. A color whose int value is exactly 0 is
     * therefore treated as missing and gets the Builder's default.
     */
    public @ColorInt int mActionBarBackgroundColor;
    public @ColorInt int mTitleColor;
    public @ColorInt int mIconsColorNormal;
    public @ColorInt int mIconsColorPressed;
    public @ColorInt int mCloseButtonColor;
    public @ColorInt int mControlColor;
    public @ColorInt int mLayerColorNormal;
    public @ColorInt int mLayerColorPressed;
    public @ColorInt int mColorSeekBarBackground;
    public @ColorInt int mColorSeekBarProgress;
    public @ColorInt int mColorSeekBarSecondaryProgress;
    public @ColorInt int mTimeTextColor;
    public @ColorInt int mRemainingTimeColor;
    public @ColorInt int mThumbColorNormal;
    public @ColorInt int mThumbColorPressed;
    public @ColorInt int mLoadingScreenBackgroundColor;
    public @ColorInt int mLoadingScreenTextColor;
    /**
     * Typeface name, where null means unset; toBundle then leaves the key out.
     */
    public String mMainTypeFace;
    public boolean mHasLikeButton;
    public boolean mHasShareButton;
    public boolean mIsFullscreenEnabled;
    /**
     * Never null after either constructor, because both start it as an empty list when nothing was
     * supplied. The Builder's add and remove change this list in place.
     */
    public ArrayList<ToolbarButtonParams> mExtraToolbarButtons;
    /**
     * Maps a quality string to a drawable resource id, and is null when no quality button was set.
     */
    public Bundle mQualityButtons;
    /**
     * Defaults to true here, and also in the Bundle constructor when the key is missing.
     */
    public boolean mColorQualityButtons;

    /**
     * Starts with every color at 0 and the typeface null, so all has...() checks return false
     * until a setter or checkMissingField fills them.
     */
    public UiConfiguration() {
        mHasLikeButton = false;
        mHasShareButton = false;
        mIsFullscreenEnabled = false;
        mExtraToolbarButtons = new ArrayList<>();
        mColorQualityButtons = true;
    }

    /**
     * Rebuilds a configuration from a Bundle written by toBundle. Missing keys read as 0, false or
     * null, which matches what toBundle omitted, so a round trip keeps each value; for example, a
     * title color left at 0 is not written and reads back as 0. The args Bundle must not be null.
     */
    public UiConfiguration(Bundle args) {
        // Each getInt returns 0 when toBundle skipped that key, which restores the unset marker.
        mActionBarBackgroundColor = args.getInt(ARG_ACTION_BAR_BACKGROUND_COLOR);
        mTimeTextColor = args.getInt(ARG_TIME_TEXT_COLOR);
        mRemainingTimeColor = args.getInt(ARG_TIME_REMAINING_TEXT_COLOR);
        mMainTypeFace = args.getString(ARG_MAIN_TYPEFACE);
        mTitleColor = args.getInt(ARG_TITLE_COLOR);
        mIconsColorNormal = args.getInt(ARG_ACTIONS_COLOR_NORMAL);
        mIconsColorPressed = args.getInt(ARG_ACTIONS_COLOR_PRESSED);
        mCloseButtonColor = args.getInt(ARG_CLOSE_COLOR);
        mControlColor = args.getInt(ARG_CONTROLS_COLOR);
        mLayerColorNormal = args.getInt(ARG_LAYER_COLOR_NORMAL);
        mLayerColorPressed = args.getInt(ARG_LAYER_COLOR_PRESSED);
        mColorSeekBarBackground = args.getInt(ARG_SEEK_BAR_COLOR_BKG);
        mColorSeekBarProgress = args.getInt(ARG_SEEK_BAR_COLOR_PROGRESS);
        mColorSeekBarSecondaryProgress = args.getInt(ARG_SEEK_BAR_COLOR_2ND_PROGRESS);
        mThumbColorNormal = args.getInt(ARG_THUMB_COLOR_NORMAL);
        mThumbColorPressed = args.getInt(ARG_THUMB_COLOR_PRESSED);
        mHasLikeButton = args.getBoolean(ARG_MAIN_HAS_LIKE_BUTTON);
        mHasShareButton = args.getBoolean(ARG_MAIN_HAS_SHARE_BUTTON);
        mIsFullscreenEnabled = args.getBoolean(ARG_VIDEO_FULLSCREEN);
        mLoadingScreenBackgroundColor = args.getInt(ARG_LOADING_SCREEN_BG_COLOR);
        mLoadingScreenTextColor = args.getInt(ARG_LOADING_SCREEN_TEXT_COLOR);
        mExtraToolbarButtons = args.getParcelableArrayList(ARG_EXTRA_TOOLBAR_BUTTONS);
        // toBundle() leaves out an empty list
        if (mExtraToolbarButtons == null) {
            mExtraToolbarButtons = new ArrayList<>();
        }
        // Null when toBundle stored a null Bundle or when the key is absent; getQualityButtonRes
        // copes with both.
        mQualityButtons = args.getBundle(ARG_QUALITY_BUTTONS);
        // The explicit true default keeps quality buttons colored when a Bundle lacks this key.
        mColorQualityButtons = args.getBoolean(ARG_COLOR_QUALITY_BUTTONS, true);
    }

    /**
     * Writes only set colors and a non-null typeface, but always writes the three button flags,
     * the quality Bundle and the coloring flag. For a fresh UiConfiguration() the result holds
     * just three false flags, a null quality Bundle and true for coloring.
     */
    public Bundle toBundle() {
        Bundle args = new Bundle();
        if (mActionBarBackgroundColor != 0) {
            args.putInt(ARG_ACTION_BAR_BACKGROUND_COLOR, mActionBarBackgroundColor);
        }
        if (mTimeTextColor != 0) {
            args.putInt(ARG_TIME_TEXT_COLOR, mTimeTextColor);
        }
        if (mRemainingTimeColor != 0) {
            args.putInt(ARG_TIME_REMAINING_TEXT_COLOR, mRemainingTimeColor);
        }
        // A null typeface is left out and reads back as null through getString.
        if (mMainTypeFace != null) {
            args.putString(ARG_MAIN_TYPEFACE, mMainTypeFace);
        }
        if (mTitleColor != 0) {
            args.putInt(ARG_TITLE_COLOR, mTitleColor);
        }
        if (mIconsColorNormal != 0) {
            args.putInt(ARG_ACTIONS_COLOR_NORMAL, mIconsColorNormal);
        }
        if (mIconsColorPressed != 0) {
            args.putInt(ARG_ACTIONS_COLOR_PRESSED, mIconsColorPressed);
        }
        if (mCloseButtonColor != 0) {
            args.putInt(ARG_CLOSE_COLOR, mCloseButtonColor);
        }
        if (mControlColor != 0) {
            args.putInt(ARG_CONTROLS_COLOR, mControlColor);
        }
        if (mLayerColorNormal != 0) {
            args.putInt(ARG_LAYER_COLOR_NORMAL, mLayerColorNormal);
        }
        if (mLayerColorPressed != 0) {
            args.putInt(ARG_LAYER_COLOR_PRESSED, mLayerColorPressed);
        }
        if (mColorSeekBarBackground != 0) {
            args.putInt(ARG_SEEK_BAR_COLOR_BKG, mColorSeekBarBackground);
        }
        if (mColorSeekBarProgress != 0) {
            args.putInt(ARG_SEEK_BAR_COLOR_PROGRESS, mColorSeekBarProgress);
        }
        if (mColorSeekBarSecondaryProgress != 0) {
            args.putInt(ARG_SEEK_BAR_COLOR_2ND_PROGRESS, mColorSeekBarSecondaryProgress);
        }
        if (mThumbColorNormal != 0) {
            args.putInt(ARG_THUMB_COLOR_NORMAL, mThumbColorNormal);
        }
        if (mThumbColorPressed != 0) {
            args.putInt(ARG_THUMB_COLOR_PRESSED, mThumbColorPressed);
        }
        // Booleans go in unconditionally because false is a real choice, and false is also what
        // getBoolean returns for a missing key.
        args.putBoolean(ARG_MAIN_HAS_LIKE_BUTTON, mHasLikeButton);
        args.putBoolean(ARG_MAIN_HAS_SHARE_BUTTON, mHasShareButton);
        args.putBoolean(ARG_VIDEO_FULLSCREEN, mIsFullscreenEnabled);
        if (mLoadingScreenBackgroundColor != 0) {
            args.putInt(ARG_LOADING_SCREEN_BG_COLOR, mLoadingScreenBackgroundColor);
        }
        if (mLoadingScreenTextColor != 0) {
            args.putInt(ARG_LOADING_SCREEN_TEXT_COLOR, mLoadingScreenTextColor);
        }
        // An empty list is skipped, and the constructor turns the missing key back into an empty
        // list.
        if (!IterUtil.isEmpty(mExtraToolbarButtons)) {
            args.putParcelableArrayList(ARG_EXTRA_TOOLBAR_BUTTONS, mExtraToolbarButtons);
        }
        // putBundle runs even when mQualityButtons is null, which stores a null value under the
        // key.
        args.putBundle(ARG_QUALITY_BUTTONS, mQualityButtons);
        args.putBoolean(ARG_COLOR_QUALITY_BUTTONS, mColorQualityButtons);
        return args;
    }

    /**
     * Every has...Color() method works the same way: it returns false only for the 0 marker.
     * checkMissingField uses these checks to choose which colors get defaults.
     */
    public boolean hasActionBarBackgroundColor() {
        return mActionBarBackgroundColor != 0;
    }

    public @ColorInt int getActionBarBackgroundColor() {
        return mActionBarBackgroundColor;
    }

    public boolean hasTitleColor() {
        return mTitleColor != 0;
    }

    public @ColorInt int getTitleColor() {
        return mTitleColor;
    }

    public boolean hasIconsColorNormal() {
        return mIconsColorNormal != 0;
    }

    public @ColorInt int getIconsColorNormal() {
        return mIconsColorNormal;
    }

    public boolean hasIconsColorPressed() {
        return mIconsColorPressed != 0;
    }

    public @ColorInt int getIconsColorPressed() {
        return mIconsColorPressed;
    }

    public boolean hasCloseButtonColor() {
        return mCloseButtonColor != 0;
    }

    public @ColorInt int getCloseButtonColor() {
        return mCloseButtonColor;
    }

    public boolean hasControlColor() {
        return mControlColor != 0;
    }

    public @ColorInt int getControlColor() {
        return mControlColor;
    }

    public boolean hasLayerColorNormal() {
        return mLayerColorNormal != 0;
    }

    public @ColorInt int getLayerColorNormal() {
        return mLayerColorNormal;
    }

    public boolean hasLayerColorPressed() {
        return mLayerColorPressed != 0;
    }

    public @ColorInt int getLayerColorPressed() {
        return mLayerColorPressed;
    }

    public boolean hasColorSeekBarBackground() {
        return mColorSeekBarBackground != 0;
    }

    public @ColorInt int getColorSeekBarBackground() {
        return mColorSeekBarBackground;
    }

    public boolean hasColorSeekBarProgress() {
        return mColorSeekBarProgress != 0;
    }

    public @ColorInt int getColorSeekBarProgress() {
        return mColorSeekBarProgress;
    }

    public boolean hasColorSeekBarSecondaryProgress() {
        return mColorSeekBarSecondaryProgress != 0;
    }

    public @ColorInt int getColorSeekBarSecondaryProgress() {
        return mColorSeekBarSecondaryProgress;
    }

    public boolean hasTimeTextColor() {
        return mTimeTextColor != 0;
    }

    public @ColorInt int getTimeTextColor() {
        return mTimeTextColor;
    }

    public boolean hasRemainingTimeColor() {
        return mRemainingTimeColor != 0;
    }

    public @ColorInt int getRemainingTimeColor() {
        return mRemainingTimeColor;
    }

    public boolean hasThumbColorNormal() {
        return mThumbColorNormal != 0;
    }

    public @ColorInt int getThumbColorNormal() {
        return mThumbColorNormal;
    }

    public boolean hasThumbColorPressed() {
        return mThumbColorPressed != 0;
    }

    public @ColorInt int getThumbColorPressed() {
        return mThumbColorPressed;
    }

    public boolean hasLoadingScreenBackgroundColor() {
        return mLoadingScreenBackgroundColor != 0;
    }

    public @ColorInt int getLoadingScreenBackgroundColor() {
        return mLoadingScreenBackgroundColor;
    }

    public boolean hasLoadingScreenTextColor() {
        return mLoadingScreenTextColor != 0;
    }

    public @ColorInt int getLoadingScreenTextColor() {
        return mLoadingScreenTextColor;
    }

    /**
     * Typeface presence is judged by null rather than 0, and checkMissingField gives the typeface
     * no default.
     */
    public boolean hasMainTypeFace() {
        return mMainTypeFace != null;
    }

    public String getMainTypeFace() {
        return mMainTypeFace;
    }

    /**
     * The flags read false unless set through the Builder or restored from a Bundle.
     */
    public boolean hasLikeButton() {
        return mHasLikeButton;
    }

    public boolean hasShareButton() {
        return mHasShareButton;
    }

    public boolean isFullscreenEnabled() {
        return mIsFullscreenEnabled;
    }

    /**
     * Returns the list this object holds, so changes a caller makes to it show up in toBundle and
     * toString.
     */
    public ArrayList<ToolbarButtonParams> getExtraToolbarButtons() {
        return mExtraToolbarButtons;
    }

    /**
     * Looks up the drawable id for one quality key. It gives 0 when no quality Bundle exists, and
     * Bundle.getInt also gives 0 when the key is absent, so callers treat 0 as no image.
     */
    public @DrawableRes int getQualityButtonRes(String key) {
        return mQualityButtons == null ? 0 : mQualityButtons.getInt(key);
    }

    /**
     * Returns the stored Bundle itself, which may be null.
     */
    public Bundle getQualityButtons() {
        return mQualityButtons;
    }

    /**
     * Tells whether quality buttons should be tinted, which is true unless set otherwise.
     */
    public boolean colorQualityButtons() {
        return mColorQualityButtons;
    }

    /**
     * Colors print as signed decimal ints, so opaque white 0xFFFFFFFF shows as -1. The quality
     * Bundle and the coloring flag are not included.
     */
    @Override
    public String toString() {
        return "UiConfiguration{" +
                "mActionBarBackgroundColor=" + mActionBarBackgroundColor +
                ", mTitleColor=" + mTitleColor +
                ", mIconsColorNormal=" + mIconsColorNormal +
                ", mIconsColorPressed=" + mIconsColorPressed +
                ", mCloseButtonColor=" + mCloseButtonColor +
                ", mControlColor=" + mControlColor +
                ", mLayerColorNormal=" + mLayerColorNormal +
                ", mLayerColorPressed=" + mLayerColorPressed +
                ", mColorSeekBarBackground=" + mColorSeekBarBackground +
                ", mColorSeekBarProgress=" + mColorSeekBarProgress +
                ", mColorSeekBarSecondaryProgress=" + mColorSeekBarSecondaryProgress +
                ", mTimeTextColor=" + mTimeTextColor +
                ", mRemainingTimeColor=" + mRemainingTimeColor +
                ", mThumbColorNormal=" + mThumbColorNormal +
                ", mThumbColorPressed=" + mThumbColorPressed +
                ", mMainTypeFace='" + mMainTypeFace + '\'' +
                ", mHasLikeButton=" + mHasLikeButton +
                ", mHasShareButton=" + mHasShareButton +
                ", mIsFullscreenEnabled=" + mIsFullscreenEnabled +
                ", mLoadingScreenBackgroundColor=" + mLoadingScreenBackgroundColor +
                ", mLoadingScreenTextColor=" + mLoadingScreenTextColor +
                ", mExtraIcons=" + TextUtils.join(", ", mExtraToolbarButtons) +
                '}';
    }

    /**
     * Collects settings into one UiConfiguration and returns that same instance from build().
     * Later Builder calls therefore still change a configuration that was already built.
     */
    public static class Builder {
        public UiConfiguration mConfig;
        /**
         * Used only by the ...Resource setters, and through them by checkMissingField, to resolve
         * color ids.
         */
        public Context mContext;

        public Builder(Context context) {
            mConfig = new UiConfiguration();
            mContext = context;
        }

        /**
         * The plain setters store the int unchanged with no resource lookup, so passing 0 leaves
         * the color unset for checkMissingField. The paired ...Resource setter resolves a color id
         * through the Context instead.
         */
        public Builder setActionBarBackgroundColor(@ColorRes int color) {
            mConfig.mActionBarBackgroundColor = color;
            return this;
        }

        /**
         * Resolves the id through Resources.getColor, which throws Resources.NotFoundException for
         * an unknown id. The resolved ARGB value is stored; for example, a resource defined as
         * #FF000000 is stored as 0xFF000000, which is -16777216.
         */
        public Builder setActionBarBackgroundColorResource(@ColorRes int colorRes) {
            mConfig.mActionBarBackgroundColor = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setTitleColor(@ColorRes int color) {
            mConfig.mTitleColor = color;
            return this;
        }

        public Builder setTitleColorResource(@ColorRes int colorRes) {
            mConfig.mTitleColor = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setIconsColorNormal(@ColorRes int color) {
            mConfig.mIconsColorNormal = color;
            return this;
        }

        public Builder setIconsColorNormalResource(@ColorRes int colorRes) {
            mConfig.mIconsColorNormal = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setIconsColorPressed(@ColorRes int color) {
            mConfig.mIconsColorPressed = color;
            return this;
        }

        public Builder setIconsColorPressedResource(@ColorRes int colorRes) {
            mConfig.mIconsColorPressed = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setCloseButtonColor(@ColorRes int color) {
            mConfig.mCloseButtonColor = color;
            return this;
        }

        public Builder setCloseButtonColorResource(@ColorRes int colorRes) {
            mConfig.mCloseButtonColor = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setControlColor(@ColorRes int color) {
            mConfig.mControlColor = color;
            return this;
        }

        public Builder setControlColorResource(@ColorRes int colorRes) {
            mConfig.mControlColor = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setLayerColorNormal(@ColorRes int color) {
            mConfig.mLayerColorNormal = color;
            return this;
        }

        public Builder setLayerColorNormalResource(@ColorRes int colorRes) {
            mConfig.mLayerColorNormal = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setLayerColorPressed(@ColorRes int color) {
            mConfig.mLayerColorPressed = color;
            return this;
        }

        public Builder setLayerColorPressedResource(@ColorRes int colorRes) {
            mConfig.mLayerColorPressed = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setColorSeekBarBackground(@ColorRes int color) {
            mConfig.mColorSeekBarBackground = color;
            return this;
        }

        public Builder setColorSeekBarBackgroundResource(@ColorRes int colorRes) {
            mConfig.mColorSeekBarBackground = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setColorSeekBarProgress(@ColorRes int color) {
            mConfig.mColorSeekBarProgress = color;
            return this;
        }

        public Builder setColorSeekBarProgressResource(@ColorRes int colorRes) {
            mConfig.mColorSeekBarProgress = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setColorSeekBarSecondaryProgress(@ColorRes int color) {
            mConfig.mColorSeekBarSecondaryProgress = color;
            return this;
        }

        public Builder setColorSeekBarSecondaryProgressResource(@ColorRes int colorRes) {
            mConfig.mColorSeekBarSecondaryProgress = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setTimeTextColor(@ColorRes int color) {
            mConfig.mTimeTextColor = color;
            return this;
        }

        public Builder setTimeTextColorResource(@ColorRes int colorRes) {
            mConfig.mTimeTextColor = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setRemainingTimeColor(@ColorRes int color) {
            mConfig.mRemainingTimeColor = color;
            return this;
        }

        public Builder setRemainingTimeColorResource(@ColorRes int colorRes) {
            mConfig.mRemainingTimeColor = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setThumbColorNormal(@ColorRes int color) {
            mConfig.mThumbColorNormal = color;
            return this;
        }

        public Builder setThumbColorNormalResource(@ColorRes int colorRes) {
            mConfig.mThumbColorNormal = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setThumbColorPressed(@ColorRes int color) {
            mConfig.mThumbColorPressed = color;
            return this;
        }

        public Builder setThumbColorPressedResource(@ColorRes int colorRes) {
            mConfig.mThumbColorPressed = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setLoadingScreenBackgroundColor(@ColorRes int color) {
            mConfig.mLoadingScreenBackgroundColor = color;
            return this;
        }

        public Builder setLoadingScreenBackgroundColorResource(@ColorRes int colorRes) {
            mConfig.mLoadingScreenBackgroundColor = mContext.getResources().getColor(colorRes);
            return this;
        }

        public Builder setLoadingScreenTextColor(@ColorRes int color) {
            mConfig.mLoadingScreenTextColor = color;
            return this;
        }

        public Builder setLoadingScreenTextColorResource(@ColorRes int colorRes) {
            mConfig.mLoadingScreenTextColor = mContext.getResources().getColor(colorRes);
            return this;
        }

        /**
         * Passing null clears the typeface, and checkMissingField supplies no default for it.
         */
        public Builder setMainTypeFace(String typeFace) {
            mConfig.mMainTypeFace = typeFace;
            return this;
        }

        public Builder setHasLikeButton(boolean hasLikeButton) {
            mConfig.mHasLikeButton = hasLikeButton;
            return this;
        }

        public Builder setHasShareButton(boolean hasShareButton) {
            mConfig.mHasShareButton = hasShareButton;
            return this;
        }

        public Builder setFullscreenEnabled(boolean fullscreenEnabled) {
            mConfig.mIsFullscreenEnabled = fullscreenEnabled;
            return this;
        }

        /**
         * Appends without a duplicate check, so adding the same button twice puts it in the list
         * twice.
         */
        public Builder addToolbarButton(ToolbarButtonParams button) {
            mConfig.mExtraToolbarButtons.add(button);
            return this;
        }

        /**
         * ArrayList.remove(Object) drops only the first element equal to the argument, and does
         * nothing if none matches.
         */
        public Builder removeToolbarButton(ToolbarButtonParams button) {
            mConfig.mExtraToolbarButtons.remove(button);
            return this;
        }

        /**
         * Creates the quality Bundle on first use. A second call with the same quality key
         * replaces the earlier drawable id.
         */
        public Builder setQualityButton(String quality, @DrawableRes int imgRes) {
            if (mConfig.mQualityButtons == null) {
                mConfig.mQualityButtons = new Bundle();
            }
            mConfig.mQualityButtons.putInt(quality, imgRes);
            return this;
        }

        /**
         * Stores the given Bundle itself and replaces any earlier one, so later setQualityButton
         * calls write into the caller's Bundle. Passing null removes all quality buttons.
         */
        public Builder setQualityButtons(Bundle qualityButtons) {
            mConfig.mQualityButtons = qualityButtons;
            return this;
        }

        public Builder colorQualityButtons(boolean colorQualityButtons) {
            mConfig.mColorQualityButtons = colorQualityButtons;
            return this;
        }

        /**
         * Fills missing colors before returning the builder's own mConfig rather than a fresh
         * object.
         */
        public UiConfiguration build() {
            checkMissingField();
            return mConfig;
        }

        /**
         * Checks each of the seventeen color fields and loads the library default from R.color,
         * through the matching ...Resource setter, for each one still at 0. The typeface, flags,
         * toolbar buttons and quality buttons are left as they are. For example, after only
         * setTitleColor(0xFFFFFFFF) the title stays white and the other sixteen colors get
         * defaults.
         */
        public void checkMissingField() {
            if (!mConfig.hasActionBarBackgroundColor()) {
                setActionBarBackgroundColorResource(R.color.webediads_player_action_bar_color_background);
            }
            if (!mConfig.hasTitleColor()) {
                setTitleColorResource(R.color.webediads_player_title_color);
            }
            if (!mConfig.hasIconsColorNormal()) {
                setIconsColorNormalResource(R.color.webediads_player_icons_color_normal);
            }
            if (!mConfig.hasIconsColorPressed()) {
                setIconsColorPressedResource(R.color.webediads_player_icons_color_pressed);
            }
            if (!mConfig.hasCloseButtonColor()) {
                setCloseButtonColorResource(R.color.webediads_player_close_button_color);
            }
            if (!mConfig.hasControlColor()) {
                setControlColorResource(R.color.webediads_player_control_color);
            }
            if (!mConfig.hasLayerColorNormal()) {
                setLayerColorNormalResource(R.color.webediads_player_layer_color_normal);
            }
            if (!mConfig.hasLayerColorPressed()) {
                setLayerColorPressedResource(R.color.webediads_player_layer_color_pressed);
            }
            if (!mConfig.hasColorSeekBarBackground()) {
                setColorSeekBarBackgroundResource(R.color.webediads_player_color_seek_bar_background);
            }
            if (!mConfig.hasColorSeekBarProgress()) {
                setColorSeekBarProgressResource(R.color.webediads_player_color_seek_bar_progress);
            }
            if (!mConfig.hasColorSeekBarSecondaryProgress()) {
                setColorSeekBarSecondaryProgressResource(R.color.webediads_player_color_seek_bar_secondary_progress);
            }
            if (!mConfig.hasTimeTextColor()) {
                setTimeTextColorResource(R.color.webediads_player_time_text_color);
            }
            if (!mConfig.hasRemainingTimeColor()) {
                setRemainingTimeColorResource(R.color.webediads_player_remaining_time_color);
            }
            if (!mConfig.hasThumbColorNormal()) {
                setThumbColorNormalResource(R.color.webediads_player_thumb_color_normal);
            }
            if (!mConfig.hasThumbColorPressed()) {
                setThumbColorPressedResource(R.color.webediads_player_thumb_color_pressed);
            }
            if (!mConfig.hasLoadingScreenBackgroundColor()) {
                setLoadingScreenBackgroundColorResource(R.color.webediads_player_loading_screen_background_color);
            }
            // This is the last check. A default that itself resolves to 0 would leave its color
            // reading as unset, because has...() still compares against 0.
            if (!mConfig.hasLoadingScreenTextColor()) {
                setLoadingScreenTextColorResource(R.color.webediads_player_loading_screen_text_color);
            }
        }
    }
}
