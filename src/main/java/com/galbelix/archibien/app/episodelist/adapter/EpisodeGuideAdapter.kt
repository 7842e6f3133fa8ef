/*
 * Binds Episode rows in the episode guide, each with its own seen-state button. On each bind, a
 * SeenEpisodeVM for the episode id is started. With no signed-in user it starts at once with an
 * empty Bam. With a signed-in user it starts later with the Bam returned by the user-actions
 * request for that user and episode. It is then wired to the lifecycle owner and action handler
 * and set on the button, while the row itself gets an EpisodeGuideCellVM that is started with the
 * episode and autobound.
 */
package com.galbelix.archibien.app.episodelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episodelist.viewmodel.EpisodeGuideCellVM
import com.galbelix.archibien.app.episodelist.viewmodel.SeenEpisodeVM
import com.galbelix.archibien.app.myallocine.macProfile.request.MACUserActionsListQueryWrapper
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellEpisodeGuideBinding

class EpisodeGuideAdapter(
    private val actionHandler: ActionHandler? = null,
    private val lifecycleOwner: LifecycleOwner?,
    private val seenEpisodeCallback: ((Boolean) -> Unit)? = null,
    private val seasonSeen: MutableLiveData<Boolean>
    ) : RecyclerAdapterDelegate<Episode>() {

    override fun bind(
        view: ViewDataBinding,
        item: Episode,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        val vm = EpisodeGuideCellVM()
        (view as CellEpisodeGuideBinding).apply {

            this.episodeSeenButton.apply {

                val seenEpisodeVM = SeenEpisodeVM().apply {
                    this.id = item.id
                    // Without a logged-in user the seen state starts empty
                    if (UserSharedPreferences.getCurrentUser()?.id == null) {
                        start(SingleJustConfig(Bam()))
                    } else {
                        // The view model is started only in onSuccess, so it holds no data until
                        // the response arrives.
                        Requester.macUserActionsList(MACUserActionsListQueryWrapper(UserSharedPreferences.getCurrentUser()?.id, item.id))
                            .subscribe(object : BaseObserver<Bam>() {
                                override fun onSuccess(t: Bam) {
                                    start(SingleJustConfig(t))
                                }

                            })
                    }
                    // Both lifecycleOwner and actionHandler are asserted non-null here, so an
                    // adapter built without either one makes bind throw.
                    this.setActionSubscription(
                        lifecycleOwner!!,
                        actionHandler!!
                    )
                }
                this.vm = seenEpisodeVM
            }
        }

        vm.apply {
            start(SingleJustConfig(item))
        }
        view.autobind(vm, position, actionHandler)
    }

    /**
     * bind casts the view back to CellEpisodeGuideBinding, which depends on this inflate.
     */
    override fun createView(parent: ViewGroup): CellEpisodeGuideBinding {
        return CellEpisodeGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
