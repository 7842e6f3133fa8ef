/*
 * Declares an Action subtype that adds no state or behavior of its own.
 */
package com.galbelix.archibien.common.composable

import com.galbelix.archibien.base.action.Action

class DismissAlertDialog: Action()
