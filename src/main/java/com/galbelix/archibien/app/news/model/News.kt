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
         * Builds a placeholder News carrying only a fixed internalId; every other field stays
         * null, so only id-based members such as link give a usable value.
         */
        fun reviewBombingNews(): News {
            val reviewBombingNews = News()
            reviewBombingNews.setInternalId("1000051115")
            return reviewBombingNews
        }
    }

    /**
     * Recomputed on each access; the "tags" value is null rather than empty when relatedTags is
     * null.
     */
    val dfpAdInfo: DfpAdInfo
        get() {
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
     * Every news page reports the GA4 page name "newspage" along with the same ad info as
     * dfpAdInfo.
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
