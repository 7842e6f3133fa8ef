/*
 * Base type for the Click actions below; turns off interception for every subclass.
 */
package com.galbelix.archibien.app.bam.action

import com.galbelix.archibien.base.action.Action

abstract class BamAction : Action() {
    override var canBeIntercepted = false
}
