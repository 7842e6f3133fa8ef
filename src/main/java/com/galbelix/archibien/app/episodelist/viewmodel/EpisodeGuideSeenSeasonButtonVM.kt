/*
 * Restyles the seen-season button's off state with a grey rounded background and grey text,
 * resolved from resources on every read because both are computed getters.
 */
package com.galbelix.archibien.app.episodelist.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.SeenSeasonButtonVM

class EpisodeGuideSeenSeasonButtonVM : SeenSeasonButtonVM() {
    override val backgroundOff: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.grey_f2_rounded)
    override val textColorOff: Int? get() = ContextCompat.getColor(context, R.color.grey_88)
}
