/*
 * A SingleConfig that also carries a reassignable entity id next to its single.
 */
package com.galbelix.archibien.common.config

import io.reactivex.Single

class SingleAndEntityIdConfig<T>(var entityId: String,
                                 single: Single<T>) : SingleConfig<T>(single)
