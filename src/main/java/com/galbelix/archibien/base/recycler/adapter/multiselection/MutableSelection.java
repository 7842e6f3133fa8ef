package com.galbelix.archibien.base.recycler.adapter.multiselection;

/** A selection that callers can change. */
public class MutableSelection<K> extends Selection<K> {
    public MutableSelection() {
    }

    public boolean add(K key) {
        return mSelection.add(key);
    }

    public boolean remove(K key) {
        return mSelection.remove(key);
    }

    public void clear() {
        mSelection.clear();
    }
}
