package fr.evdevio.mesure.library.android.internal.request;

import java.util.Map;

import fr.evdevio.mesure.library.android.EstatStreamingTagger;
import fr.evdevio.mesure.library.android.queue.request.MeasureRequest;
import fr.evdevio.mesure.library.android.streaming.StreamingTagImpl;

/** A streaming hit: the tagger's values at the time of the event. */
public class StreamingRequest extends MeasureRequest {
    private static final long serialVersionUID = 1L;

    public enum RequestType {
        EVENT, POLLING
    }

    private final EstatStreamingTagger.StreamingEvent event;
    private final RequestType type;
    private final boolean hasNetwork;
    private final EstatStreamingTagger.SendingMode mode;
    private final String streamingType, mediaName, mediaUrl, mediaGenre, mediaProvider, customData;
    private final String consent, consentString, netMeasurement;
    private final int mediaVolume, mediaLength, position, previousPosition;
    private final String[] levels = new String[5];
    private final String[] newLevels = new String[11];
    private int sequence;
    private long offset;

    public StreamingRequest(StreamingTagImpl tag, EstatStreamingTagger.StreamingEvent event, RequestType type, boolean hasNetwork, EstatStreamingTagger.SendingMode mode) {
        super(tag.getId(), tag.getSerial());
        this.event = event;
        this.type = type;
        this.hasNetwork = hasNetwork;
        this.mode = mode;
        streamingType = tag.getStreamingType() == null ? null : tag.getStreamingType().name();
        mediaName = tag.getMediaName();
        mediaUrl = tag.getMediaUrl();
        mediaVolume = tag.getMediaVolume();
        mediaLength = tag.getMediaLength();
        mediaGenre = tag.getMediaGenre();
        mediaProvider = tag.getMediaProvider();
        customData = tag.getCustomData();
        consent = tag.getConsentType() == null ? null : tag.getConsentType().name();
        consentString = tag.getConsentString();
        netMeasurement = tag.getNetMeasurement();
        position = tag.getReportedPosition();
        previousPosition = tag.getReportedPreviousPosition();
        levels[0] = tag.getLevel1();
        levels[1] = tag.getLevel2();
        levels[2] = tag.getLevel3();
        levels[3] = tag.getLevel4();
        levels[4] = tag.getLevel5();
        for (int i = 0; i < newLevels.length; i++) newLevels[i] = tag.getNewLevel(i + 1);
    }

    public EstatStreamingTagger.StreamingEvent getEvent() {
        return event;
    }

    public RequestType getType() {
        return type;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public boolean hasSession() {
        return true;
    }

    @Override
    public boolean closesSession() {
        return event == EstatStreamingTagger.StreamingEvent.STOP;
    }

    @Override
    protected void fillParameters(Map<String, Object> params) {
        params.put("event", event == null ? null : event.name());
        params.put("type", type.name());
        params.put("seq", sequence);
        params.put("pos", position);
        params.put("prev", previousPosition);
        params.put("offset", offset);
        params.put("stream", streamingType);
        params.put("name", mediaName);
        params.put("url", mediaUrl);
        params.put("volume", mediaVolume);
        params.put("length", mediaLength);
        params.put("genre", mediaGenre);
        params.put("provider", mediaProvider);
        params.put("custom", customData);
        params.put("consent", consent);
        params.put("consentString", consentString);
        params.put("net", netMeasurement);
        params.put("network", hasNetwork);
        params.put("mode", mode == null ? null : mode.name());
        for (int i = 0; i < levels.length; i++) params.put("l" + (i + 1), levels[i]);
        for (int i = 0; i < newLevels.length; i++) params.put("nl" + (i + 1), newLevels[i]);
    }
}
