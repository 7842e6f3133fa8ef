/*
 * A MediatorLiveData returned by nonNull, which forwards only non-null values.
 */
package com.galbelix.archibien.base.view

import androidx.lifecycle.MediatorLiveData

class NonNullMediatorLiveData<T>: MediatorLiveData<T>()
