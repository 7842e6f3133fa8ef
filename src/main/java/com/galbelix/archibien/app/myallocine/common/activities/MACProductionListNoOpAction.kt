package com.galbelix.archibien.app.myallocine.common.activities

/**
 * Action that does nothing.
 */
internal val MACProductionListNoOpAction = { }
