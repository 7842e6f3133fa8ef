// Stand-in for Samsung Accessory SDK: not served here; only the members the app calls.
package com.samsung.android.sdk.accessory;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The far end (the watch app) of a connection to the agent registered under a service profile id. */
public class SAPeerAgent {
    private final String profileId;
    private final BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
    SASocket socket;

    public SAPeerAgent(String profileId) {
        this.profileId = profileId;
    }

    /** Asks the agent of the profile for a connection; the agent accepts it or not. */
    public void requestServiceConnection() throws IOException {
        SAAgent agent = SAAgent.AGENTS.get(profileId);
        if (agent == null) throw new IOException("No agent registered for " + profileId);
        agent.onServiceConnectionRequested(this);
    }

    /** Sends data to the agent's socket on one of its channels. */
    public void send(int channelId, byte[] data) throws IOException {
        if (socket == null) throw new IOException("Not connected to " + profileId);
        socket.checkChannel(channelId);
        socket.onReceive(channelId, data);
    }

    /** The next data the agent sent, or null after the timeout. */
    public byte[] receive(long timeoutMillis) throws InterruptedException {
        return received.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    void deliver(byte[] data) {
        received.add(data);
    }
}
