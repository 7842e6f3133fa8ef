/*
 * Action that carries the ProductionSort option the user picked, so handlers know which ordering
 * to apply.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.sort.action

import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model.ProductionSort
import com.galbelix.archibien.base.action.Action

class ClickSortAction(val clickSortAction: ProductionSort) : Action()
