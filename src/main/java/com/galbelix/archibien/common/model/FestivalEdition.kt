/*
 * Marker model type that adds no members to BaseGraphModelObject.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject

class FestivalEdition : BaseGraphModelObject()
