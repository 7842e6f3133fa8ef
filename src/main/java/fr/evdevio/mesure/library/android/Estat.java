package fr.evdevio.mesure.library.android;

import android.content.Context;
import android.text.TextUtils;

import fr.evdevio.mesure.library.android.queue.RequestSender;
import fr.evdevio.mesure.library.android.queue.device.Logger;
import fr.evdevio.mesure.library.android.streaming.AudienceTagImpl;
import fr.evdevio.mesure.library.android.streaming.StreamingTagImpl;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Audience taggers are cached per site id and label; streaming taggers are built anew on every
 * call.
 */
public class Estat {

    // taggers par site id, puis par libellé de site
    private static volatile ConcurrentHashMap a = new ConcurrentHashMap();

    /**
     * Retourne une instance de la classe de remontée
     * @param idSite le site id
     * @return une instance de la classe de remontée
     */
    public static EstatAudienceTagger getAudience(String idSite) {
        return getAudience(idSite, null);
    }

    /**
     * Retourne une instance de la classe de remontée
     * @param idSite le site id
     * @param siteLibelle le libellé du site
     * @return une instance de la classe de remontée
     */
    public static EstatAudienceTagger getAudience(String idSite, String siteLibelle) {

        // A null label and an empty one both map to "", so they share one tagger.
        if (TextUtils.isEmpty(siteLibelle)) {
            siteLibelle = "";
        }

        ConcurrentHashMap siteTaggers = (ConcurrentHashMap)a.get(idSite);
        if (siteTaggers == null) {
            siteTaggers = new ConcurrentHashMap();
            // putIfAbsent followed by a re-read means racing callers all use whichever map was
            // stored first, never one that was discarded.
            a.putIfAbsent(idSite,siteTaggers);
            siteTaggers = (ConcurrentHashMap)a.get(idSite);
        }

        EstatAudienceTagger tag = (EstatAudienceTagger)siteTaggers.get(siteLibelle);
        if (tag == null) {
            // Same pattern: a thread that loses the race still builds an instance, but it is
            // dropped and the stored tagger is returned.
            siteTaggers.putIfAbsent(siteLibelle,new AudienceTagImpl(idSite, siteLibelle));
            tag = (EstatAudienceTagger)siteTaggers.get(siteLibelle);
        }

        return tag;
    }
    

    /**
     * Retourne une instance de la classe de remontée streaming
     * @return une instance de la classe de remontée streaming
     */
    public static EstatStreamingTagger getStreaming(String idStreamId, String tcApp, int librairieVersion, String appName, int refProgramme, EstatStreamingTagger.StreamingType streamingType, EstatStreamingTagger.PositionCallback positionCourante, EstatStreamingTagger.PlayerStateCallback etatPlayer, EstatStreamingTagger.StreamingConfig config, EstatStreamingTagger.ConsentType consentementType) {
        // Not cached; each call returns a distinct instance.
        return new StreamingTagImpl(idStreamId, tcApp, librairieVersion, appName, refProgramme, streamingType, positionCourante, etatPlayer, config, consentementType);
    }

    /**
     * Retourne une instance de la classe de remontée streaming, sans état du player
     * @return une instance de la classe de remontée streaming
     */
    public static EstatStreamingTagger getStreaming(String idStreamId, String tcApp, int librairieVersion, String appName, int refProgramme, EstatStreamingTagger.StreamingType streamingType, EstatStreamingTagger.PositionCallback positionCourante, EstatStreamingTagger.StreamingConfig config, EstatStreamingTagger.ConsentType consentementType) {
        // Same as above, with null passed for the player state callback.
        return new StreamingTagImpl(idStreamId, tcApp, librairieVersion, appName, refProgramme, streamingType, positionCourante, null, config, consentementType);

    }

    /**
     * Initialise la librairie
     * @param appContext
     */
    public static void init(Context appContext) {
        // Same as the two-argument init with a null user agent.
        RequestSender.init(appContext, null);
    }

    /**
     *
     * @param appContext
     * @param userAgent
     */
    public static void init(Context appContext, String userAgent) {
        RequestSender.init(appContext, userAgent);
    }

    /**
     *
     * @return version sdk
     */
    public static String getVersion(){
        return "7.0.1";
    }

    /**
     * Active et désactive les logs
     * @param enable
     */
    public static void setLog(boolean enable) {
        Logger.setLog(enable);
    }
}
