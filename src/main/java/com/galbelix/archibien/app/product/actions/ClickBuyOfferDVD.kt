/*
 * Action holding a mutable live ProductOffer. As a plain class it compares by reference, unlike
 * the data-class actions.
 */
package com.galbelix.archibien.app.product.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.base.action.Action

class ClickBuyOfferDVD(val product: MutableLiveData<ProductOffer>) : Action()
