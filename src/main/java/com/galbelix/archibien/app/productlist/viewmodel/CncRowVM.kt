/*
 * Binding view model for a CncRow that adds nothing to its base class.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class CncRowVM : SingleAsyncUpdatableBindingVM<CncRow>() {
}
