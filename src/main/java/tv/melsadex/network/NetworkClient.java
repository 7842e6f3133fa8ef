package tv.melsadex.network;

import java.util.concurrent.TimeUnit;

public interface NetworkClient {
    NetworkCall newCall(NetworkRequest request);

    /** Connect, read and write timeout of the calls made afterwards. */
    void setTimeout(long timeout, TimeUnit unit);
}
