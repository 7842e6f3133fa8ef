/*
 * Credits wrapper fixed to the direction department for the given id.
 */
package com.galbelix.archibien.app.personlist.request

import request.type.PositionDepartment

class DirectionCreditListQueryWrapper(id: String) : CreditsListQueryWrapper(id, PositionDepartment.DIRECTION)
