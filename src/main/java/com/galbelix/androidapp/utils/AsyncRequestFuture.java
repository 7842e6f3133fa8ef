/*
 * Wraps an asynchronous query as a Future: the constructor stores the request and calls
 * launchQuery(). The query's onQueryFinished callback then queues the result and marks the state
 * DONE. get() blocks until that result arrives, and get(timeout) waits at most the given time.
 * Because launchQuery() runs inside this constructor, fields that a subclass sets in its own
 * constructor are not yet assigned when it runs.
 */
package com.galbelix.androidapp.utils;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.SearchQueries;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AsyncRequestFuture<T extends FeedGeneric> implements Future < AsyncRequestFuture.ResponseHolder < T > >, QueryCallback < T > {
    /**
     * Capacity 1 holds a single result, and taking it empties the queue. A second get() then
     * blocks, and a second timed get() throws TimeoutException.
     */
    public final BlockingQueue < ResponseHolder < T >> reply = new ArrayBlockingQueue < ResponseHolder < T >> (1);

    public String request;

    /**
     * The state is volatile so isDone() and isCancelled() on another thread see updates from the
     * callback or from cancel().
     */
    private enum State {
        WAITING,
        DONE,
        CANCELLED
    }public volatile State state = State.WAITING;

    public AsyncRequestFuture() {
        this(null);
    }

    public AsyncRequestFuture(String request) {
        this.request = request;

        launchQuery();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Always reports success, whatever the current state, after calling
        // SearchQueries.cancelAll(1).
        state = State.CANCELLED;
        SearchQueries.cancelAll(1);
        return true;
    }

    @Override
    public boolean isCancelled() {
        return state == State.CANCELLED;
    }

    @Override
    public boolean isDone() {
        return state == State.DONE;
    }

    @Override
    public void onQueryFinished(int queryId, QueryResultInfo info, T result) {
        try {
            reply.put(new AsyncRequestFuture.ResponseHolder<T>(result));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        state = State.DONE;
    }

    public abstract void launchQuery();

    @Override
    public ResponseHolder<T> get() throws InterruptedException, ExecutionException {
        return reply.take();
    }

    @Override
    public AsyncRequestFuture.ResponseHolder<T> get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // poll() returns null only on timeout. A null query result still arrives wrapped in a
        // non-null holder.
        ResponseHolder<T> reply = this.reply.poll(timeout, unit);
        if (reply == null) {
            throw new TimeoutException();
        }
        return reply;
    }

    /**
     * Lets a null result pass through the queue, since ArrayBlockingQueue does not accept null
     * elements.
     */
    public static class ResponseHolder<T extends FeedGeneric> {
        public T response;

        public ResponseHolder(T response) {
            this.response = response;
        }

        public T response() {
            return response;
        }
    }
}
