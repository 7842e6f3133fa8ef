package tv.melsadex.utils;

import android.content.Context;

/** Looks resources up by name in the host app (the SDK ships no R of its own). */
public class MelsadexRes {
    public static int getResId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
