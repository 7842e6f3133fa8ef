package tv.melsadex.network;

import java.util.Map;

public interface NetworkRequest {
    String url();

    interface Builder {
        Builder url(String url);

        /** Form-encoded POST body. */
        Builder post(Map<String, String> params);

        Builder header(String name, String value);

        NetworkRequest build();
    }
}
