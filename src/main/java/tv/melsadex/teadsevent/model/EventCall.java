/*
 * Pairs an Event with the NetworkCall that sends it, forwarding each network operation to that
 * call while matching and ordering pairs by the event's id alone. The comparison also accepts a
 * plain Event, so an EventCall can be compared against either kind of object.
 */
package tv.melsadex.teadsevent.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import tv.melsadex.network.NetworkCall;
import tv.melsadex.network.NetworkCallback;
import tv.melsadex.network.NetworkClient;
import tv.melsadex.network.NetworkRequest;
import tv.melsadex.network.NetworkResponse;

public class EventCall implements Comparable, NetworkCall {

    @Override
    public int compareTo(@NonNull Object o) {
        // The argument may be another EventCall or an Event; both compare by event id.
        if (o instanceof EventCall) {
            return compareByEventId(((EventCall) o).getEvent());
        }
        return compareByEventId((Event) o);
    }

    private Event event;
    private NetworkCall call;

    @Override
    public void cancel() {
        // Routes through the client-taking overload with a null client, so both cancel paths reach
        // the wrapped call through one method.
        cancel(null);
    }

    @Override
    public void cancel(@Nullable NetworkClient client) {
        call.cancel(client);
    }

    @Override
    public void enqueue(NetworkCallback callback) {
        call.enqueue(callback);
    }

    @Override
    public NetworkResponse execute() throws IOException {
        return call.execute();
    }

    @Override
    public NetworkRequest request() {
        return call.request();
    }

    public Event getEvent() {
        return event;
    }

    public EventCall(@NonNull Event event, NetworkCall call) {
        this.event = event;
        this.call = call;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventCall)) {
            return false;
        }
        EventCall another = (EventCall) o;
        // Two wrappers are equal when their events share an id, even if their network calls
        // differ; a wrapper holding no event never matches.
        if (another.getEvent() == null) {
            return false;
        }
        return event.getId() == another.getEvent().getId();
    }

    /**
     * Compares the long ids directly instead of subtracting them, so no int overflow can flip the
     * sign; ids 3 and 7 give -1.
     */
    public int compareByEventId(@NonNull Event another) {
        if (event.getId() < another.getId()) {
            return -1;
        } else if (event.getId() == another.getId()) {
            return 0;
        } else {
            return 1;
        }
    }
}
