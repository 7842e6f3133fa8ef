package fr.evdevio.mesure.library.android.queue.request;

import java.util.Map;

/** Audience hit, sent at once and never queued; no session. */
public class DirectRequest extends MeasureRequest {
    private static final long serialVersionUID = 1L;

    private final Map<String, Object> parameters;

    public DirectRequest(int taggerId, String serial, Map<String, Object> parameters) {
        super(taggerId, serial);
        this.parameters = parameters;
    }

    @Override
    public boolean hasSession() {
        return false;
    }

    @Override
    public boolean closesSession() {
        return false;
    }

    @Override
    protected void fillParameters(Map<String, Object> params) {
        params.putAll(parameters);
    }
}
