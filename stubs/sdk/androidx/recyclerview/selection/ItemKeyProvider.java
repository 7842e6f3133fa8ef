// Stand-in for androidx.recyclerview:recyclerview-selection (not served): only the members the app calls.
package androidx.recyclerview.selection;

/** Maps adapter positions to stable selection keys and back. */
public abstract class ItemKeyProvider<K> {
    /** Every key can be mapped, even for items not laid out. */
    public static final int SCOPE_MAPPED = 0;
    /** Only keys of items currently laid out can be mapped. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        if (scope != SCOPE_MAPPED && scope != SCOPE_CACHED) throw new IllegalArgumentException("Unknown scope " + scope);
        this.scope = scope;
    }

    /** True when this provider can answer for the given scope. */
    public final boolean hasAccess(int scope) {
        return scope == this.scope;
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
