/*
 * Constant names and values for analytics tagging of the music player: event action strings, a
 * single category and integer custom dimension indices. The objects hold no state and run no code;
 * callers read these values when they report events.
 */
package com.galbelix.archibien.old.tagging

object GoogleAnalyticsTag {
    object Actions {
        const val MUSIC_PLAY = "play"
        const val MUSIC_PAUSE = "pause"
        const val MUSIC_RESUME = "resume"
        const val MUSIC_STARTS = "starts"
        const val MUSIC_FINISH = "finish"
        const val MUSIC_COMPLETE = "complete"
        const val MUSIC_NEXT = "next"
        const val MUSIC_PREVIOUS = "previous"
        const val MUSIC_REDUCE = "reduce"
        const val MUSIC_CLOSE = "close"
        const val MUSIC_PLAY_FREE = "playFree"
        const val MUSIC_ADD_TO_PLAYLIST = "addtoplaylist"
        const val MUSIC_SEEK = "seek"
        /**
         * PREMIUM and MY_PREMIUM are plain val, not const, so Java callers reach them through
         * getters instead of inlined literals.
         */
        val PREMIUM = "Premium_SubscriptionPage"
        val MY_PREMIUM = "Premium_SkinChoice"
    }

    object Categories {
        const val MUSIC_PLAYER = "music-player"
    }

    object CustomDims {
        const val SONG_TITLE = 56
        const val ALBUM_SOURCE = 57
        const val ALBUM_RELATED_ENTITY = 58
        const val ALBUM_PLAYING_TITLE = 59
        val AD_ORIGIN = 61

        //VIDEO
        val VIDEO_ID = 77
        val VIDEO_PLAYING_URL = 78
        val ENTITY_ID = 79
    }
}
