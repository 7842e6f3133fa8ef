/*
 * Graph model object with no fields beyond those of BaseGraphModelObject.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject

class Festival : BaseGraphModelObject()
