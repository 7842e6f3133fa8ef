/*
 * Start config pairing an entity's identifier with a collection's identifier.
 */
package com.galbelix.archibien.base.network.model

import com.galbelix.data.common.config.StartConfig

class EntityCollectionIdentifier(var entityIdentifier: EntityIdentifier,
                                 var collectionIdentifier: CollectionIdentifier) : StartConfig
