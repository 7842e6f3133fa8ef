package com.galbelix.androidsdk.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds objects strongly (requests only keep their callbacks weakly) while the object they are
 * tied to is alive, until they are forgotten.
 */
public class ReferenceKeeper {

    public interface KeepedReference {
    }

    public static ReferenceKeeper instance;

    public final Map<KeepedReference, WeakReference<Object>> kept = new HashMap<>();

    public static synchronized ReferenceKeeper get() {
        if (instance == null) {
            instance = new ReferenceKeeper();
        }
        return instance;
    }

    public synchronized void keep(KeepedReference reference, Object tiedTo) {
        // Entries whose owner is gone are dropped, so nothing is held forever.
        Iterator<WeakReference<Object>> it = kept.values().iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) it.remove();
        }
        kept.put(reference, new WeakReference<>(tiedTo));
    }

    public synchronized void forget(KeepedReference reference) {
        kept.remove(reference);
    }
}
