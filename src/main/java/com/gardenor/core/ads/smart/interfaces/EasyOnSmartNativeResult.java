package com.gardenor.core.ads.smart.interfaces;

import com.gardenor.core.ads.smart.models.EasyBasicSmartResponse;

/**
 * Class to define implementation for getting result from smart native Request.
 *
 * @param <T> the response get from a request
 */
public abstract class EasyOnSmartNativeResult<T extends EasyBasicSmartResponse> extends EasyOnSASNativeResult<T> {

    public Class<T> mGenericClass;

    public Class<T> getGenericClass() {
        return mGenericClass;
    }

    /**
     * Leaves the generic class unset. Prefer {@link EasyOnSmartNativeResult#EasyOnSmartNativeResult(Class)} instead
     */
    public EasyOnSmartNativeResult() {
    }

    /**
     * EasySmartQueriesManager.request passes this class to parseJsonResponse as the target type of
     * the parsed response.
     */
    public EasyOnSmartNativeResult(Class<T> klass){
        mGenericClass = klass;
    }
}
