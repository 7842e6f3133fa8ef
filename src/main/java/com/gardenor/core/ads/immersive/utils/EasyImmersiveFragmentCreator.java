package com.gardenor.core.ads.immersive.utils;

import android.content.Context;

import com.gardenor.core.ads.immersive.fragments.EasyImmersiveChildFragment;
import com.gardenor.core.ads.immersive.model.Skin;

/** Builds the app's own page for a "native" asset of an immersive ad. Needs a no-arg constructor. */
public interface EasyImmersiveFragmentCreator {
    EasyImmersiveChildFragment createNativeFragment(Context context, int adId, Skin skin, int position, String id);
}
