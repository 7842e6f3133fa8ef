package fr.teltaria.android.query;

import fr.teltaria.android.utils.LimitMap;

/** Process-wide cache of parsed responses keyed by full URL, bounded in entries. */
public class BeanCacheMap extends LimitMap<String, Object> {
    private static int maxEntriesCount = 30;
    private static BeanCacheMap instance;

    private BeanCacheMap(int maxEntries) {
        super(maxEntries);
    }

    public static synchronized BeanCacheMap get() {
        if (instance == null) instance = new BeanCacheMap(maxEntriesCount);
        return instance;
    }

    public static synchronized void setMaxEntriesCount(int count) {
        maxEntriesCount = count;
        if (instance != null) instance.maxEntries = count;
    }
}
