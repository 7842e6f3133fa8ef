/*
 * Publishes the player's state to an Android MediaSession, an API that needs level 21, as the
 * annotation states. createMediaSession builds or reuses the session. setMediaSessionState posts a
 * playback state whose only actions are play and pause. updateMetadata fills in ids, title and
 * duration, then fetches the HD poster for artwork. Callers keep the returned session and pass it
 * back to the other methods.
 */
package com.gardenor.webediads.player.tv;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

import com.gardenor.webediads.player.models.MediaData;
import com.gardenor.webediads.player.vast.BitmapTask;

@TargetApi(21)
public class NowPlayingUtils {

    public static MediaSession createMediaSession(Context context, MediaSession mSession)
    {
        // A session that already exists is returned untouched, so repeated calls reuse one
        // session. A new session uses the app's package name as its tag and a callback with no
        // overrides, so transport events are accepted but handled by nothing here.
        if (mSession == null)
        {
            // create mSession
            mSession = new MediaSession(context, context.getApplicationInfo().packageName);
            mSession.setCallback(new MediaSession.Callback()
            {
            });
            mSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
        }
        return mSession;
    }

    public static void setMediaSessionState(MediaSession mSession, int state, long position)
    {
        PlaybackState.Builder stateBuilder =
                new PlaybackState.Builder()
                        .setActions(getAvailableActions());
        stateBuilder.setState(state, position, 1.0f);
        mSession.setPlaybackState(stateBuilder.build());
    }

    public static long getAvailableActions()
    {
        long actions =
                PlaybackState.ACTION_PLAY
                        | PlaybackState.ACTION_PAUSE;
        return actions;
    }

    public static void updateMetadata(final MediaSession mSession, MediaData data)
    {
        final MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_MEDIA_ID, "" + data.getId());
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, data.getTitle());
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI, data.getPosterUrl());
        metadataBuilder.putLong(MediaMetadata.METADATA_KEY_DURATION, data.getDuration());
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_TITLE, data.getTitle());

        // Metadata reaches the session only from these callbacks: with artwork once the poster
        // loads, or without it on failure. The session shows nothing new until the request ends.
        new BitmapTask(new BitmapTask.Response() {
            @Override
            public void onRequestSuccess(Bitmap bitmap, String type) {
                metadataBuilder.putBitmap(MediaMetadata.METADATA_KEY_ART, bitmap);
                mSession.setMetadata(metadataBuilder.build());
            }

            @Override
            public void onRequestError(Exception e) {
                mSession.setMetadata(metadataBuilder.build());
            }
        }).execute(data.getPosterHdUrl());
    }

}
