// Stand-in for Samsung Accessory SDK: not served here; only the members the app calls.
package com.samsung.android.sdk.accessory;

import java.io.IOException;
import java.util.List;

/** One connection between an agent and a peer, over the channels of the agent's service profile. */
public abstract class SASocket {
    private final String name;
    private SAPeerAgent peer;
    private List<Integer> channels;

    protected SASocket(String name) {
        this.name = name;
    }

    void connect(SAPeerAgent peer, List<Integer> channels) {
        this.peer = peer;
        this.channels = channels;
        peer.socket = this;
    }

    void checkChannel(int channelId) throws IOException {
        if (!channels.contains(channelId)) throw new IOException("Socket " + name + " has no channel " + channelId);
    }

    public void send(int channelId, byte[] data) throws IOException {
        if (peer == null) throw new IOException("Socket " + name + " is not connected");
        checkChannel(channelId);
        peer.deliver(data);
    }

    public abstract void onError(int channelId, String errorMessage, int errorCode);

    public abstract void onReceive(int channelId, byte[] data);

    protected abstract void onServiceConnectionLost(int reason);
}
