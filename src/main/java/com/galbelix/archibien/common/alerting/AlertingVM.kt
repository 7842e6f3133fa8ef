/*
 * Supplies the Alerting object for one content item to the UI and keeps it current. getAlerting
 * selects the item, loads its alerts from AlertingManager according to the model type and stores
 * them in one shared LiveData. The manager then calls onAlertingChanged, which pushes an update
 * only when it matches the selected item. The listener registered at construction is removed again
 * in onCleared.
 */
package com.galbelix.archibien.common.alerting

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.androidsdk.utils.MetaModel.MODEL_TYPE
import com.galbelix.archibien.old.alerting.Alerting
import com.galbelix.archibien.old.alerting.AlertingManager

class AlertingVM(
        application: Application = GalbelixApplication.APP
) : AndroidViewModel(application), AlertingManager.AlertingListener {

    /**
     * The currently selected item. It stays null until the first getAlerting call, so no change
     * notification can match before then.
     */
    private var legacyId: LegacyIdentifier? = null

    val alertingLiveData: MutableLiveData<Alerting> by lazy {
        MutableLiveData<Alerting>()
    }

    init {
        AlertingManager.get(context).addListener(this)
    }

    fun getAlerting(newLegacyId: LegacyIdentifier): LiveData<Alerting> {
        // Repeated calls with an equal identifier skip the reload and return the same LiveData
        // with its current value.
        if (legacyId != newLegacyId) {
            legacyId = newLegacyId;
            val internalId = legacyId!!.internalId
            // Any model type other than these five leaves the LiveData holding null.
            alertingLiveData.value = when (legacyId!!.modelType) {
                MODEL_TYPE.movie -> AlertingManager.get(context).getMovieAlerts(internalId)
                MODEL_TYPE.theater -> AlertingManager.get(context).getTheaterAlerts(internalId)
                MODEL_TYPE.tvserie -> AlertingManager.get(context).getSeriesAlerts(internalId)
                MODEL_TYPE.person -> AlertingManager.get(context).getPersonAlerts(internalId)
                MODEL_TYPE.program -> AlertingManager.get(context).getProgramAlerts(internalId)
                else -> null
            }
        }

        return alertingLiveData
    }

    val context: Context
        get() = getApplication<Application>().baseContext

    override fun onAlertingChanged(modelType: String?, modelCode: String?, alerting: Alerting) {
        if (this.legacyId?.modelType?.name == modelType && this.legacyId?.internalId == modelCode) {
            // postValue can be called from a background thread and delivers the value on the main
            // thread.
            alertingLiveData.postValue(alerting);
        }
    }

    override fun onCleared() {
        AlertingManager.get(getApplication()).removeListener(this)
    }

}
