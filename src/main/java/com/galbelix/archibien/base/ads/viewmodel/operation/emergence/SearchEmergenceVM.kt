/*
 * Loads the emergence operation for the theater page. Each loaded Operation is handed, together
 * with the theaterId given at construction, to a SearchEmergenceState that shares this model's
 * loadState. Nothing loads until start is called; it attaches the observer and then launches one
 * request.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation.emergence

import androidx.lifecycle.Observer
import com.galbelix.archibien.base.ads.AdsRequester
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.ads.viewmodel.operation.emergence.state.SearchEmergenceState
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig
import request.type.SpecialOperationCode
import request.type.SpecialOperationTargetCode

class SearchEmergenceVM(val theaterId: String) : BaseAsyncUpdatableVM<Operation>() {

    val searchEmergenceState = SearchEmergenceState(loadState)
    /**
     * The observer is kept in a field so that onCleared can remove this exact instance;
     * observeForever has no lifecycle owner to detach it automatically.
     */
    private val onDataAvailable = Observer<Operation> { searchEmergenceState.setData(it,theaterId) }


    override fun onCleared() {
        super.onCleared()
        // Without this, the forever observer would keep holding searchEmergenceState after the
        // model is cleared.
        data.removeObserver(onDataAvailable)
    }

    fun start() {
        data.observeForever(onDataAvailable)
        start(
            SingleConfig<Operation>(
                AdsRequester.operation(
                    OperationQueryWrapper(
                        SpecialOperationCode.EMERGENCE,
                        SpecialOperationTargetCode.THEATER_PAGE
                    )
                )
            )
        )
    }
}
