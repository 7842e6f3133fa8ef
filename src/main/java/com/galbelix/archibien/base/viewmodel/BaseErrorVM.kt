package com.galbelix.archibien.base.viewmodel

/**
 * ViewModel that is used to represent an error.
 */
open class BaseErrorVM<D> : SingleAsyncUpdatableBindingVM<D>()
