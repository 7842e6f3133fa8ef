package tv.melsadex.adserver;

import tv.melsadex.adserver.adData.AdContentData;
import tv.melsadex.utils.MelsadexError;

/** Result of one ad request. */
public interface AdServerResponseListener {
    void onSuccess(AdContentData adContentData);

    void onFailure(MelsadexError error);
}
