/*
 * Builds an episode's prologue header: the numbered title, then four optional styled lines for the
 * broadcast channel, screenwriters, directors and cast, with no image or Netflix marker. Each line
 * returns null instead of a styled string when it has no text.
 */
package com.galbelix.archibien.app.episode.vm

import com.galbelix.archibien.R
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episode.model.numbersAndTitle
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.common.viewmodel.PrologueVM

/**
 * VM for episode's prologue
 */

class EpisodePrologueVM : PrologueVM<Episode>() {

    override fun title(data: Episode): String = data.numbersAndTitle(context)

    override fun firstLine(data: Episode): CharSequence? {
        // Any null link along season, series, broadcast and channel makes the name null.
        val channelName = data.season?.series?.originalBroadcast?.channel?.name
        return if (channelName.isNullOrEmpty()) null
        else context.getMagicString(R.string.tag_styled_broadcasted_on_X, Args(channelName))
    }

    override fun secondLine(data: Episode): CharSequence? {
        // Entries with a null person are dropped before the comma join; two screenwriters with one
        // null person give just the other's name, and an empty or missing list gives empty or null
        // text, both treated as absent.
        val people = data.screenwriters?.dataList?.mapNotNull { it.person?.fullName() }?.joinToString(", ")
        return if (people.isNullOrEmpty()) null
        else context.getMagicString(R.string.tag_styled_screenwriters_X, Args(people))
    }

    override fun thirdLine(data: Episode): CharSequence? {
        val people = data.directors?.dataList?.mapNotNull { it.person?.fullName() }?.joinToString(", ")
        return if (people.isNullOrEmpty()) null
        else context.getMagicString(R.string.tag_styled_director_X, Args(people))
    }

    override fun fourthLine(data: Episode): CharSequence? {
        // Cast entries read the actor field rather than person.
        val people = data.cast?.dataList?.mapNotNull { it.actor?.fullName() }?.joinToString(", ")
        return if (people.isNullOrEmpty()) null
        else context.getMagicString(R.string.tag_styled_casting_X, Args(people))
    }

    override fun imageObject(data: Episode): Image? = null

    override fun showNetflix(data: Episode): Boolean? = false
}
