/*
 * Builds two text lines for a movie prologue: a comma-separated cast list and a release line. Both
 * lines are filled into string templates through getMagicString with an Args wrapper, using the
 * inherited context.
 */
package com.galbelix.archibien.app.movie.viewmodel

import android.text.SpannableStringBuilder

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.production.viewmodel.ProductionPrologueVM
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString

class MoviePrologueVM: ProductionPrologueVM<Movie>() {

    /**
     * Cast entries are deduplicated before mapNotNull drops those without an actor, and an actor
     * with no full name adds an empty slot, so two unnamed actors give ", ". The last let is
     * called with a plain dot, so it also runs when there is no cast and passes a null casting to
     * the template.
     */
    override fun secondLine(data: Movie): CharSequence? = data.cast?.dataList?.distinct()
                                                            ?.mapNotNull { it.actorOrNull }
                                                            ?.joinToString(", ") { actor -> actor.fullName() ?: "" }
                                                            .let { casting ->
                                                                context.getMagicString(R.string.tag_styled_with_X, Args(casting))
                                                            }


    override fun thirdLine(data: Movie): CharSequence? {
        // Only a recent release year is known: shown as an upcoming release
        val dynamicReleaseDateStyledString =
                if (data.bestReleaseDate?.precision == "year" && !data.productionYearIsThreeYearBeforeToday())
                    context.getText(R.string.hp_nextReleases_title)
                else
                    data.bestReleaseDate
                            ?.let { ReadableFormat.formatDynamicDate(it) }
                            ?.let { context.getMagicString(R.string.tag_styled_release_X, Args(it)) }
        // A null release line becomes an empty builder, so this method never returns null.
        return SpannableStringBuilder()
                .append(dynamicReleaseDateStyledString ?: "")
                .apply {
                    append("")
                }
    }
}
