/*
 * Adapts a Bam model to BamVM. Each status query reads dataValue, so it returns null until data is
 * loaded, except collection, which always reports false. Click actions wrap the data LiveData
 * itself. Rating and writing a critic both yield ClickCritic.
 */
package com.galbelix.archibien.app.bam.viewmodel

import com.galbelix.archibien.app.bam.action.ClickCollection
import com.galbelix.archibien.app.bam.action.ClickCritic
import com.galbelix.archibien.app.bam.action.ClickSeen
import com.galbelix.archibien.app.bam.action.ClickWantToSee
import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.viewmodel.BamVM

open class MACBamVM : BamVM<Bam>(){

    var overrideByLocalData = false

    override fun isSeen(): Boolean? = dataValue?.isSeen
    override fun isCriticized(): Boolean? = dataValue?.hasCritic()
    override fun isInCollection(): Boolean? = false //todo MAC : implement in model
    override fun isWantToSee(): Boolean? = dataValue?.wantToSee()
    override fun rated(): Boolean? = dataValue?.isRated()
    override fun rating(): Float? = dataValue?.rating

    /**
     * When overrideByLocalData is set, one start call is skipped and the flag is cleared, so the
     * next start loads normally.
     */
    override fun start(params: SingleConfig<out Bam>) {
        if (!overrideByLocalData) super.start(params)
        else overrideByLocalData = false
    }

    override fun rateClickAction() = ClickCritic(data)
    override fun addToCollectionClickAction() = ClickCollection(data)
    override fun writeCriticClickAction() =  ClickCritic(data)
    override fun seenClickAction() =  ClickSeen(data)
    override fun wantToSeeClickAction() =  ClickWantToSee(data)
}
