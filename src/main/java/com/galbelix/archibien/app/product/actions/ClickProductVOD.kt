/*
 * Data-class action wrapping a mutable live Product, which a receiver can read or update.
 */
package com.galbelix.archibien.app.product.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.product.model.Product
import com.galbelix.archibien.base.action.Action

data class ClickProductVOD(val product: MutableLiveData<Product>) : Action()
