package fr.evdevio.mesure.library.android;

/** Audience (page view) tagger of one site serial. */
public interface EstatAudienceTagger {
    String getSerial();

    String getCustomData();

    void sendHit(String level1, String level2, String level3, String level4);
}
