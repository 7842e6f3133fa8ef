package com.galbelix.archibien.base.viewmodel

/**
 * ViewModel that is used to represent an empty uiData type.
 */
open class BaseEmptyVM<D> : SingleAsyncUpdatableBindingVM<D>()
