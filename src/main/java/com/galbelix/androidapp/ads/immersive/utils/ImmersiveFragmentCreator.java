/*
 * Factory the immersive library calls to build this app's child pages. Every request yields an
 * ImmersiveFicheFragment.
 */
package com.galbelix.androidapp.ads.immersive.utils;

import android.content.Context;

import com.galbelix.androidapp.ads.immersive.fragment.ImmersiveFicheFragment;
import com.gardenor.core.ads.immersive.fragments.EasyImmersiveChildFragment;
import com.gardenor.core.ads.immersive.model.Skin;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveFragmentCreator;

public class ImmersiveFragmentCreator implements EasyImmersiveFragmentCreator {
    @Override
    public EasyImmersiveChildFragment createNativeFragment(Context context, int modelType, Skin skin, int position, String id) {
        // The received arguments are passed in a different order: modelType, id, skin, position.
        return ImmersiveFicheFragment.newInstance(modelType, id, skin, position);
    }
}
