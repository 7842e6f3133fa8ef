package fr.evdevio.mesure.library.android.streaming;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.evdevio.mesure.library.android.EstatAudienceTagger;
import fr.evdevio.mesure.library.android.queue.RequestSender;
import fr.evdevio.mesure.library.android.queue.request.DirectRequest;

/** Audience tagger of a site serial; each hit is sent at once. */
public class AudienceTagImpl implements EstatAudienceTagger {
    private final int id = RequestSender.nextId();
    private final String serial;
    private final String customData;

    public AudienceTagImpl(String serial, String customData) {
        this.serial = serial;
        this.customData = customData;
    }

    @Override
    public String getSerial() {
        return serial;
    }

    @Override
    public String getCustomData() {
        return customData;
    }

    @Override
    public void sendHit(String level1, String level2, String level3, String level4) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("custom", customData);
        params.put("l1", level1);
        params.put("l2", level2);
        params.put("l3", level3);
        params.put("l4", level4);
        RequestSender.enqueue(new DirectRequest(id, serial, params));
    }
}
