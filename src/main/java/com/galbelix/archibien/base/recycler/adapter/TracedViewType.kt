/*
 * Pairs a view type with its performance trace and a stopped flag.
 */
package com.galbelix.archibien.base.recycler.adapter

import com.galbelix.archibien.base.firebase.trace.PerformanceTrace

data class TracedViewType(val viewType: Int, val trace: PerformanceTrace, var isStopped: Boolean = false)
