/*
 * Fixes the icon, button text and caption resources for a Series, keeping the series as data.
 */
package com.galbelix.archibien.app.achome.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.series.model.Series

class SeriesAcHomeLinkModel(data: Series) : AcHomeLinkModel(R.drawable.allo_cine_home,
        R.string.more_offer_in_ac_home,
        R.string.main_series_at_home,
        data)
