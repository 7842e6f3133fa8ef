/*
 * Gson-mapped graph company with a name and poster. Its checks compare internalId with the string
 * form of SvodProvider ids.
 */
package com.galbelix.archibien.common.model

import android.util.Log
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class Company : BaseGraphModelObject() {

    @SerializedName("name") var name: String? = null
    @SerializedName("poster") var poster: Image? = null

    /**
     * Each check catches any exception, logs it under the class name and returns false, so callers
     * always get a Boolean.
     */
    fun isAmazon() = try {
        internalId == SvodProvider.AMAZON_PRIME.id.toString()
    } catch (e: Exception) {
        Log.e(Company::class.java.name, "Error on isAmazon$e")
        false
    }

    fun isCanal() = try {
        internalId == SvodProvider.MY_CANAL.id.toString()
    } catch (e: Exception) {
        Log.e(Company::class.java.name, "Error on isCanal$e")
        false
    }
    /**
     * True when internalId equals either the TF1 id or the ARTE id, each compared as a string.
     */
    fun isReplayCompany() = try {
        internalId == SvodProvider.TF1.id.toString() || internalId == SvodProvider.ARTE.id.toString()
    } catch (e: Exception) {
        Log.e(Company::class.java.name, "Error on isReplayCompany$e")
        false
    }
}
