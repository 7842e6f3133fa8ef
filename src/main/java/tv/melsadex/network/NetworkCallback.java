package tv.melsadex.network;

import java.io.IOException;

public interface NetworkCallback {
    void onResponse(NetworkCall call, NetworkResponse response) throws IOException;

    void onFailure(NetworkCall call, Exception exception);
}
