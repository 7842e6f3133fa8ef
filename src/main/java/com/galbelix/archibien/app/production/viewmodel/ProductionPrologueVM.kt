/*
 * Provides the base prologue for a production: the title, the poster image, a Netflix flag and a
 * first line naming the credited people. The second and third lines are empty, and subclasses can
 * override them.
 */
package com.galbelix.archibien.app.production.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.common.viewmodel.PrologueVM
import com.galbelix.archibien.old.data.DataManager

abstract class ProductionPrologueVM<P : Production> : PrologueVM<P>() {

    override fun secondLine(data: P): CharSequence? = null

    override fun thirdLine(data: P): CharSequence? = null

    override fun firstLine(data: P): CharSequence? {
        // Null or empty credits produce no first line at all.
        return data.credits?.dataList?.let {
            if (it.isNotEmpty()) {
                context.getMagicString(
                    R.string.tag_styled_from_X,
                    Args(
                        data.credits?.dataList?.distinct()?.mapNotNull {
                            it.person?.fullName()
                        }?.filterNotNull()?.joinToString(", ")
                    )
                )
            } else null
        }
    }

    override fun imageObject(data: P): Image? {
        return data.poster
    }

    override fun showNetflix(data: P): Boolean? {
        // The badge needs both a Netflix production and a preference value of 1, which is also the
        // default.
        return data.isNetflix() && DataManager.preferences.getInt("PREFKEY_NETFLIX_LOGO_ACTIVATED", 1) == 1
    }

    override fun title(data: P): String? {
        return data.title
    }
}
