/*
 * Typed entity list of productions with no fields of its own.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.archibien.base.model.EntityList
import com.galbelix.archibien.base.model.Production

class ProductionList : EntityList<Production>()
