/*
 * Maps summary news types to request-layer types; FOLDER has no counterpart, so getNewsType
 * returns null for it.
 */
package com.galbelix.archibien.app.newslist.model

import request.type.NewsType

enum class NewsTypesSummarized {
    ACTUALITE, DIAPORAMA, PODCAST, FOLDER;

    fun getNewsType() = when (this) {
        ACTUALITE -> NewsType.ACTUALITE
        DIAPORAMA -> NewsType.DIAPORAMA
        PODCAST -> NewsType.PODCAST
        FOLDER -> null
    }
}
