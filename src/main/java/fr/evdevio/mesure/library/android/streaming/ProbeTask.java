package fr.evdevio.mesure.library.android.streaming;

import java.util.TimerTask;

import fr.evdevio.mesure.library.android.EstatStreamingTagger;
import fr.evdevio.mesure.library.android.internal.request.StreamingRequest;

/** Reads the player every second and sends PLAY/PAUSE on its behalf (probe mode). */
public abstract class ProbeTask extends TimerTask {
    protected final StreamingTagImpl tag;
    protected volatile boolean stopped;

    protected ProbeTask(StreamingTagImpl tag) {
        this.tag = tag;
    }

    /** Whether the player is playing now. */
    protected abstract boolean isPlaying();

    protected int position() {
        EstatStreamingTagger.PositionCallback callback = tag.getPositionCallback();
        return callback != null ? callback.getPosition() : 0;
    }

    @Override
    public void run() {
        if (stopped) return;
        EstatStreamingTagger.StreamingEvent last = StreamingTagImpl.getLastEvent(tag);
        EstatStreamingTagger.StreamingEvent wanted = isPlaying()
                ? EstatStreamingTagger.StreamingEvent.PLAY : EstatStreamingTagger.StreamingEvent.PAUSE;
        // Nothing to send before the first PLAY, or when the state has not changed.
        if (wanted == last || (last == null && wanted == EstatStreamingTagger.StreamingEvent.PAUSE)) return;
        if (tag.sendEventAt(wanted, StreamingRequest.RequestType.EVENT, position())) {
            tag.processEvent(StreamingTagImpl.getLastEvent(tag));
        }
    }

    /** The media was stopped at that position: no more events from this probe. */
    public void stopAt(int position) {
        stopped = true;
    }

    public void shutdown() {
        stopped = true;
        cancel();
    }
}
