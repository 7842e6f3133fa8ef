/*
 * Maps a MiscellaneousInfo pair to a key-value row, with first as the key and second as the value.
 */
package com.galbelix.archibien.app.theaterinfo.viewmodel

import com.galbelix.archibien.app.theaterinfo.model.MiscellaneousInfo
import com.galbelix.archibien.common.viewmodel.KeyValueVM

class MiscellaneousInfoVM : KeyValueVM<MiscellaneousInfo>() {
	override fun getKeyText(data: MiscellaneousInfo): String = data.first
	
	override fun getValueText(data: MiscellaneousInfo): String = data.second
}
