/*
 * Wraps an RxJava Single as a StartConfig; the single is a var, so it can be swapped later.
 */
package com.galbelix.archibien.common.config

import com.galbelix.data.common.config.StartConfig
import io.reactivex.Single

open class SingleConfig<T>(var single: Single<T>) : StartConfig
