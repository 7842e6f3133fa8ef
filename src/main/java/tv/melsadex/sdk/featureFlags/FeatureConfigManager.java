/*
 * Single shared entry point that answers whether a named feature is enabled and accepts remote
 * config JSON, delegating both to one ActiveFeatureConfig.
 */
package tv.melsadex.sdk.featureFlags;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class FeatureConfigManager {
    private static FeatureConfigManager instance;

    private ActiveFeatureConfig activeConfig;

    private FeatureConfigManager(Context context){
        this.activeConfig = new ActiveFeatureConfig(context);
    }

    public static FeatureConfigManager getInstance(Context context) {
        // The context is used only on the first call; later calls ignore their argument.
        if (instance == null) {
            instance = new FeatureConfigManager(context);
        }
        return instance;
    }

    public boolean isFeatureEnabled(String featureName) {
        for (Feature feature : this.activeConfig.getFeatures()) {
            // The first feature with this name decides; unknown names return false.
            if (feature.name != null && feature.name.equals(featureName)) {
                return feature.enabled;
            }
        }
        return false;
    }

    public void loadConfig(@Nullable String config) {
        if(TextUtils.isEmpty(config)){
            return;
        }
        this.activeConfig.updateConfig(config);
    }
}
