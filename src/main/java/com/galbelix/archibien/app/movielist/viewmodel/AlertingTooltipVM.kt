/*
 * A tooltip view model that adds nothing to BaseTooltipVM's visibility handling.
 */
package com.galbelix.archibien.app.movielist.viewmodel

class AlertingTooltipVM : BaseTooltipVM()
