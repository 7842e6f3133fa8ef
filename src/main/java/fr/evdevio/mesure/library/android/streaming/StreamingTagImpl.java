/*
 * Tracks the playback events of one media stream and turns them into StreamingRequest objects that
 * RequestSender queues, applying order and rate rules on the way. Each event passes through
 * sendEventAt, which checks the disabled, snoozed, opt-out and endpoint-authorization states,
 * validates the event against the last accepted one, and then sends the request at once, opens a
 * throttle window or holds it back. A Handler bound to the constructing thread carries three
 * message kinds: a one-second tick, a backed-off polling resend of the last event, and the end of
 * a one-second throttle window. An optional Timer-driven probe and a connectivity receiver also
 * feed events in. The activity lifecycle and the snooze, wakeup and disable methods start and stop
 * polling, the probe and the receiver.
 */
package fr.evdevio.mesure.library.android.streaming;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import fr.evdevio.mesure.library.android.EstatStreamingTagger;
import fr.evdevio.mesure.library.android.queue.RequestSender;
import fr.evdevio.mesure.library.android.queue.endpoint.Endpoint;
import fr.evdevio.mesure.library.android.queue.endpoint.SessionCache;
import fr.evdevio.mesure.library.android.queue.device.Logger;
import fr.evdevio.mesure.library.android.queue.network.NetworkState;
import fr.evdevio.mesure.library.android.internal.request.StreamingRequest;

import java.util.Locale;
import java.util.Timer;

/**
 * The valid flag assigned in the constructor and read by the one-argument notifyEvent is inherited
 * from StreamingTagBase.
 */
public class StreamingTagImpl extends StreamingTagBase
        implements EstatStreamingTagger
{
    /**
     * Next sequence number given to a dispatched request. It starts at 1, and resetSession sets it
     * back to 1 when an event renews the session.
     */
    private int sequence = 1;
    /**
     * Last position recorded by updatePosition, with previousPosition holding the one before it.
     * Both are reported only for stream types whose shouldReportPositions is true.
     */
    private int position = 0;
    private int previousPosition = 0;
    private int mediaVolume;
    private int mediaLength;
    private String mediaName;
    private String mediaUrl;
    private EstatStreamingTagger.StreamingType streamingType;
    private EstatStreamingTagger.StreamingConfig config;
    private EstatStreamingTagger.ConsentType consentType;
    private EstatStreamingTagger.PositionCallback positionCallback;
    private EstatStreamingTagger.PlayerStateCallback playerStateCallback;
    private EstatStreamingTagger.OffsetCallback offsetCallback;
    private EstatStreamingTagger.SendingMode sendingMode = EstatStreamingTagger.SendingMode.FULL;
    /**
     * Last accepted non-polling event, which canSendEvent checks each new event against. A null
     * value means no session has started, so only PLAY is accepted.
     */
    private EstatStreamingTagger.StreamingEvent lastEvent;
    private boolean pauseStopSent; // notifies that a pause to stop event has been converted, allow to send an actual pause event.
    /**
     * Network state seen at the last connectivity broadcast. It starts at true, so a first
     * broadcast that finds the network present does not resend PLAY.
     */
    private boolean connected = true;
    private boolean casting = false;
    /**
     * Set between onActivityPause and onActivityResume. While it is true, processEvent can stop
     * polling but never starts it.
     */
    private boolean paused = false;
    /**
     * Once disable sets this, sendEventAt refuses every event and the handler callback ignores
     * every message, which ends both the tick chain and the polling chain.
     */
    private boolean disabled = false;
    private boolean snoozed = false;
    /**
     * Guards startPolling and stopPolling so that each one acts only on a real change of state.
     */
    private boolean pollingActive;

    /**
     * Throttle state. lastRequest is the request sent at the start of the current one-second
     * window and is null when no window is open. queuedRequest is the newest request held back
     * during that window.
     */
    private StreamingRequest lastRequest;
    private StreamingRequest queuedRequest;
    /**
     * Created in the constructor with messageCallback. Message 0 is the one-second tick, 1 is a
     * polling resend whose obj carries the current backoff total, and 2 marks the end of a
     * throttle window.
     */
    private Handler handler;
    /**
     * Timer that runs the probe once a second. startListener replaces it and stopListener cancels
     * it.
     */
    private Timer probeTimer;
    private ProbeTask probe;

    /**
     * For LIVE_TIME_SHIFTING, the first PAUSE is turned into STOP and the flag is set. Later PAUSE
     * events then pass through unchanged for as long as the flag stays set. Every other type and
     * event is returned as given.
     */
    private EstatStreamingTagger.StreamingEvent resolveEvent(EstatStreamingTagger.StreamingEvent pEvent, EstatStreamingTagger.StreamingType pType)
    {
        if (pType == EstatStreamingTagger.StreamingType.LIVE_TIME_SHIFTING && pEvent == EstatStreamingTagger.StreamingEvent.PAUSE && !pauseStopSent)
        {
            pauseStopSent = true; // quit pause
            pEvent = EstatStreamingTagger.StreamingEvent.STOP; // goto stop to avoid pause session
        }
        return pEvent;
    }

    /**
     * Static accessors take the instance explicitly. The handler callback and the connectivity
     * receiver reach private state through them.
     */
    public static StreamingRequest getQueuedRequest(StreamingTagImpl self)
    {
        return self.queuedRequest;
    }

    public static StreamingRequest getLastRequest(StreamingTagImpl self)
    {
        return self.lastRequest;
    }

    /**
     * Posts message 0 after 1000 ms. The callback reposts it on each delivery, so one call starts
     * a tick that repeats every second until stopPolling removes it or the tagger is disabled.
     */
    private void scheduleTick()
    {
        Message msg = Message.obtain(handler, 0);
        handler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Returns the current number and then increments it, so the first request of a session gets 1
     * and the next gets 2.
     */
    public int nextSequence() {
        return sequence++;
    }

    /**
     * Returns 0 instead of the stored position for stream types that do not report positions. The
     * previous-position getter below uses the same rule.
     */
    public int getReportedPosition()
    {
        return streamingType.shouldReportPositions() ? position : 0;
    }

    public int getReportedPreviousPosition()
    {
        return streamingType.shouldReportPositions() ? previousPosition : 0;
    }

    public String getConsentString() {
        return config.getConsentString();
    }

    @Override
    public void notifyEvent(EstatStreamingTagger.StreamingEvent pEvent)
    {
        // While the probe is enabled, a caller may send only STOP. Any other event is logged and
        // dropped.
        if (pEvent != EstatStreamingTagger.StreamingEvent.STOP && config.isProbeEnabled())
        {
            Logger.info("Automatic mode: only STOP accepted");
            return;
        }
        // Events are dropped when the tagger was built with an invalid media name. processEvent
        // reads lastEvent rather than pEvent, so polling follows the event actually recorded, such
        // as STOP when a time-shifted PAUSE was turned into STOP.
        if (valid && sendEvent(pEvent, StreamingRequest.RequestType.EVENT))
        {
            processEvent(lastEvent);
        }
    }

    public static EstatStreamingTagger.StreamingEvent setLastEvent(StreamingTagImpl self, EstatStreamingTagger.StreamingEvent pValue)
    {
        self.lastEvent = pValue;
        return pValue;
    }

    public static EstatStreamingTagger.StreamingEvent getLastEvent(StreamingTagImpl self)
    {
        return self.lastEvent;
    }

    private void setQueuedRequest(StreamingRequest request)
    {
        queuedRequest = request;
    }

    public static void scheduleTickFor(StreamingTagImpl self)
    {
        self.scheduleTick();
    }

    public static void stopPollingFor(StreamingTagImpl self)
    {
        self.stopPolling();
    }

    /**
     * Starts the one-second tick and, unless the configured mode is COMPACT, the polling chain.
     * The first poll comes 10 s later with a 10 s running total. The tick starts in every mode.
     */
    private void startPolling() {
        if (!pollingActive)
        {
            pollingActive = true;
            Logger.debug( "StartPolling" );
            scheduleTick();
            if (getSendingMode() != SendingMode.COMPACT) {
              schedulePolling( 10 * 1000, 10 * 1000 );
            }
        }
    }

    /**
     * Removes pending tick and polling messages but leaves any throttle message (2) in place, so a
     * queued event can still be sent when its window closes.
     */
    private void stopPolling() {
        if (pollingActive)
        {
            Logger.debug( "StopPolling" );
            handler.removeMessages( 1 );
            handler.removeMessages( 0 );
            pollingActive = false;
        }
    }

    public static void clearThrottleFor(StreamingTagImpl self)
    {
        self.clearThrottle();
    }

    /**
     * Works like the one-argument form, but takes the position from the caller instead of the
     * position callback. It goes straight to sendEventAt without reading the valid flag.
     */
    @Override
    public void notifyEvent(EstatStreamingTagger.StreamingEvent pEvent, int pPosition)
    {
        if (pEvent != EstatStreamingTagger.StreamingEvent.STOP && config.isProbeEnabled())
        {
            Logger.info("Automatic mode: only STOP accepted");
            return;
        }
        if (sendEventAt(pEvent, StreamingRequest.RequestType.EVENT, pPosition))
        {
            processEvent(lastEvent);
        }
    }

    /**
     * Opens a one-second throttle window with pRequest as its reference. Any earlier pending
     * window-end message is removed first, so only one message 2 is pending at a time.
     */
    private void throttleRequest(StreamingRequest pRequest)
    {
        lastRequest = pRequest;
        queuedRequest = null;
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 1000);
    }

    /**
     * Built in a field initializer, so it exists before the constructor hands it to the Handler.
     * Returning false while disabled neither reposts the tick nor reschedules polling, so both
     * chains end.
     */
    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean result;
            if (disabled)
            {
                result = false;
            }
            else
            {
                switch (msg.what) {
                    case 0:
                        scheduleTick();
                        result = true;
                        break; // keep ticking
                    case 1:
                        // A polling resend repeats the last event. If the send succeeds, the next
                        // poll is scheduled using the total carried in msg.obj.
                        if (sendEvent(getLastEvent(StreamingTagImpl.this), StreamingRequest.RequestType.POLLING)) {
                            // Backoff trace in milliseconds: total 10000 waits 10000 and becomes
                            // 20000. Then 20000 waits 20000 and becomes 40000, and 40000 waits
                            // 20000 and becomes 60000. From there each poll waits 60000 with the
                            // total held at 60000, so polls come at 10, 20, 40, 60 and 120 s and
                            // then every 60 s.
                            long total_time = (Long) msg.obj;
                            long elapsed_time = 20 * 1000;
                            if( total_time < 20 * 1000 ) {
                                elapsed_time = 10 * 1000;
                            }
                            else if( total_time > 40 * 1000 ) {
                                elapsed_time = 60 * 1000;
                            }
                            total_time += elapsed_time;
                            // The cap keeps the total at 60000, so once it exceeds 40000 the wait
                            // stays at 60 s.
                            if( total_time > 60 * 1000 ) {
                                total_time = 60 * 1000;
                            }
                            schedulePollingFor (StreamingTagImpl.this, total_time, elapsed_time);
                        } else {
                            stopPollingFor(StreamingTagImpl.this);
                        }
                        result = true;
                        break; // polling
                    case 2:
                        final StreamingRequest queued = getQueuedRequest(StreamingTagImpl.this);
                        // A queued request is sent only if its event differs from the one that
                        // opened the window. For example, PLAY sent, then PAUSE and PLAY within
                        // the second, leaves PLAY queued, and that PLAY is dropped.
                        if (queued != null && queued.getEvent() != getLastRequest(StreamingTagImpl.this).getEvent())
                        {
                            Logger.debug(String.format(Locale.getDefault(), "StreamingTagger( %d ) processing throttled Event( %s )",
                                getId(),
                                queued.getEvent().name()));

                            dispatchRequestFor(StreamingTagImpl.this, queued);
                        }
                        // The window always closes here, whether or not a queued request was sent.
                        clearThrottleFor(StreamingTagImpl.this);
                        result = true;
                        break; // clear throttle delay
                    default:
                        result = false;
                        break;
                }
            }
            return result;
        }
    };

    /**
     * Shifts the current position into previousPosition before storing the new one, so the pair
     * always describes the last two accepted events.
     */
    private void updatePosition(int pPosition)
    {
        previousPosition = position;
        position = pPosition;
    }

    /**
     * POLLING is always refused in COMPACT mode and accepted in any other mode. A non-polling
     * event is checked against lastEvent, and any refusal is logged.
     */
    private boolean canSendEvent(EstatStreamingTagger.StreamingEvent pEvent, StreamingRequest.RequestType pType, EstatStreamingTagger.SendingMode pMode)
    {
        boolean yes;
        if (pType == StreamingRequest.RequestType.POLLING && pMode == EstatStreamingTagger.SendingMode.COMPACT)
        {
            yes = false;
            Logger.debug("Do not process POLLING requests in COMPACT mode");
        }        
        else
        {
            if (pType != StreamingRequest.RequestType.POLLING)
            {
                // With no prior event, only PLAY can start a session. Otherwise the last event
                // decides through isNextEventValid.
                yes = lastEvent == null && pEvent == EstatStreamingTagger.StreamingEvent.PLAY;
                if (!yes)
                {
                    yes = lastEvent != null && lastEvent.isNextEventValid(pEvent);
                }
            }
            else
            {
                yes = true;
            }

            if (!yes)
            {
                String message = String.format(Locale.getDefault(), "Cannot send Event( %s ) after Event( %s )", pEvent, lastEvent);
                Logger.debug(message);
            }
        }

        return yes;
    }

    /**
     * Boxes the total so the callback can read it back from msg.obj as a Long. Both arguments are
     * in milliseconds, while the log shows seconds.
     */
    private void schedulePolling(long pTotal_time, long pElapseTime) {
        String message = String.format( Locale.getDefault(), "SendPolling Total time %d in %d sec", pTotal_time / 1000, pElapseTime / 1000 );
        Logger.debug(message);
        Long duration = pTotal_time;
        Message msg = Message.obtain(handler, 1, duration );
        handler.sendMessageDelayed( msg, pElapseTime );
    }

    /**
     * A null or STOP event stops polling. Any other event, PAUSE included, starts polling unless
     * the activity is paused.
     */
    public void processEvent(EstatStreamingTagger.StreamingEvent pEvent)
    {
        if (pEvent == null || pEvent == EstatStreamingTagger.StreamingEvent.STOP)
        {
            stopPolling(); // prevent polling on stopped streaming
        }

        if (pEvent != null && pEvent != EstatStreamingTagger.StreamingEvent.STOP && ! paused)
        {
            startPolling();
        }
    }

    /**
     * REPLAY gets a position probe and LIVE gets a player-state probe. Any other stream type gets
     * no probe and leaves a running timer untouched.
     */
    public void startListener(EstatStreamingTagger.StreamingType pType) {
        ProbeTask task = null;
        if (StreamingType.REPLAY.equals(pType))
        {
            Logger.verbose("Init probe with position callback");
            task = new PositionProbe(this);
        }
        else if (StreamingType.LIVE.equals(pType))
        {
            Logger.verbose("Init probe with state callback");
            task = new PlayerStateProbe(this);
        }
        else
        {
            return;
        }

        // The new probe is assigned before the old timer is cancelled. A fresh Timer then runs it
        // at once and every 1000 ms after that on the Timer's own thread.
        probe = task;
        stopListener();
        probeTimer = new Timer();
        probeTimer.scheduleAtFixedRate(probe, 0, 1000);
    }

    /**
     * The sequence is assigned when the request is sent, not when it is built, so a request held
     * in the throttle queue takes its number only when it actually goes out.
     */
    private void dispatchRequest(StreamingRequest request)
    {
        request.setSequence(nextSequence());
        RequestSender.enqueue(request);
    }

    public static void schedulePollingFor(StreamingTagImpl self, long total_time, long elapsed_time)
    {
        self.schedulePolling( total_time, elapsed_time);
    }

    public static void dispatchRequestFor(StreamingTagImpl self, StreamingRequest request)
    {
        self.dispatchRequest(request);
    }

    /**
     * Uses the position callback's current position, or 0 when no callback is set.
     */
    public boolean sendEvent(EstatStreamingTagger.StreamingEvent pEvent, StreamingRequest.RequestType pType)
    {
        final EstatStreamingTagger.PositionCallback pc = this.positionCallback;
        return sendEventAt(pEvent, pType, pc != null ? pc.getPosition() : 0);
    }

    /**
     * Returns true when the event was accepted, even if mode or throttling keeps its request from
     * being sent right away. Returns false when it was refused.
     */
    public boolean sendEventAt(EstatStreamingTagger.StreamingEvent pEvent, StreamingRequest.RequestType pType, int pPosition)
    {
        boolean result;
        // Disabled, snoozed and opt-out taggers refuse every event without logging.
        if (disabled || snoozed || (consentType == EstatStreamingTagger.ConsentType.OPTOUT))
        {
            result = false;
        }
        else
        {
            String logMsg = String.format(Locale.getDefault(), "StreamingTagger( %d ) notify Event( %s ) EventType( %s ) SendingMode( %s )",
                getId(),
                pEvent.name(),
                pType.name(),
                getSendingMode());
            Logger.debug(logMsg);

            // Refuses only when a cached endpoint exists and is not allowed. With no cached
            // endpoint, sending goes ahead.
            Endpoint endpoint = SessionCache.findEndpoint(getId(), getSerial());
            if (endpoint != null && ! endpoint.isAllowed())
            {
                Logger.debug("Cannot send request due to auth...");
                result = false;
            }
            else
            {
                // Without network the COMPACT rules apply whatever sendingMode says, so PLAY is
                // held back and polling is refused.
                boolean hasNetwork = NetworkState.isAvailable(RequestSender.getAppContext());
                EstatStreamingTagger.SendingMode mode = hasNetwork ? sendingMode : EstatStreamingTagger.SendingMode.COMPACT;

                // Resolution happens before validation, so a time-shifted PAUSE turned into STOP
                // is checked and recorded as STOP.
                EstatStreamingTagger.StreamingEvent resolvedEvent = resolveEvent(pEvent, getStreamingType());
                if (!canSendEvent(resolvedEvent, pType, mode))
                {
                    result = false;
                }
                else
                {
                    // The position is recorded once the event passes validation, even if
                    // isAllowedInMode then holds the request back.
                    updatePosition(pPosition);

                    if( isAllowedInMode(resolvedEvent, pType, mode) ) {
                        final StreamingRequest request;
                        request = new StreamingRequest( this, resolvedEvent, pType, hasNetwork ,mode); // sequence set when dispatching
                        // A null or empty auth URL or fallback collect URL in the config leaves
                        // the request unchanged.
                        if( config.getAuthUrl() != null && !config.getAuthUrl().isEmpty() ){
                            request.setAuthUrl(config.getAuthUrl());
                        }
                        if( config.getFallbackCollectUrl() != null && !config.getFallbackCollectUrl().isEmpty() ){
                            request.setCollectUrl(config.getFallbackCollectUrl());
                        }
                        if( getOffsetCallback() != null ){
                            request.setOffset(getOffsetCallback().getOffset());
                        }

                        // Polling resends skip the throttle entirely.
                        if (pType == StreamingRequest.RequestType.POLLING)
                        {
                            dispatchRequest(request);
                        }
                        else
                        {
                            // A bypassing event is sent at once and closes any open window, which
                            // drops a request queued in it.
                            if (resolvedEvent.shouldBypassThrottling())
                            {
                                dispatchRequest(request);
                                clearThrottle();
                            }
                            else
                            {
                                // With no window open, the request is sent and opens a one-second
                                // window. Within that window, later non-bypassing events are only
                                // queued.
                                if (! isThrottled())
                                {
                                    dispatchRequest(request);
                                    throttleRequest(request);
                                }
                                else
                                {
                                    logMsg = String.format(Locale.getDefault(), "StreamingTagger( %d ) throttle Event( %s ) EventType( %s ) SendingMode( %s )",
                                        getId(),
                                        pEvent.name(),
                                        pType.name(),
                                        getSendingMode());
                                    Logger.debug(logMsg);

                                    // Only the newest held request is kept, and an earlier one
                                    // held in the same window is replaced.
                                    setQueuedRequest(request);
                                }
                            }
                        }
                    }

                    // Polling never changes lastEvent or the session. The reset runs after the
                    // request is sent or queued, so a renewing event sent at once keeps its old
                    // sequence number and the next request starts at 1.
                    if (pType != StreamingRequest.RequestType.POLLING)
                    {
                        if (resolvedEvent.shouldRenewSession())
                        {
                            resetSession();
                        }
                        lastEvent = resolvedEvent;
                    }
                    // Checks the unresolved event, so a PAUSE turned into STOP does not stop
                    // polling here or tell the probe to stop.
                    if( pEvent == EstatStreamingTagger.StreamingEvent.STOP && config.isProbeEnabled() )
                    {
                        stopPolling();
                        if (probe != null) {
                            probe.stopAt(pPosition);
                        }
                    }

                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * In COMPACT mode, PLAY is recorded as lastEvent but not sent. This lets later events validate
     * against PLAY and lets the connectivity receiver resend it once the network returns. Every
     * other combination passes.
     */
    private boolean isAllowedInMode(EstatStreamingTagger.StreamingEvent pEvent, StreamingRequest.RequestType pType, EstatStreamingTagger.SendingMode pMode)
    {
        final boolean result;
        if (pMode == SendingMode.COMPACT && pEvent == EstatStreamingTagger.StreamingEvent.PLAY) {
            lastEvent = pEvent;
            String message = String.format(Locale.getDefault(),"Cannot send Event( %s ) EventType( %s ) in SendingMode( %s )",
                    pEvent,
                    pType,
                    pMode
            );
            Logger.debug(message);
            result = false;
        }
        else
        {
            result = true;
        }
        return result;
    }

    public static boolean isConnected(StreamingTagImpl self)
    {
        return self.connected;
    }

    public static boolean isDisabled(StreamingTagImpl self)
    {
        return self.disabled;
    }

    public static boolean setConnected(StreamingTagImpl self, boolean pValue)
    {
        self.connected = pValue;
        return pValue;
    }

    /**
     * Resends PLAY when the network comes back after being down while the last event was PLAY,
     * which covers a PLAY held back in COMPACT mode.
     */
    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetworkState.isAvailable( context )) {
                if (! StreamingTagImpl.isConnected(StreamingTagImpl.this)) {
                    EstatStreamingTagger.StreamingEvent lastEvent = getLastEvent(StreamingTagImpl.this);
                    if (lastEvent == EstatStreamingTagger.StreamingEvent.PLAY) {
                        Logger.info("connectivity : " + NetworkState.isAvailable( context ) + " isConnected : " + isConnected(StreamingTagImpl.this) + " mLastStreamingEvent : " + getLastEvent(StreamingTagImpl.this));
                        // Clearing lastEvent lets canSendEvent accept PLAY as a session start, and
                        // sendEventAt then records PLAY again.
                        setLastEvent(StreamingTagImpl.this, null); // sending PLAY event regardless to current event
                        sendEvent(EstatStreamingTagger.StreamingEvent.PLAY, StreamingRequest.RequestType.EVENT);
                    }
                }
            }
            // Stored after the check, so the resend happens only on a change from no network to
            // network.
            setConnected(StreamingTagImpl.this, NetworkState.isAvailable( context ));
        }
    };

    public StreamingTagImpl(String pSerial, String pMediaName, int pMediaVolume, String pMediaUrl, int pMediaLength, StreamingType pType, PositionCallback pPC, PlayerStateCallback pPSC, StreamingConfig pConfig, ConsentType pConsentType)
    {
        super(pSerial);

        // The receiver is registered before validation, so an invalid tagger still receives
        // connectivity broadcasts. Without an app context, nothing is registered.
        Context context = RequestSender.getAppContext();
        if( context != null ) {
          context.registerReceiver( connectivityReceiver, new IntentFilter( "android.net.conn.CONNECTIVITY_CHANGE" ) );
        }

        // A null or empty name only marks the tagger invalid, and construction still completes.
        if (pMediaName == null || pMediaName.isEmpty())
        {
            String message = "ERROR : mediaName cannot be null or empty in StreamingTagImpl constructor";
            Logger.verbose(message);
            Logger.info(message);
            valid = false;
        }

        mediaName = pMediaName;
        mediaVolume = pMediaVolume;
        mediaUrl = pMediaUrl;
        mediaLength = pMediaLength;
        streamingType = pType;
        setPositionCallback(pPC);
        setPlayerStateCallback(pPSC);
        // A null config is replaced by a default StreamingConfig, so later config calls need no
        // null check.
        config = pConfig != null ? pConfig : new StreamingConfig();
        consentType = pConsentType;
        // Handler(Callback) binds to the Looper of the constructing thread, so all tick, polling
        // and throttle work runs there. Construction on a thread without a Looper throws.
        handler = new Handler(messageCallback);
        if( config.isProbeEnabled() ) {
            startListener(streamingType);
        }
    }

    /**
     * A window is open exactly while lastRequest is set. clearThrottle ends it, either from
     * message 2 or from a bypassing event.
     */
    private boolean isThrottled() {
        return lastRequest != null;
    }

    private void clearThrottle() {
        queuedRequest = null;
        lastRequest = null;
        handler.removeMessages(2);
    }

    /**
     * Starts a fresh numbering and position history. It does not touch lastEvent, which the caller
     * then overwrites.
     */
    private void resetSession() {
        sequence = 1;
        position = 0;
        previousPosition = 0;
    }

    @Override
    public void disable()
    {
        if (probe != null) {
          probe.shutdown();
        }
        // STOP is sent before disabled is set, because sendEventAt refuses every event once
        // disabled.
        notifyEvent(StreamingEvent.STOP);
        disabled = true;
        setPositionCallback(null);
        setPlayerStateCallback(null);
        stopListener();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example after onActivityPause already removed it, and that case is ignored.
        try {
            Context context = RequestSender.getAppContext();
            if (context != null)
            {
                context.unregisterReceiver(connectivityReceiver);
            }
        } catch(IllegalArgumentException e) {}
    }

    @Override
    public EstatStreamingTagger.ConsentType getConsentType()
    {
        return consentType;
    }

    @Override
    public String getCustomData()
    {
        return config.getCustomData();
    }

    @Override
    public String getLevel1()
    {
        return config.getLevel1();
    }

    @Override
    public String getLevel2()
    {
        return config.getLevel2();
    }

    @Override
    public String getLevel3()
    {
        return config.getLevel3();
    }

    @Override
    public String getLevel4()
    {
        return config.getLevel4();
    }

    @Override
    public String getLevel5()
    {
        return config.getLevel5();
    }

    @Override
    public String getMediaGenre()
    {
        return config.getMediaGenre();
    }

    @Override
    public int getMediaLength()
    {
        return mediaLength;
    }

    @Override
    public String getMediaName()
    {
        return mediaName;
    }

    @Override
    public String getMediaProvider()
    {
        return config.getMediaProvider();
    }

    @Override
    public String getMediaUrl()
    {
        return mediaUrl;
    }

    @Override
    public int getMediaVolume()
    {
        return mediaVolume;
    }

    @Override
    public EstatStreamingTagger.OffsetCallback getOffsetCallback() {
        return offsetCallback;
    }

    @Override
    public PlayerStateCallback getPlayerStateCallback() { return playerStateCallback; }

    @Override
    public PositionCallback getPositionCallback()
    {
        return positionCallback;
    }

    @Override
    public EstatStreamingTagger.SendingMode getSendingMode()
    {
        return sendingMode;
    }

    @Override
    public EstatStreamingTagger.StreamingType getStreamingType()
    {
        return streamingType;
    }

    @Override
    public boolean isCasting() {
        return casting;
    }

    @Override
    public void onActivityPause() {
        paused = true;

        // While casting, only the paused flag changes, and the listener, polling and receiver stay
        // active.
        if( ! casting ) {
            Logger.info("NOT CASTING, ON ACTIVITY PAUSE");

            stopListener();
            stopPolling();

            // In probe mode, REPLAY is paused and LIVE is stopped. Polling has already been
            // stopped above, and sendEvent does not restart it.
            if( config.isProbeEnabled() ) {
                if( streamingType == EstatStreamingTagger.StreamingType.REPLAY ) {
                    sendEvent(EstatStreamingTagger.StreamingEvent.PAUSE, StreamingRequest.RequestType.EVENT);
                }
                if( streamingType == EstatStreamingTagger.StreamingType.LIVE ) {
                    stop();
                }
            }

            Logger.info("Unregister Receiver");
            try {
                Context context = RequestSender.getAppContext();
                if (context != null)
                {
                    context.unregisterReceiver(connectivityReceiver);
                }
            } catch(IllegalArgumentException e) {}
        }
    }

    @Override
    public void onActivityResume() {
        paused = false;

        Logger.info("Register Receiver");
        // The probe restarts only when probe mode is on and no casting, disabled or snoozed state
        // keeps it off.
        if( config != null && config.isProbeEnabled() && ! casting && ! disabled && ! snoozed ) {
            startListener( streamingType );
        }
        // With paused now false, polling restarts for any last event other than null or STOP.
        processEvent(lastEvent);
        try {
            Context context = RequestSender.getAppContext();
            if (context != null)
            {
                // Registers the receiver again, which pairs with the unregister done by
                // onActivityPause when not casting.
                context.registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            }
        } catch(IllegalArgumentException e) {}
    }

    @Override
    public void setCasting(boolean casting) {
        this.casting = casting;
    }

    @Override
    public void setMediaGenre(String pGenre)
    {
        config.setMediaGenre(pGenre);
    }

    @Override
    public void setMediaLength(int pLength)
    {
        this.mediaLength = pLength;
    }

    @Override
    public void setMediaProvider(String pProvider)
    {
        config.setMediaProvider(pProvider);
    }

    @Override
    public void setMediaVolume(int pVolume)
    {
        this.mediaVolume = pVolume;
    }

    @Override
    public void setOffsetCallBack(EstatStreamingTagger.OffsetCallback pCB)
    {
        offsetCallback = pCB;
    }

    @Override
    public void setPlayerStateCallback(PlayerStateCallback playerStateCallback)
    {
        this.playerStateCallback = playerStateCallback;
    }

    @Override
    public void setPositionCallback(PositionCallback positionCallback)
    {
        this.positionCallback = positionCallback;
    }

    /**
     * Read on every send. COMPACT here also keeps startPolling from scheduling the polling chain.
     */
    @Override
    public void setSendingMode(EstatStreamingTagger.SendingMode mode)
    {
        this.sendingMode = mode;
    }

    @Override
    public void snooze() {
        if (disabled) {
            return;
        }
        if( probe != null ) {
            probe.shutdown();
            probe = null;
        }
        // Final events go out before snoozed is set, because sendEventAt refuses events while
        // snoozed. The probe is shut down first, so these are sent directly rather than from the
        // probe.
        if( streamingType == EstatStreamingTagger.StreamingType.REPLAY ) {
            sendEvent(EstatStreamingTagger.StreamingEvent.PAUSE, StreamingRequest.RequestType.EVENT);
        }
        if( streamingType == EstatStreamingTagger.StreamingType.LIVE ) {
            stop();
        }
        snoozed = true;
        stopListener();
        stopPolling();
    }

    @Override
    public void stop() {
        // Goes through notifyEvent, so the valid flag applies and processEvent then stops polling
        // after the STOP is recorded.
        notifyEvent(EstatStreamingTagger.StreamingEvent.STOP);
    }

    /**
     * Cancels and drops the probe timer. The probe field itself is kept, so sendEventAt can still
     * call stopAt on it.
     */
    public void stopListener() {
        if (probeTimer != null) {
            Logger.verbose("Stop listener");
            probeTimer.cancel();
            probeTimer.purge();
            probeTimer = null;
        }
    }

    @Override
    public void wakeup() {
        // A disabled tagger stays down. Otherwise the probe restarts in probe mode before the
        // snoozed flag is cleared.
        if (disabled) {
            return;
        }
        if( config.isProbeEnabled() ) {
            startListener( streamingType );
        }
        snoozed = false;
        // Polling restarts here from lastEvent. A STOP or null last event leaves polling off.
        processEvent(lastEvent);
    }
}
