/*
 * Discovery config backed by ad arguments. Whenever arguments are assigned, through the setter,
 * the deprecated constructor or the Builder, the "discovery" target is added to them if it is
 * absent.
 */
package com.gardenor.core.discovery.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.core.ads.smart.models.EasySmartArgs;

public class EasyDiscoverySmartAdConfig extends EasyDiscoveryConfig {

    @Nullable
    public EasySmartArgs mSmartArgs;
    public final static String AD_TARGET_DISCOVERY = "discovery";

    @Nullable
    public EasySmartArgs getSmartArgs() {
        return mSmartArgs;
    }

    /**
     * Adds the target to the passed arguments object itself, so the caller's EasySmartArgs
     * instance carries it too.
     */
    public void setSmartArgs(EasySmartArgs smartArgs) {
        mSmartArgs = smartArgs;
        addDiscoveryTarget();
    }

    /**
     * The containsTarget check keeps the target from being added twice when the same arguments are
     * set again; null arguments are skipped.
     */
    private void addDiscoveryTarget() {
        if (mSmartArgs != null && !mSmartArgs.containsTarget(AD_TARGET_DISCOVERY)) {
            mSmartArgs.addTarget(AD_TARGET_DISCOVERY);
        }
    }

    public EasyDiscoverySmartAdConfig() {
    }

    @Deprecated
    public EasyDiscoverySmartAdConfig(@NonNull EasySmartArgs smartArgs) {
        mSmartArgs = smartArgs;
        addDiscoveryTarget();
    }

    public static class Builder extends EasyDiscoveryConfig.Builder<EasyDiscoverySmartAdConfig> {

        public EasySmartArgs smartArgs;

        @NonNull
        public static Builder with(@NonNull EasySmartArgs smartArgs) {
            Builder builder = new Builder();
            builder.smartArgs = smartArgs;
            return builder;
        }

        @Override
        public EasyDiscoverySmartAdConfig _build() {
            // Goes through setSmartArgs rather than the field, so the built config also gets the
            // discovery target.
            EasyDiscoverySmartAdConfig config = new EasyDiscoverySmartAdConfig();
            config.setSmartArgs(smartArgs);
            return config;
        }
    }

}
