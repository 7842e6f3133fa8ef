package fr.evdevio.mesure.library.android.streaming;

import fr.evdevio.mesure.library.android.EstatStreamingTagger;

/** Playing as the player state callback says. */
public class PlayerStateProbe extends ProbeTask {

    public PlayerStateProbe(StreamingTagImpl tag) {
        super(tag);
    }

    @Override
    protected boolean isPlaying() {
        EstatStreamingTagger.PlayerStateCallback callback = tag.getPlayerStateCallback();
        return callback != null && callback.isPlaying();
    }
}
