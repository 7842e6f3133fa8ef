/*
 * Card config that holds a mutable SvodRecomCardType over a SingleConfig built from
 * SingleUtil.empty().
 */
package com.galbelix.archibien.app.svodrecomresults.model

import com.galbelix.archibien.base.extensions.SingleUtil
import com.galbelix.archibien.common.config.SingleConfig

open class SvodRecomBaseConfig(
    var type: SvodRecomCardType
) : SingleConfig<Any>(SingleUtil.empty())
