package com.gardenor.core.ads.smart.interfaces;

/** Told when a Smart ad opens a link. */
public interface EasySASAdOpenListener {
    void onOpened(String url);
}
