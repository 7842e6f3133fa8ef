/*
 * Base for Spotify players, adding playback of a given track and teardown keyed by a tag.
 */
package com.galbelix.androidapp.spotify.player;

import com.galbelix.androidapp.audioplayer.AudioPlayer;
import com.galbelix.androidsdk.model.soundtrack.Track;

public abstract class SPTAudioPlayer extends AudioPlayer {


    public abstract void play(Track track);

    public abstract void onDestroy(Object tag);
}
