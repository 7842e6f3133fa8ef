/*
 * Action with no payload, signalling a press on the sort button itself.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.sort.action

import com.galbelix.archibien.base.action.Action

class ClickSortButtonAction : Action()
