/*
 * Action for the Club 300 info click, and it carries no data.
 */
package com.galbelix.archibien.app.news.actions

import com.galbelix.archibien.base.action.Action

class ClickNewsClub300Info : Action()
