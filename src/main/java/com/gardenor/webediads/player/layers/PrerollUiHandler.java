/*
 * Styles the preroll layer's countdown, remaining-time, end-trailer and call-to-action text with
 * the regular Roboto font, and applies the configured remaining-time color. It reads the layer's
 * public view fields directly, so it must run after they are bound.
 */
package com.gardenor.webediads.player.layers;

import com.gardenor.webediads.player.util.Font;
import com.gardenor.webediads.player.views.TypeFacedTextView;

public class PrerollUiHandler {

    public static void applyConfiguration(PrerollPlayerLayer layer){

        layer.remainingTimeToClosable.setTypeface(Font.ROBOTO_REGULAR.getFontPath());
        layer.remainingPrerollTime.setTypeface(Font.ROBOTO_REGULAR.getFontPath());
        layer.endTrailer.setTypeface(Font.ROBOTO_REGULAR.getFontPath());
        TypeFacedTextView callToAction = layer.callToAction;
        // The call-to-action view may be absent, so it is styled only when it was found.
        if (callToAction != null) {
            callToAction.setTypeface(Font.ROBOTO_REGULAR.getFontPath());
        }

        // The remaining-time color changes only when the UI configuration defines one.
        if (layer.getUiConfiguration().hasRemainingTimeColor()) {

            layer.remainingPrerollTime.setTextColor(layer.getUiConfiguration().getRemainingTimeColor());

        }
    }
}
