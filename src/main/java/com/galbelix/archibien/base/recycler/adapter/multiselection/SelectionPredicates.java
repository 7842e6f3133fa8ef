package com.galbelix.archibien.base.recycler.adapter.multiselection;

/** Common selection predicates. */
public final class SelectionPredicates {
    private SelectionPredicates() {
    }

    /** Any number of items, each can be selected. */
    public static <K> SelectionTracker.SelectionPredicate<K> createSelectAnything() {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };
    }
}
