package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * VM for offer details.
 */
abstract class OfferDetailsVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    /**
     * Used to return the release date.
     */
    abstract fun releaseDate(data: D): CharSequence?

    /**
     * Used to return the editor.
     */
    abstract fun editor(data: D): CharSequence?

    /**
     * Used to return the edition.
     */
    abstract fun edition(data: D): CharSequence?

    /**
     * Used to return the region.
     */
    abstract fun region(data: D): CharSequence?

    /**
     * Used to return the audio.
     */
    abstract fun audio(data: D): CharSequence?

    /**
     * Used to return the video.
     */
    abstract fun video(data: D): CharSequence?

    /**
     * Used to return the subtitles.
     */
    abstract fun subtitles(data: D): CharSequence?

    /**
     * Used to return the content.
     */
    abstract fun content(data: D): CharSequence?

    /**
     * Associated production identifier.
     */
    var productionID: String? = null

    /**
     * Release date.
     */
    val releaseDate: LiveData<CharSequence?> = data.map { releaseDate(it) }

    /**
     * Editor.
     */
    val editor: LiveData<CharSequence?> = data.map { editor(it) }

    /**
     * Edition.
     */
    val edition: LiveData<CharSequence?> = data.map { edition(it) }

    /**
     * Region.
     */
    val region: LiveData<CharSequence?> = data.map { region(it) }

    /**
     * Audio.
     */
    val audio: LiveData<CharSequence?> = data.map { audio(it) }

    /**
     * Video.
     */
    val video: LiveData<CharSequence?> = data.map { video(it) }

    /**
     * Subtitles.
     */
    val subtitles: LiveData<CharSequence?> = data.map { subtitles(it) }

    /**
     * Content.
     */
    val content: LiveData<CharSequence?> = data.map { content(it) }
}
