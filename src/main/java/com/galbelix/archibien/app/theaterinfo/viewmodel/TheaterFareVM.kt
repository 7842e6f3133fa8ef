package com.galbelix.archibien.app.theaterinfo.viewmodel

import com.galbelix.archibien.app.theaterinfo.model.TheaterFare
import com.galbelix.archibien.common.viewmodel.KeyValueDetailVM

/** One fare row: its name, its lowest price and its comment. */
class TheaterFareVM : KeyValueDetailVM<TheaterFare>() {
    override fun getKeyText(data: TheaterFare): String = data.name ?: ""

    override fun getValueText(data: TheaterFare): String =
        data.prices?.sortedBy { it.price?.toFloatOrNull() }?.firstOrNull()?.displayPrice ?: ""

    override fun getDetailText(data: TheaterFare): String? = data.comment
}
