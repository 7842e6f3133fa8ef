/*
 * Data-class action wrapping a mutable live ProductOffer, so equals and hashCode come from that
 * holder.
 */
package com.galbelix.archibien.app.product.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.base.action.Action

data class ClickOfferVOD(val product: MutableLiveData<ProductOffer>) : Action()
