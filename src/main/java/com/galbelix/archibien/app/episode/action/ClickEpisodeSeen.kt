/*
 * Action for a seen click; despite its name, its episode field holds a Bam.
 */
package com.galbelix.archibien.app.episode.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.base.action.Action

data class ClickEpisodeSeen(val episode: MutableLiveData<Bam>) : Action()
