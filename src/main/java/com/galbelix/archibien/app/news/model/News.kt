/*
 * Gson-mapped news article model that also derives the values that ads, sharing and analytics read
 * from it. Deserialized fields feed three outputs: dfpAdInfo turns related tag ids into ad
 * targeting, link picks a public article URL for the running app, and metaInfo pairs the GA4
 * bundle from ga4Parameters with dfpAdInfo. ga4Parameters reads title, internalId, universes,
 * categories, publication and type, and skips each key whose source is null, except content_id.
 */
package com.galbelix.archibien.app.news.model

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.deeplink.isFilmstarts
import com.galbelix.archibien.base.deeplink.isSensa
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.Publication
import com.galbelix.archibien.base.model.metainfo.DfpAdInfo
import com.galbelix.archibien.base.model.metainfo.GA4TaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.model.metainfo.TaggingMetaInfo
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.network.model.MultipleTypesBaseGraphModelObject
import com.galbelix.data.common.AppHolder
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.google.gson.annotations.SerializedName
import request.type.NewsUniverse
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.data.common.extension.slugify
import java.text.SimpleDateFormat
import java.util.Locale

class News : BaseGraphModelObject() {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("picture")
    var picture: Image? = null

    @SerializedName("headline")
    var headline: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("publication")
    var publication: Publication? = null

    @SerializedName("authors")
    var authors: GraphQLListContainer<Authors>? = null

    @SerializedName("slides")
    var slides: List<NewsSlide>? = null

    @SerializedName("relatedTags")
    var relatedTags: List<RelatedTags>? = null

    @SerializedName("relatedEntities")
    var relatedEntities: List<@JvmSuppressWildcards MultipleTypesBaseGraphModelObject>? = null

    @SerializedName("relatedNews")
    var relatedNews: List<News>? = null

    @SerializedName("pages")
    var pages: List<NewsPage>? = null

    @SerializedName("categories")
    var categories: NullSafeList<NewsCategory>? = null

    @SerializedName("universes")
    var universes: NullSafeList<NewsUniverse>? = null

    var isSponsored: Boolean = false

    companion object {
        /**
         * Only the internal id is set, so every other field stays null or false; ga4Parameters on
         * this object puts content_id and nothing else.
         */
        fun reviewBombingNews(): News {
            val reviewBombingNews = News()
            reviewBombingNews.setInternalId("1000051115")
            return reviewBombingNews
        }
    }

    /**
     * Rebuilt on each access, so it reflects the current relatedTags.
     */
    val dfpAdInfo: DfpAdInfo
        get() {
            // Null when relatedTags is null, so the tags entry then maps to null rather than to an
            // empty list.
            val tags = relatedTags?.map { it.internalId }
            return DfpAdInfo(linkedMapOf(), emptyMap(), mapOf("tags" to tags))
        }

    /**
     * The host and path pattern follow the running app, falling back to the galbelix.fr article
     * URL; internalId is inserted as is, so a null id yields the text "null".
     */
    val link: String
        get() = when {
            AppHolder.APP.isAdoro -> "https://www.adorocinema.com/noticias/filmes/noticia-$internalId/"
            AppHolder.APP.isFilmstarts -> "https://www.filmstarts.de/nachrichten/$internalId.html"
            AppHolder.APP.isSensa -> "https://www.sensacine.com/noticias/series/noticia-$internalId/"
            else -> "https://www.galbelix.fr/article/fichearticle_gen_carticle=$internalId.html"
        }

    /**
     * The GA4 entity is always named newspage, and both the bundle and dfpAdInfo are recomputed on
     * each call.
     */
    override fun metaInfo(): MetaInfo {
        return MetaInfo(
            TaggingMetaInfo(ga4 = GA4TaggingMetaInfo(
                entityName = "newspage",
                parameters = ga4Parameters()),
            ),
            dfpAdInfo)
    }
}

/**
 * "[entityID]|[slugified entityName]"
 * Example: 1000070034|what-we-will-all-take-into-the-woods
 */
fun News.ga4EntityName() =
    title?.let { String().join("|", internalId, it.slugify()) }

/**
 * Returns a new Bundle on each call, filled only from fields that are set.
 */
fun News.ga4Parameters() = bundleOf().apply {
    // Without a title none of content, content_title or content_entity is put; with one, content
    // and content_entity hold the same ga4EntityName value.
    title?.let { title ->
        putString("content", ga4EntityName())
        putString("content_title", title.slugify())
        putString(
            "content_entity",
            ga4EntityName())
    }

    // Put even when internalId is null, which stores a null string under content_id.
    putString("content_id", internalId)

    // Only the first universe counts; its raw value is slugified into content_category, and a null
    // value skips the key.
    universes?.get(0)?.rawValue()
        ?.apply { putString("content_category", slugify()) }

    // Only the first category counts, and its constant name, not its translation, is slugified.
    categories?.get(0)
        ?.apply { putString("content_sub_category", name.slugify())}

    // Both keys use the device's default locale and time zone, so the same instant can give
    // different values on different devices; without startsAt neither key is put.
    publication?.startsAt?.let { startsAt ->
        putString(
            "content_publication_date",
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(startsAt))
        // "HH" is a 24-hour hour, so 14:05 is written as 14:05.
        putString(
            "content_publication_datetime",
            SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(startsAt))
    }

    // ACTUALITE becomes news, DIAPORAMA becomes slideshow, and any other value is lowercased, so
    // VIDEO gives video; the result is then slugified into content_type, and a null type skips the
    // key.
    type
        ?.run {
            when (this) {
                "ACTUALITE" -> "news"
                "DIAPORAMA" -> "slideshow"
                else -> lowercase()
            }
        }
        ?.apply {
            putString("content_type", slugify())
        }
}
