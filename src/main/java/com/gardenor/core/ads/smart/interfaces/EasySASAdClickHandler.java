package com.gardenor.core.ads.smart.interfaces;

import com.smartadserver.android.library.ui.SASAdView;

import java.lang.reflect.Field;

/** Lets the app handle the link a Smart ad opens; returning true takes it over. */
public interface EasySASAdClickHandler<T> {
    /** The ad view's own "opened" flag, looked up once; null when the view has none. */
    Field AD_WAS_OPENED = OpenedFlag.find();

    boolean shouldOverrideLink(T view, String latestUrl, boolean latestUrlIsUser);

    final class OpenedFlag {
        private OpenedFlag() {
        }

        static Field find() {
            for (Class<?> c = SASAdView.class; c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getType() == boolean.class && f.getName().toLowerCase().contains("opened")) {
                        f.setAccessible(true);
                        return f;
                    }
                }
            }
            return null;
        }
    }
}
