package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.common.model.text.TextBlockType

object NewsTextBlockRelatedEntities : Function1<@JvmSuppressWildcards News, News> {

    override fun invoke(news: News): News {
        // Only entity-item and video blocks get the page's related entities; other blocks keep
        // theirs. The same news is mutated and returned.
        news.pages?.forEach { newsPage ->

            newsPage.bodyJson?.textBlock?.forEach { textBlock ->
                if (textBlock.type == TextBlockType.ENTITY_ITEM.type
                        || textBlock.type == TextBlockType.VIDEO.type) {
                    textBlock.relatedEntities = newsPage.bodyJson?.relatedEntities
                }
            }
        }

        return news
    }
}
