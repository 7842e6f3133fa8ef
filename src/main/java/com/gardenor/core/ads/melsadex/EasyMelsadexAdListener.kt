package com.gardenor.core.ads.melsadex

import tv.melsadex.utils.MelsadexError

/** Load result of an EasyMelsadexInReadDelegate. */
interface EasyMelsadexAdListener {
    fun onSuccess()

    fun onFail(error: MelsadexError?)
}
