package com.galbelix.androidsdk.queries.clients;

import com.galbelix.androidsdk.utils.ReferenceKeeper;

import fr.teltaria.android.query.QueryCallback;

import java.lang.ref.WeakReference;

/**
 * Callback that turns an IN answer into an OUT answer for a wrapped callback. It keeps itself
 * alive in ReferenceKeeper while the wrapped callback is alive.
 */
public abstract class KeptCallback<OUT, IN> implements QueryCallback<IN>, ReferenceKeeper.KeepedReference {

    public int queryId;
    public WeakReference<QueryCallback<OUT>> callbackRef;

    public KeptCallback(int queryId, QueryCallback<OUT> callback) {
        this.queryId = queryId;
        this.callbackRef = new WeakReference<>(callback);
        ReferenceKeeper.get().keep(this, callback);
    }

    public QueryCallback<OUT> getCallback() {
        return callbackRef.get();
    }
}
