package com.gardenor.core.ads.smart.interfaces;

/** Result of a Smart native request. */
public abstract class EasyOnSASNativeResult<T> {
    public abstract void onSmartNativeSuccess(T result);

    public abstract void onSmartNativeError(Exception e);
}
