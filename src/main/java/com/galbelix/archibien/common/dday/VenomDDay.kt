/*
 * Sets up one themed header promotion: its colors, header images, page id and display flags. It
 * switches on only under the two checks in isActivated, is shown in dark mode only with an
 * upper-case header, and lists no related productions.
 */
package com.galbelix.archibien.common.dday

import com.galbelix.archibien.R
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.old.data.DataManager

class VenomDDay : DDayOpe() {

    /**
     * Both checks must pass, so if either DataManager or AdsManager reports false the promotion
     * stays off.
     */
    override fun isActivated(): Boolean {
        return DataManager.isDDayActivated() && AdsManager.isEnabled()
    }

    override val darkStatusBarIcons: Boolean = false
    override val mainColor: DDaySingleColor = DDaySingleColor("#C36E59")
    override val segmentedColor: DDaySingleColor = DDaySingleColor("#C36E59")
    override val textColor: DDayColor = DDaySingleColor.WHITE
    override val moviePageDDayId: String = "299237"
    override val movieHeaderImage = R.drawable.dday_venom
    override val movieHeaderBackground = R.drawable.dday_venom_background
    override val darkModeOnlyDDay: Boolean = true
    override val hasHeaderUpperCase: Boolean = true
    override fun relatedProductionList(): List<String> = listOf()
}
