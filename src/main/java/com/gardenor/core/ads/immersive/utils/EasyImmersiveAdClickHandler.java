package com.gardenor.core.ads.immersive.utils;

import android.content.Context;
import android.content.Intent;

import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;

/** Opens a ready immersive ad when an ad click points to it; other links go their usual way. */
public class EasyImmersiveAdClickHandler<T> implements EasySASAdClickHandler<T> {
    private final Context mContext;
    private final Class<? extends EasyImmersiveFragmentCreator> mCreator;

    public EasyImmersiveAdClickHandler(Context context, Class<? extends EasyImmersiveFragmentCreator> creator) {
        mContext = context.getApplicationContext();
        mCreator = creator;
    }

    @Override
    public boolean shouldOverrideLink(T view, String latestUrl, boolean latestUrlIsUser) {
        EasyImmersiveManager manager = EasyImmersiveManager.get(mContext);
        if (!manager.canOpenImmersiveAd(latestUrl, mCreator)) return false;
        Intent intent = manager.getImmersiveIntent(mContext, latestUrl, mCreator);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        return true;
    }
}
