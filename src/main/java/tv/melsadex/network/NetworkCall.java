package tv.melsadex.network;

import androidx.annotation.Nullable;

import java.io.IOException;

/** One HTTP exchange, run once either synchronously or in the background. */
public interface NetworkCall {
    void cancel();

    void cancel(@Nullable NetworkClient client);

    void enqueue(NetworkCallback callback);

    NetworkResponse execute() throws IOException;

    NetworkRequest request();
}
