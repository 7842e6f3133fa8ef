package com.galbelix.archibien.base.recycler.adapter.multiselection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Keys of the selected items (local copy of the recyclerview-selection type). */
public class Selection<K> implements Iterable<K> {
    final Set<K> mSelection = new LinkedHashSet<>();

    Selection() {
    }

    public boolean contains(K key) {
        return mSelection.contains(key);
    }

    public int size() {
        return mSelection.size();
    }

    public boolean isEmpty() {
        return mSelection.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        return mSelection.iterator();
    }
}
