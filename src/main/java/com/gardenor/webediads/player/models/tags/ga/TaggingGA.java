package com.gardenor.webediads.player.models.tags.ga;

import com.gardenor.webediads.player.layers.Layer;
import com.gardenor.webediads.player.models.StepProcess;

/** Google Analytics categories and progression actions of the player. */
public class TaggingGA {
    public static String getCategory(Layer layer) {
        StepProcess step = layer.getCurrentStep();
        if (step == StepProcess.PREROLL) {
            return "video-preroll";
        }
        return step == StepProcess.POSTROLL ? "video-postroll" : "video-player";
    }

    /** "play-25", "play-50", "play-75"; "finish" at 100. */
    public static String progressAction(int percent) {
        return percent >= 100 ? "finish" : "play-" + percent;
    }

    public static class Preroll {
        public static class Actions {
            public static String getAction(int percent) {
                return progressAction(percent);
            }
        }
    }

    public static class Content {
        public static class Actions {
            public static String getAction(int percent) {
                return progressAction(percent);
            }
        }
    }
}
