/*
 * Narrows DataFeedVM to feeds whose result is a mutable list.
 */
package com.galbelix.archibien.base.list.viewmodel

abstract class DataListFeedVM<P: Any, D, F>: DataFeedVM<P, MutableList<D>, F>()
