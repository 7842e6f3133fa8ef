package tv.melsadex.adserver;

import java.util.Map;

/** Lets the caller add its own parameters to the ad request. */
public interface AdServerRequestInterceptor {
    void interceptPostRequest(Map<String, String> params);
}
