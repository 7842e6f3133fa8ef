/*
 * Holds the settings a video player reads: playback and mute flags, the starting mode, evdevio
 * measurement settings, the container views, a cover-image loader, the ad source, orientation,
 * quality and playlist and back-press switches. A config comes either from the primary constructor
 * with named defaults or from the fluent Builder. Builder setters only store values, and a later
 * call to the same setter overwrites an earlier one. build() passes the builder to a private
 * constructor that copies each value into the matching read-only property. The Builder starts from
 * the same default values as the constructor, so defaultConfig() carries those defaults.
 */
package com.gardenor.core.player.model

import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gardenor.core.player.evdevio.EstatConfig
import com.gardenor.core.player.view.PlayerBarView
import com.gardenor.core.player.view.PlayerContainerView

/**
 * Default cover loader. Glide ties the request to the ImageView, shows errorDrawable as the
 * fallback when url is null, and shows it again when loading fails.
 */
private val GLIDE_IMAGE_LOADER: (ImageView, String?, Drawable?) -> Unit = { imageView, url, errorDrawable ->
    Glide.with(imageView)
        .load(url)
        .fallback(errorDrawable)
        .error(errorDrawable)
        .into(imageView)
}

class PlayerConfig(
    @get:JvmName("hasVideoList")
    val hasVideoList: Boolean = false,
    @get:JvmName("autoPlayNext")
    val autoPlayNext: Boolean = true,
    @get:JvmName("autoPlay")
    val autoPlay: Boolean = false,
    @get:JvmName("startingMode")
    val startingMode: String = "embed",
    @get:JvmName("muteAtStart")
    val muteAtStart: Boolean = true,
    @get:JvmName("unMuteOnDedicatedOpen")
    val unMuteOnDedicatedOpen: Boolean = true,
    @get:JvmName("evdevioEstatConfig")
    val evdevioEstatConfig: EstatConfig? = null,
    @get:JvmName("isEvdevioEnabled")
    val isEvdevioEnabled: Boolean = false,
    @Deprecated("Use styling to change color")
    @get:JvmName("playerBarColor")
    val playerBarColor: Int? = null,
    @get:JvmName("enableChromeCast")
    val enableChromeCast: Boolean = true,
    val embedView: PlayerContainerView? = null,
    val pipView: PlayerContainerView? = null,
    val dedicatedView: PlayerContainerView? = null,
    val playerBarView: PlayerBarView? = null,
    val overridePlayerModeOnClose: (mode: String) -> String? = { null },
    val loadCoverImage: (imageView: ImageView, imageUrl: String?, errorDrawable: Drawable?) -> Unit = GLIDE_IMAGE_LOADER,
    val adSource: AdSource = AdSource.IMA,
    val defaultOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    val defaultVideoQuality: VideoQuality = VideoQuality.DEFAULT,
    val fitSystemWindows: Boolean = true,
    val handleBackPress: Boolean = false,
    val canHavePlaylist: Boolean = true
) {

    // Mutable staging area for a PlayerConfig. The private fields are read through same-named
    // accessor functions. The internal ones with private setters are read directly by the private
    // constructor, and only this class can change them.
    class Builder {
        private var hasVideoList = false
        private var autoPlayNext = true
        private var autoPlay = false
        private var startingMode = "embed"
        private var muteAtStart = true
        private var unMuteOnDedicatedOpen = true
        private var evdevioEstatConfig: EstatConfig? = null
        private var evdevioEnabled = false

        private var playerBarColor: Int? = null
        private var enableChromeCast = true
        internal var embedView: PlayerContainerView? = null
            private set
        internal var pipView: PlayerContainerView? = null
            private set
        internal var dedicatedView: PlayerContainerView? = null
            private set
        internal var playerBarView: PlayerBarView? = null
            private set
        internal var overridePlayerModeOnClose: (mode: String) -> String? = { null }
            private set
        internal var adSource = AdSource.IMA
            private set
        internal var defaultOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            private set
        internal var defaultVideoQuality: VideoQuality = VideoQuality.DEFAULT
            private set
        internal var fitSystemWindows: Boolean = true
            private set
        /**
         * Unlike its neighbours, this setter is not private, so code in the same module can assign
         * it directly as well as through setImageLoader.
         */
        internal var imageLoader: (imageView: ImageView, imageUrl: String?, errorDrawable: Drawable?) -> Unit =
            GLIDE_IMAGE_LOADER
        internal var handleBackPress = false
            private set

        /**
         * Public getter, so callers can check the flag before build(). Only disablePlaylist() can
         * change it.
         */
        var canHavePlaylist: Boolean = true
            private set

        /**
         * Both flags are written on every call. If autoPlayNext is omitted it resets to true:
         * hasVideoList(true, false) followed by hasVideoList(true) leaves autoPlayNext true.
         */
        fun hasVideoList(
            hasVideoList: Boolean,
            autoPlayNext: Boolean = true
        ): Builder {
            this.hasVideoList = hasVideoList
            this.autoPlayNext = autoPlayNext
            return this
        }

        /**
         * The no-argument overloads, such as this one, read the staged value. The private
         * constructor uses them to fill the config.
         */
        fun autoPlay() = autoPlay

        fun autoPlayNext() = autoPlayNext

        /**
         * Can be called more than once. Each call snapshots the current builder state into a new
         * config, and the builder stays usable afterwards. Views are passed by reference, so
         * configs built from one builder share the same view objects.
         */
        fun build() = PlayerConfig(this)

        fun defaultOrientation(orientation: Int): Builder {
            defaultOrientation = orientation
            return this
        }

        /**
         * One-way switch with no matching enable call. To get a playlist-capable config after
         * this, start a new Builder.
         */
        fun disablePlaylist(): Builder {
            canHavePlaylist = false
            return this
        }

        fun enableChromeCast() = enableChromeCast

        /**
         * Also one-way: once set, handleBackPress stays true for every later build() on this
         * builder.
         */
        fun handleBackPress(): Builder {
            handleBackPress = true
            return this
        }

        fun hasVideoList() = hasVideoList

        fun evdevioEnabled() = evdevioEnabled

        fun evdevioEstatConfig() = evdevioEstatConfig

        fun muteAtStart() = muteAtStart

        /**
         * Replaces the default callback, which returns null for any mode, with the caller's
         * function. The config exposes it as overridePlayerModeOnClose.
         */
        fun overridePlayerModeOnClose(
            override: (mode: String) -> String?
        ): Builder {
            overridePlayerModeOnClose = override
            return this
        }

        @Deprecated("Use styling to change color")
        fun playerBarColor() = playerBarColor

        fun setAdSource(adSource: AdSource): Builder {
            this.adSource = adSource
            return this
        }

        fun setAutoPlay(autoPlay: Boolean): Builder {
            this.autoPlay = autoPlay
            return this
        }

        fun setDedicatedView(view: PlayerContainerView): Builder {
            dedicatedView = view
            return this
        }

        fun setDefaultVideoQuality(videoQuality: VideoQuality): Builder {
            defaultVideoQuality = videoQuality
            return this
        }

        fun setEmbedView(view: PlayerContainerView): Builder {
            embedView = view
            return this
        }

        fun setEnableChromeCast(enable: Boolean): Builder {
            enableChromeCast = enable
            return this
        }

        fun setFitSystemWindows(fitSystemWindows: Boolean): Builder {
            this.fitSystemWindows = fitSystemWindows
            return this
        }

        fun setImageLoader(
            loader: (imageView: ImageView, imageUrl: String?, errorDrawable: Drawable?) -> Unit
        ): Builder {
            imageLoader = loader
            return this
        }

        fun setEvdevioEnabled(evdevioEnabled: Boolean): Builder {
            this.evdevioEnabled = evdevioEnabled
            return this
        }

        fun setEvdevioEstatConfig(
            evdevioEstatConfig: EstatConfig
        ): Builder {
            this.evdevioEstatConfig = evdevioEstatConfig
            return this
        }

        fun setMuteAtStart(muteAtStart: Boolean): Builder {
            this.muteAtStart = muteAtStart
            return this
        }

        fun setPipView(view: PlayerContainerView): Builder {
            pipView = view
            return this
        }

        /**
         * Stores the value read by playerBarColor(), which ends up in the config's playerBarColor
         * property.
         */
        @Deprecated("Use styling to change color")
        fun setPlayerBarProgressColor(color: Int): Builder {
            playerBarColor = color
            return this
        }

        fun setPlayerBarView(
            view: PlayerBarView
        ): Builder {
            playerBarView = view
            return this
        }

        /**
         * Accepts any string with no check against known modes. The default is "embed".
         */
        fun setStartingMode(startingMode: String): Builder {
            this.startingMode = startingMode
            return this
        }

        fun setUnMuteOnDedicatedOpen(unMuteOnDedicatedOpen: Boolean): Builder {
            this.unMuteOnDedicatedOpen = unMuteOnDedicatedOpen
            return this
        }

        fun startingMode() = startingMode

        fun unMuteOnDedicatedOpen() = unMuteOnDedicatedOpen
    }

    companion object {

        /**
         * Each call builds from a fresh Builder, so the result holds only default values and no
         * container or player bar views.
         */
        fun defaultConfig(): PlayerConfig = Builder().build()
    }

    // Delegates to the primary constructor, so the defaults declared there never apply here: every
    // argument comes from the builder. Private fields are read through their accessor functions,
    // and the others are read as properties.
    private constructor(builder: Builder) : this(
        hasVideoList = builder.hasVideoList(),
        autoPlayNext = builder.autoPlayNext(),
        autoPlay = builder.autoPlay(),
        startingMode = builder.startingMode(),
        muteAtStart = builder.muteAtStart(),
        unMuteOnDedicatedOpen = builder.unMuteOnDedicatedOpen(),
        evdevioEstatConfig = builder.evdevioEstatConfig(),
        isEvdevioEnabled = builder.evdevioEnabled(),
        playerBarColor = builder.playerBarColor(),
        enableChromeCast = builder.enableChromeCast(),
        embedView = builder.embedView,
        pipView = builder.pipView,
        dedicatedView = builder.dedicatedView,
        playerBarView = builder.playerBarView,
        overridePlayerModeOnClose = builder.overridePlayerModeOnClose,
        loadCoverImage = builder.imageLoader,
        adSource = builder.adSource,
        defaultOrientation = builder.defaultOrientation,
        defaultVideoQuality = builder.defaultVideoQuality,
        fitSystemWindows = builder.fitSystemWindows,
        handleBackPress = builder.handleBackPress,
        canHavePlaylist = builder.canHavePlaylist
    )
}
