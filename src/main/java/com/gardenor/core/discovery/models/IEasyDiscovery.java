package com.gardenor.core.discovery.models;

import android.content.Context;

/** A discovery item shown by EasyDiscoveryView. */
public interface IEasyDiscovery {
    void onClick(Context context);

    void onStartDrawing();

    String getImageURL();
}
