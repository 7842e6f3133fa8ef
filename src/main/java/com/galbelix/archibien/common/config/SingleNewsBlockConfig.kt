package com.galbelix.archibien.common.config

import io.reactivex.Single

/**
 * Can be used when you already have the object.
 */
class SingleNewsBlockConfig<T>(var just: T, var folderPos: Int) : SingleConfig<T>(Single.just(just))
