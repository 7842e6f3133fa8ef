// Stand-in for Samsung Accessory SDK: not served here; only the members the app calls.
package com.samsung.android.sdk.accessory;

import android.app.Service;

/** A plain service: no peer ever connects here. */
public abstract class SAAgent extends Service {
    private final String name;
    private final Class<? extends SASocket> socketClass;

    protected SAAgent(String name, Class<? extends SASocket> socketClass) {
        this.name = name;
        this.socketClass = socketClass;
    }

    protected void onError(SAPeerAgent peerAgent, String errorMessage, int errorCode) {}

    protected void onFindPeerAgentResponse(SAPeerAgent peerAgent, int result) {}

    protected void onServiceConnectionRequested(SAPeerAgent peerAgent) {}

    protected void onServiceConnectionResponse(SAPeerAgent peerAgent, SASocket socket, int result) {}

    protected void acceptServiceConnectionRequest(SAPeerAgent peerAgent) {}
}
