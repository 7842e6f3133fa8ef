/*
 * Collects string parameters for one event and sends them in tag. tag first checks the
 * PathBuilder's section and id, initialises the shared client through Warner.checkInit, then
 * tracks the built path with the section and every collected parameter.
 */
package com.galbelix.archibien.base.tagging.warner

import android.content.Context
import com.galbelix.archibien.base.model.metainfo.CompositeString

class WarnerEventBuilder(val context: Context?, val pathBuilder: PathBuilder) {

    private val params = mutableMapOf<String, String>()

    fun param(key: String, value: String): WarnerEventBuilder {
        params[key] = value
        return this
    }

    fun params(params: Map<String, String>?): WarnerEventBuilder {
        params?.forEach { this.params.put(it.key, it.value) }
        return this
    }


    fun route(route: CompositeString): WarnerEventBuilder {
        this.params[Warner.Params.SITE_ROUTE] = route.toString()
        return this
    }

    fun route(format: String, arg: String? = null): WarnerEventBuilder {
        // Only a format containing % goes through String.format: NEWS with "movie" gives
        // "movie_news", and MOVIE_PAGE stays "moviepage".
        this.params[Warner.Params.SITE_ROUTE] =  if (format.contains("%")) format.format(arg) else format
        return this
    }

    // Only pages of Warner series and movies are sent.
    fun tag(movieDistribs:List<String>? = null) {
        // A null or empty section sends nothing. A series section needs a listed id, a movie
        // section needs isWarnerMovie, and any other section is sent unchecked.
        if (!pathBuilder.section.isNullOrEmpty()
            && (pathBuilder.section != Warner.Sections.SERIES || Warner.isWarnerSeries(pathBuilder.id))
            && (pathBuilder.section != Warner.Sections.MOVIE || Warner.isWarnerMovie(pathBuilder.id,movieDistribs))) {
            Warner.checkInit(context)
            val path = pathBuilder.build().toString()
            val props = Warner.PropertiesBuilder(path)
                .set(Warner.Params.SITE_SECTION, pathBuilder.section)
            params.keys.forEach {
                props[it] = params[it]
            }
            // When checkInit could not create a client, analytics is null and the event is
            // dropped.
            Warner.analytics?.apply {
                track(props.build())
            }
        }
    }
}
