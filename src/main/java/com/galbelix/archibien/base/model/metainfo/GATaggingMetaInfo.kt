/*
 * Carries an entity name and custom dimensions for GATagger.fill.
 */
package com.galbelix.archibien.base.model.metainfo

import android.util.SparseArray

class GATaggingMetaInfo(val entityName: String? = null, val customDims: SparseArray<String> = SparseArray())
