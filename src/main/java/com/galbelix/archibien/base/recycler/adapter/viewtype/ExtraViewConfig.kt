package com.galbelix.archibien.base.recycler.adapter.viewtype

/**
 * Config on how to build a view.
 */
interface ExtraViewConfig
