/*
 * Marks a click on a Netflix footer cell so handlers can match it by type.
 */
package com.galbelix.archibien.app.netflix.actions

import com.galbelix.archibien.base.action.Action

class ClickNetflixFooter : Action()
