/*
 * Action subclass that adds no members and carries no data.
 */
package com.galbelix.archibien.app.myallocine.onboarding.pages.action

import com.galbelix.archibien.base.action.Action

class ImportFacebookAction : Action()
