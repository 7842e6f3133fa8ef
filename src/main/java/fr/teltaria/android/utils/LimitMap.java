package fr.teltaria.android.utils;

import java.util.LinkedHashMap;

/** Map holding at most maxEntries entries; the least recently used one is dropped first. */
public class LimitMap<K, V> extends LinkedHashMap<K, V> {
    public int maxEntries;

    public LimitMap(int maxEntries) {
        super(16, 0.75f, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(java.util.Map.Entry<K, V> eldest) {
        return size() > maxEntries;
    }
}
