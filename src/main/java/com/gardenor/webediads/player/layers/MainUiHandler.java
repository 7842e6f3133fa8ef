package com.gardenor.webediads.player.layers;

import android.animation.LayoutTransition;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.gardenor.webediads.player.graphics.StateListColorFilteredDrawable;
import com.gardenor.webediads.player.models.UiConfiguration;
import com.gardenor.webediads.player.views.ToolbarImageButton;

/** Applies the UI configuration (skin) and the header/footer states to the main player layer. */
public class MainUiHandler {
    public static final int ANIMATION_DURATION = 300;

    public static void handleSkinConfiguration(MainPlayerLayer layer) {
        UiConfiguration ui = layer.getUiConfiguration();
        if (ui.hasActionBarBackgroundColor()) {
            layer.headerLayout.setBackgroundColor(ui.getActionBarBackgroundColor());
            layer.footerLayout.setBackgroundColor(ui.getActionBarBackgroundColor());
        }
        if (ui.hasTitleColor()) {
            layer.title_position_1.setTextColor(ui.getTitleColor());
        }
        if (ui.hasMainTypeFace()) {
            layer.title_position_1.setTypeface(ui.getMainTypeFace());
        }
        if (ui.hasCloseButtonColor()) {
            layer.closeButton.setColorFilter(ui.getCloseButtonColor());
        }
        if (ui.hasTimeTextColor()) {
            layer.textVideoLength.setTextColor(ui.getTimeTextColor());
            layer.textTimeRemaining.setTextColor(ui.getTimeTextColor());
        }
        if (ui.hasColorSeekBarProgress()) {
            layer.seekbar.setProgressTintList(ColorStateList.valueOf(ui.getColorSeekBarProgress()));
        }
        if (ui.hasColorSeekBarSecondaryProgress()) {
            layer.seekbar.setSecondaryProgressTintList(ColorStateList.valueOf(ui.getColorSeekBarSecondaryProgress()));
        }
        if (ui.hasColorSeekBarBackground()) {
            layer.seekbar.setProgressBackgroundTintList(ColorStateList.valueOf(ui.getColorSeekBarBackground()));
        }
        if (ui.hasThumbColorNormal()) {
            int pressed = ui.hasThumbColorPressed() ? ui.getThumbColorPressed() : ui.getThumbColorNormal();
            layer.seekbar.setThumbTintList(new ColorStateList(
                    new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {pressed, ui.getThumbColorNormal()}));
        }
        layer.buttonLike.setVisibility(ui.hasLikeButton() ? View.VISIBLE : View.GONE);
        layer.buttonShare.setVisibility(ui.hasShareButton() ? View.VISIBLE : View.GONE);
        for (ImageButton button : new ImageButton[] {layer.buttonPlay, layer.buttonForward, layer.buttonRewind,
                layer.buttonLike, layer.buttonShare, layer.buttonFloatingMode, layer.buttonExpand}) {
            if (button != null) {
                colorButton(layer, button);
            }
        }
    }

    public static void centerTitle(MainPlayerLayer layer) {
        layer.title_position_1.setGravity(Gravity.CENTER);
    }

    public static void colorActionBarButton(MainPlayerLayer layer, ToolbarImageButton button) {
        colorButton(layer, button);
    }

    /** Tints the button's icon with the configured normal and pressed icon colours. */
    public static void colorButton(MainPlayerLayer layer, ImageButton button) {
        UiConfiguration ui = layer.getUiConfiguration();
        Drawable icon = button.getDrawable();
        if (icon == null || !ui.hasIconsColorNormal()) {
            return;
        }
        int normal = ui.getIconsColorNormal();
        int pressed = ui.hasIconsColorPressed() ? ui.getIconsColorPressed() : normal;
        StateListColorFilteredDrawable drawable = new StateListColorFilteredDrawable();
        drawable.addState(new int[] {android.R.attr.state_pressed}, icon, new PorterDuffColorFilter(pressed, PorterDuff.Mode.SRC_IN));
        drawable.addState(new int[] {}, icon, new PorterDuffColorFilter(normal, PorterDuff.Mode.SRC_IN));
        button.setImageDrawable(drawable);
    }

    public static void showHeaderAndFooter(MainPlayerLayer layer) {
        showHeaderAndFooter(layer, true);
    }

    public static void showHeaderAndFooter(MainPlayerLayer layer, boolean animate) {
        for (View v : new View[] {layer.headerLayout, layer.footerLayout}) {
            v.animate().cancel();
            v.setVisibility(View.VISIBLE);
            if (animate) {
                v.animate().alpha(1f).setDuration(ANIMATION_DURATION);
            } else {
                v.setAlpha(1f);
            }
        }
    }

    public static void hideHeaderAndFooter(MainPlayerLayer layer) {
        for (final View v : new View[] {layer.headerLayout, layer.footerLayout}) {
            v.animate().cancel();
            v.animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction(() -> v.setVisibility(View.INVISIBLE));
        }
    }

    /** Landscape gives the video the whole height; the side panel button only shows there. */
    public static void setOrientation(MainPlayerLayer layer, int orientation) {
        boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams params = layer.videoContainer.getLayoutParams();
        params.height = landscape ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        layer.videoContainer.setLayoutParams(params);
        if (layer.buttonExpand != null) {
            layer.buttonExpand.setVisibility(landscape ? View.VISIBLE : View.GONE);
        }
        layer.title_position_1.setMaxLines(landscape ? 1 : 2);
    }

    /** Animates the next layout changes of the player (side panel opening and closing). */
    public static void enableAnimations(MainPlayerLayer layer) {
        if (layer.videoContainer.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) layer.videoContainer.getParent();
            if (parent.getLayoutTransition() == null) {
                LayoutTransition transition = new LayoutTransition();
                transition.enableTransitionType(LayoutTransition.CHANGING);
                parent.setLayoutTransition(transition);
            }
        }
    }
}
