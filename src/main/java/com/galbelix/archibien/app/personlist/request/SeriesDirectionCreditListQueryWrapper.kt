/*
 * Credits list for a series id, fixed to the STORYLINE department.
 */
package com.galbelix.archibien.app.personlist.request

import request.type.PositionDepartment

class SeriesDirectionCreditListQueryWrapper(id: String) :
    CreditsListQueryWrapper(id, PositionDepartment.STORYLINE)
