package com.gardenor.core.ads.smart.interfaces;

/** A Smart ad view whose link opening can be taken over by an EasySASAdClickHandler. */
public interface IEasyCustomSASAdView {
    /** Does the click bookkeeping an open would do; a handler that takes the link calls it. */
    void beforeOpen();
}
