/*
 * Queues measure requests on disk and sends them from a single background handler thread. init
 * opens the file-backed queue, starts the thread and registers a connectivity receiver. enqueue
 * then posts message 2 to append a request or message 3 to send it at once. The receiver and each
 * append call scheduleQueue, which posts message 1 to send the head while the queue is non-empty
 * and the device is connected. Each send looks up a cached endpoint and session through
 * SessionCache before opening the connection, and old entries are dropped before each pass. All
 * state is static and enqueue uses the handler created by init, so init must run first.
 */
package fr.evdevio.mesure.library.android.queue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.squareup.tape.FileObjectQueue;
import com.squareup.tape.SerializedConverter;

import fr.evdevio.mesure.library.android.queue.network.NetworkState;
import fr.evdevio.mesure.library.android.queue.request.DirectRequest;
import fr.evdevio.mesure.library.android.queue.request.MeasureRequest;
import fr.evdevio.mesure.library.android.queue.device.DeviceScreenInfo;
import fr.evdevio.mesure.library.android.queue.device.Logger;
import fr.evdevio.mesure.library.android.queue.endpoint.Endpoint;
import fr.evdevio.mesure.library.android.queue.endpoint.SessionCache;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * main class to handle and monitor the requests to send
 */
public class RequestSender {

    /**
     * Source for nextId; init reseeds it from the tagger id of the queue's head request, or 0 when
     * there is none.
     */
    private static final AtomicInteger counter = new AtomicInteger();
    private static Context appContext;
    /**
     * Bound to the background thread's looper; message 1 (process head), 2 (append) and 3 (send
     * directly) are handled one at a time there, in the order posted.
     */
    private static Handler handler;
    /**
     * queue of the measure requests
     */
    private static volatile FileObjectQueue queue;
    public static DeviceScreenInfo tracker;

    public static Context getAppContext() {
        return appContext;
    }

    private static String appName;

    public static int nextId() {
        return counter.incrementAndGet();
    }

    public static FileObjectQueue getQueue() {
        return queue;
    }


    /**
     * init the request's sending.
     * Create the estat file and restore if present.
     *
     * @param app     the application context
     * @param appName the application name
     */
    public static void init(Context app, String appName) {
        // Once the first call has set the context, later calls return here, so only one thread,
        // receiver and queue are created.
        if (appContext != null) {
            return;
        }

        RequestSender.appName = appName;

        tracker = DeviceScreenInfo.getInstance(app);
        appContext = app.getApplicationContext();

        HandlerThread thread = new HandlerThread("estat");
        thread.start();
        handler = new Handler(thread.getLooper(), messageCallback);

        // Each connectivity change calls refreshQueue, which starts or stops queue processing.
        appContext.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        try {
            // If opening the queue file throws, queue stays null; enqueue then sends every request
            // directly and scheduleQueue returns at once.
            queue = new FileObjectQueue<>(new File(appContext.getFilesDir(), "estat"),
                    new SerializedConverter());

            MeasureRequest req = firstRequest();
            // Example: a head request with tagger id 7 sets the counter to 7, so the next nextId
            // returns 8.
            counter.set(req != null ? req.getTaggerId() : 0);
            // Starts sending entries left in the file by an earlier run, if connected.
            scheduleQueue();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static Handler.Callback messageCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            boolean handled = false;
            switch (msg.what) {
                // Processing step: drop old entries, then try to send the head.
                case 1: {
                    cleanQueue();

                    MeasureRequest measureRequest = peekRequest();

                    // When offline or empty nothing is sent, and refreshQueue below then removes
                    // pending step messages because scheduleQueue sees no connection or an empty
                    // queue.
                    if (measureRequest != null && NetworkState.isConnected(getContext())) {
                        if (!sendNow(measureRequest)) {
                            // Kept in the queue; processing resumes on the next connectivity
                            // broadcast or enqueue.
                            handled = true;
                            break;
                        }
                        // sendNow also returns true when the endpoint refuses the request or the
                        // connection check inside sendRequest fails, so such a head is removed
                        // here without having been sent.
                        queue.remove();
                    }
                    // Posts the next step if entries remain and the device is still connected, so
                    // the queue drains one entry per message.
                    refreshQueue();
                    handled = true;
                    break;
                }
                // Append: the request is written to the file queue on the handler thread, then old
                // entries are dropped and processing is scheduled.
                case 2: {
                    MeasureRequest request = (MeasureRequest) msg.obj;
                    getQueue().add(request);
                    cleanQueue();
                    refreshQueue();
                    handled = true;
                    break;
                }
                // Direct send: the result is ignored, so a failed direct request is not retried.
                case 3: {
                    MeasureRequest request = (MeasureRequest) msg.obj;
                    sendNow(request);
                    handled = true;
                    break;
                }
            }
            return handled;
        }

    };

    public static boolean sendNow(MeasureRequest request) {
        return sendRequest(request);
    }

    private static BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshQueue();
        }
    };

    /**
     * Returns false only when building or executing the connection throws; every other path
     * returns true, which the processing step treats as done.
     */
    private static boolean sendRequest(MeasureRequest request) {
        // May block on an auth network request when no endpoint is cached for this tagger and
        // serial.
        final Endpoint endpoint = SessionCache.getOrCreateEndpoint(request.getTaggerId(), request.getSerial(), request.getAuthUrl());
        // Changes the base URL on the cached endpoint object, so later requests with the same key
        // reuse it.
        if (request.getMeasureUrl() != null && !request.getMeasureUrl().isEmpty()) {
            endpoint.setBaseUrl(request.getMeasureUrl());
        }
        // A RESTRICTED endpoint allows sending until a send succeeds and refuses afterwards;
        // DENIED always refuses.
        if (!endpoint.isAllowed()) {
            Logger.debug("Cannot send request due to auth...");
            return true;
        }

        // At send time a session id still missing is found or created, possibly through an auth
        // request.
        fillSession(request, false);

        if (NetworkState.isConnected(appContext)) {
            NetworkState.HttpResult resultTransport = null;

            try {
                long offset = SessionCache.getOffset();
                String sessionId = request.getSessionId();
                if (appName != null)
                    request.setAppName(appName);
                // The session id and the server clock offset are passed into the connection; the
                // app name is set only when init received one.
                resultTransport = NetworkState.execute(request.createConnection(endpoint, sessionId, offset), null, null);
                // Only status 200 marks the endpoint as sent; other statuses still return true.
                if (resultTransport.statusCode == 200) {
                    endpoint.markSent();
                }

            } catch (IOException | KeyManagementException | NoSuchAlgorithmException e) {
                return false;
            } finally {
                // Runs on every path, including the failure return, so the response stream is
                // always closed when present.
                Logger.debug(String.format(Locale.getDefault(), "%s %s", "Send Request", request.toString()));
                if (resultTransport != null && resultTransport.stream != null) {
                    try {
                        resultTransport.stream.close();
                    } catch (IOException e) {
                        //ignore

                    }
                }
            }
        }
        return true;
    }

    public static void enqueue(MeasureRequest request) {
        fillSession(request, true);
        Logger.debug(String.format(Locale.getDefault(), "%s %s", "Add Request", request.toString()));
        Message msg;
        // Direct requests, and all requests when the queue failed to open, go through message 3
        // and never touch the file.
        if (request instanceof DirectRequest || queue == null) {
            msg = handler.obtainMessage(3, request);
        } else {
            msg = handler.obtainMessage(2, request);
        }
        msg.sendToTarget();
    }

    /**
     * With inQueue true (enqueue time) only cached ids are read or removed, with no network; with
     * false (send time) a missing id may be created by SessionCache.getOrCreateSessionId.
     */
    private static void fillSession(MeasureRequest request, boolean inQueue) {
        if (request.hasSession()) {
            if (inQueue) {//fill sessions
                if (request.getSessionId() == null) {
                    String sessionId;
                    // A closing request takes the current id and removes it from the cache, so the
                    // next request for that tagger and serial starts a new session.
                    if (request.closesSession()) {
                        sessionId = SessionCache.removeSessionId(request.getTaggerId(), request.getSerial());
                    } else {
                        sessionId = SessionCache.findSessionId(request.getTaggerId(), request.getSerial());
                    }
                    request.setSessionId(sessionId);
                } else {
                    // The request already carries an id, but a closing request still clears the
                    // cached one.
                    if (request.closesSession()) {
                        SessionCache.removeSessionId(request.getTaggerId(), request.getSerial());
                    }
                }
            } else {
                // Locks the same monitor as SessionCache's static synchronized methods, so
                // lookup-then-remove does not interleave with their lookups.
                synchronized (SessionCache.class) {
                    String sessionId;
                    if (request.getSessionId() == null) {
                        sessionId = SessionCache.getOrCreateSessionId(request.getTaggerId(), request.getSerial(), request.getAuthUrl());
                        request.setSessionId(sessionId);
                    }
                    if (request.closesSession()) {
                        SessionCache.removeSessionId(request.getTaggerId(), request.getSerial());
                    }
                }
            }
        }
    }


    public static void refreshQueue() {
        scheduleQueue();
    }

    public static void cleanQueue() {
        dropExpired();
    }

    public static MeasureRequest peekRequest() {
        return firstRequest();
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Returns the head, removing entries whose peek throws (for example ones that fail to
     * deserialize); null when the queue is missing or becomes empty.
     */
    private static MeasureRequest firstRequest() {
        MeasureRequest result = null;
        if (queue != null) {
            while (result == null && queue.size() > 0) {
                try {
                    result = (MeasureRequest) queue.peek();
                } catch (AssertionError | Exception e) {
                    queue.remove();
                    result = null;
                }

            }
        }
        return result;
    }

    private static void scheduleQueue() {

        if (queue == null) {
            return;
        }

        if (queue.size() > 0 && NetworkState.isConnected(appContext)) {
            // The hasMessages check keeps at most one pending step, so bursts of broadcasts or
            // appends do not start parallel sends.
            if (!handler.hasMessages(1)) {
                Logger.debug(String.format(Locale.getDefault(), "Process next request from Queue ( size : %d )", queue.size()));
                handler.obtainMessage(1).sendToTarget();
            }
        } else {
            // Offline or empty: cancels the pending step; processing resumes on the next broadcast
            // or append.
            handler.removeMessages(1);
            Logger.debug(String.format(Locale.getDefault(), "Stop Processing Queue ( size : %d connectivity : %s )",
                    queue.size(), NetworkState.isConnected(appContext)));
        }


    }

    /**
     * Removes head entries one by one as long as shouldDrop holds for the current head.
     */
    private static void dropExpired() {
        while (shouldDrop()) {
            MeasureRequest request = peekRequest();
            Logger.debug(String.format(Locale.getDefault(), "%s %s", "Discard Request", request.toString()));
            queue.remove();
        }
    }

    private static boolean shouldDrop() {
        if (queue == null || queue.size() == 0) {
            return false;
        }

        // Above 500 entries the head is dropped regardless of age; with 510 entries at least ten
        // of the oldest go.
        if (queue.size() > 500) {
            return true;
        }

        MeasureRequest request = firstRequest();

        if (request == null) {
            return false;
        }

        // Both the request time and now are shifted by the server offset, so days are compared on
        // the server's clock.
        Calendar rqDate = Calendar.getInstance();
        long offset = SessionCache.getOffset();
        rqDate.setTimeInMillis(request.getTimestamp() + offset);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + offset);
        if (calendar.get(Calendar.YEAR) == rqDate.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == rqDate.get(Calendar.DAY_OF_YEAR)) {
            return false;
        }
        // Kept only if the request is from the previous day and the hour is before 3. Example:
        // request 23:00 on day 10, now 02:30 on day 11, kept; now 03:10 on day 11 or any time on
        // day 12, dropped. A request dated a day or more ahead is also dropped.
        rqDate.add(Calendar.DAY_OF_YEAR, 1);
        return calendar.get(Calendar.YEAR) != rqDate.get(Calendar.YEAR) ||
                calendar.get(Calendar.DAY_OF_YEAR) != rqDate.get(Calendar.DAY_OF_YEAR)
                || calendar.get(Calendar.HOUR_OF_DAY) >= 3;


    }
}
