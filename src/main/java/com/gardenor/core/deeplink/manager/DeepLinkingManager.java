/*
 * Process-wide holder for one IDeepLinkingResolver. get() creates the single instance lazily on
 * first use. Callers register the resolver through it and should check hasDeepLinkingResolver
 * before using getDeepLinkingResolver, which returns null until a resolver is set.
 */
package com.gardenor.core.deeplink.manager;

import com.gardenor.core.deeplink.interfaces.IDeepLinkingResolver;

public class DeepLinkingManager {

    public static DeepLinkingManager sInstance;

    public IDeepLinkingResolver mDeepLinkingResolver;

    public static DeepLinkingManager get() {
        if (sInstance == null) {
            sInstance = new DeepLinkingManager();
        }
        return sInstance;
    }

    public void setDeepLinkingResolver(IDeepLinkingResolver deepLinkingResolver) {
        mDeepLinkingResolver = deepLinkingResolver;
    }

    public IDeepLinkingResolver getDeepLinkingResolver() {
        return mDeepLinkingResolver;
    }

    public boolean hasDeepLinkingResolver() {
        return mDeepLinkingResolver != null;
    }
}
