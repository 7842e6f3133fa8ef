// Stand-in for the OM SDK (Smart AdServer copy): not served here; only the members the app calls.
package com.iab.omid.library.smartadserver.adsession.video;

public final class VastProperties {
    public final boolean skippable, autoPlay;
    public final float skipOffset;
    public final Position position;

    private VastProperties(boolean skippable, float skipOffset, boolean autoPlay, Position position) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    public static VastProperties createVastPropertiesForSkippableVideo(float skipOffset, boolean autoPlay, Position position) {
        if (position == null) throw new IllegalArgumentException("position is required");
        return new VastProperties(true, skipOffset, autoPlay, position);
    }
}
