/*
 * Declares listener callbacks for playback state, position updates, track end and unavailable
 * tracks.
 */
package com.galbelix.archibien.old.audioplayer;

public interface AudioEventHandler {

    void playing();

    void paused();

    void stopped();

    void seekedTo(int pos);

    void trackEnded();

    void trackUnavailable();
}
