/*
 * A deprecated native ad adapter that asks the shared Smart queries manager for a native response,
 * parsed into the given response class, and passes the result or the failure to the native ad
 * listener.
 */
package com.gardenor.core.ads.smart.adapters;

import androidx.annotation.NonNull;

import com.smartadserver.android.library.exception.SASNoAdToDeliverException;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdClickListener;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener;
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.core.ads.smart.models.EasyBasicSmartResponse;
import com.gardenor.core.ads.smart.models.EasySmartArgs;

@Deprecated
public class EasySmartNativeAdAdapter<T extends EasyBasicSmartResponse> extends EasyNativeAdAdapter<T,EasySmartArgs> {
    /**
     * Passed to each request so that the response is built as T.
     */
    public Class<T> mResponseClass;

    public EasySmartNativeAdAdapter(Class<T> responseClass) {
        super(EasySmartArgs.class, responseClass);
        mResponseClass = responseClass;
    }
    
    @Override
    public void destroyAd(T ad) {
    }

    @Override
    public void doLoadNativeAd(@NonNull EasySmartArgs args, EasyNativeAdListener<T> adsNativeAdListener, @NonNull EasyNativeAdClickListener clickListener) {
        // The request callback is typed by the response class, so success delivers an already
        // parsed T.
        EasySmartQueriesManager.get().request(args, new EasyOnSmartNativeResult<T>(mResponseClass) {
            @Override
            public void onSmartNativeSuccess(T response) {
                if (adsNativeAdListener != null) {
                    adsNativeAdListener.onNativeAdLoaded(response);
                }
            }

            @Override
            public void onSmartNativeError(Exception e) {
                if (adsNativeAdListener != null) {
                    // Having no ad is not reported as a failure, and onNoNativeToLoad follows in
                    // both cases. With a null listener the result is dropped.
                    if(!SASNoAdToDeliverException.class.isInstance(e)) {
                        // "Smart" is the source name passed along with the failure.
                        adsNativeAdListener.onNativeAdFailed("Smart", e);
                    }
                    adsNativeAdListener.onNoNativeToLoad();
                }
            }
        });
    }
}
