/*
 * SeriesAnalogy is an Analogy over Series and adds no members.
 */
package com.galbelix.archibien.app.serieslist.model

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.model.Analogy

class SeriesAnalogy : Analogy<Series>()
