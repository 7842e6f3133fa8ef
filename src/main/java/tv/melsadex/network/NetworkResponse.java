package tv.melsadex.network;

import java.io.Closeable;
import java.io.IOException;

public interface NetworkResponse {
    boolean isSuccessful();

    int code();

    Body body();

    interface Body extends Closeable {
        byte[] bytes() throws IOException;

        String string() throws IOException;

        @Override
        void close();
    }
}
