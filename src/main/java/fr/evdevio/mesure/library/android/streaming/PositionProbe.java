package fr.evdevio.mesure.library.android.streaming;

/** Playing while the reported position moves from one tick to the next. */
public class PositionProbe extends ProbeTask {
    private int lastPosition = -1;

    public PositionProbe(StreamingTagImpl tag) {
        super(tag);
    }

    @Override
    protected boolean isPlaying() {
        int position = position();
        boolean moving = lastPosition >= 0 && position != lastPosition;
        lastPosition = position;
        return moving;
    }
}
