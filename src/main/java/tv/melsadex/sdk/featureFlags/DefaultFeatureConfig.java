/*
 * Supplies a fresh list of built-in flags, used when no stored configuration can be loaded.
 */
package tv.melsadex.sdk.featureFlags;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

class DefaultFeatureConfig{
    @NonNull
    public static List<Feature> getDefaultFeatures(){
        List<Feature> defaultFeatures = new ArrayList<>();
        defaultFeatures.add(new Feature("VPAID",true));
        return defaultFeatures;
    }
}
