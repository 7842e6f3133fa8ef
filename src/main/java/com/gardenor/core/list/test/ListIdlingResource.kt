/*
 * Shared singleton idling resource for list code, registered under the "wdb_list" id.
 */
package com.gardenor.core.list.test

import com.gardenor.util.test.IdBasedIdlingResource

object ListIdlingResource : IdBasedIdlingResource("wdb_list")
