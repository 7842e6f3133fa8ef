/*
 * Declares Subscribe as a subclass of Action that adds no members of its own.
 */
package com.galbelix.archibien.app.myallocine.common.model

class Subscribe: Action()
