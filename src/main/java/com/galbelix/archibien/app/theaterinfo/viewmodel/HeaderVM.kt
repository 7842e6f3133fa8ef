/*
 * Shows a String header as its own text, unchanged.
 */
package com.galbelix.archibien.app.theaterinfo.viewmodel

import com.galbelix.archibien.common.viewmodel.TextViewVM

class HeaderVM : TextViewVM<String>() {
	override fun getText(data: String) = data
}
