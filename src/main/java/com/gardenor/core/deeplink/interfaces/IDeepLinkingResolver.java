package com.gardenor.core.deeplink.interfaces;

import android.content.Context;
import android.net.Uri;

import com.gardenor.core.deeplink.exceptions.DeepLinkingException;

/** Opens the app screen a deep link names. */
public interface IDeepLinkingResolver {
    void openFromUri(Context context, Uri uri, boolean openInside) throws DeepLinkingException;
}
