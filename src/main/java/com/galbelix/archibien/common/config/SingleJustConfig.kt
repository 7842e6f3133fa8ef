package com.galbelix.archibien.common.config

import io.reactivex.Single

/**
 * Can be used when you already have the object.
 */
class SingleJustConfig<T>(var just: T) : SingleConfig<T>(Single.just(just))
