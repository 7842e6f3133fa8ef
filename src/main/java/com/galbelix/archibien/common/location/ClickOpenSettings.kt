/*
 * Declares an Action subtype with no body, identified only by its type.
 */
package com.galbelix.archibien.common.location

import com.galbelix.archibien.base.action.Action

class ClickOpenSettings : Action()
