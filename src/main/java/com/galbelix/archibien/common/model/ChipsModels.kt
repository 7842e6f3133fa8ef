/*
 * Builds the Experience and Projection lists offered as filter chips. Each function walks its enum
 * in declaration order and folds related variants into one representative. It drops every value
 * that has no case.
 */
package com.galbelix.archibien.common.model

import request.type.Experience
import request.type.Projection

/**
 * ATMOS_EXPERIENCE and DOLBY_ATMOS both add DOLBY_ATMOS, and MX4D and E_4DX both add E_4DX.
 * toSet().toList() then removes the repeats and keeps first-seen order, so each chip appears once.
 */
fun getExperienceFilteredList(): List<Experience> =
    mutableListOf<Experience>().also { list ->
        Experience.values().map { experience ->
            when (experience) {
                Experience.ICE -> list.add(experience)
                Experience.ATMOS_EXPERIENCE, Experience.DOLBY_ATMOS -> list.add(Experience.DOLBY_ATMOS)
                Experience.DOLBY_CINEMA -> list.add(Experience.DOLBY_CINEMA)
                Experience.MX4D, Experience.E_4DX -> list.add(Experience.E_4DX)
                Experience.SCREEN_X -> list.add(experience)
                Experience.E_4D_EMOTION -> list.add(experience)
                Experience.LASER_ULTRA -> list.add(experience)
                Experience.ONYX_LED -> list.add(experience)
                else -> Unit
            }
        }
    }.toSet().toList()

/**
 * F_3D, F_3D70MM and REALD_3D fold into F_3D, and the four IMAX variants fold into IMAX. The
 * result therefore holds at most these two values, with duplicates removed by toSet().
 */
fun getProjectionFilteredList(): List<Projection> =
    mutableListOf<Projection>().also { list ->
        Projection.values().map { projection ->
            when (projection) {
                Projection.F_3D, Projection.F_3D70MM, Projection.REALD_3D -> list.add(
                    Projection.F_3D
                )
                Projection.IMAX, Projection.IMAX_3D, Projection.IMAX_3D_HFR, Projection.IMAX_70MM -> list.add(
                    Projection.IMAX
                )
                Projection.F_ATMOS -> list.remove(Projection.F_ATMOS)
                else -> Unit
            }
        }
    }.toSet().toList()
