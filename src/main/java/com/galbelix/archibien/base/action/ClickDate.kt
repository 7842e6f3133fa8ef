/*
 * An Action subclass whose only added data is a single Date.
 */
package com.galbelix.archibien.base.action

import java.util.Date

class ClickDate(val date: Date) : Action()
