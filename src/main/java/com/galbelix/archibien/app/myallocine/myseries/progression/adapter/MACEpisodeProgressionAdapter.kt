/*
 * Lists a season's episodes, each row showing a padded season and episode label and a seen button.
 * Every bind gives the row a new SeenEpisodeButtonVM and relays its episodeMarkedAsSeen emissions
 * into episodeObjectMarkedAsSeen, one LiveData shared by all rows. The holder keeps the relayed
 * source so that bind and recycle can detach it from lifecycleOwner first.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.SeenEpisodeButtonVM
import com.galbelix.archibien.app.myallocine.myseries.progression.model.EpisodeSeenStatus
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellEpisodeProgressionBinding
import com.galbelix.archibien.databinding.ViewBaseMacButtonBinding

class MACEpisodeProgressionAdapter(
        private val context: Context,
        private val lifecycleOwner: LifecycleOwner?,
        private val seasonNumber: Int?,
        private val episodeList: List<EpisodeSeenStatus>
): RecyclerView.Adapter<MACEpisodeProgressionAdapter.ViewHolder>() {

    /**
     * Each relayed emission from any row replaces the value, so an observer sees only the episode
     * most recently marked.
     */
    val episodeObjectMarkedAsSeen: MutableLiveData<EpisodeSeenStatus> = MutableLiveData()

    override fun getItemCount() = episodeList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val episode = episodeList[position]

        // Prepare episode name
        holder.episodeName.text = if (episode.title != null) {
            context.getString(R.string.episode_progression_line_with_title,
                    "%02d".format(seasonNumber),
                    "%02d".format(episode.number),
                    episode.title)
        } else {
            context.getString(R.string.episode_progression_line,
                    "%02d".format(seasonNumber),
                    "%02d".format(episode.number))
        }

        // Prepare episode seen button
        lifecycleOwner?.let { holder.seenSource?.removeObservers(it) }
        val seenVM = SeenEpisodeButtonVM()
        seenVM.start(SingleJustConfig(episode))
        // Requires a non-null lifecycleOwner. The previous observer of this row is removed on
        // rebind and on recycle.
        val seenSource = seenVM.episodeMarkedAsSeen.nonNull()
        // Stored so that the next bind or onViewRecycled can remove exactly this observer.
        holder.seenSource = seenSource
        seenSource.nonNullObserve(lifecycleOwner!!) {
            episodeObjectMarkedAsSeen.value = it
        }

        holder.episodeSeenButton.vm = seenVM
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        lifecycleOwner?.let { holder.seenSource?.removeObservers(it) }
        holder.seenSource = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CellEpisodeProgressionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Lets LiveData expressions in the cell layout follow the owner's lifecycle.
        binding.lifecycleOwner = lifecycleOwner
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: CellEpisodeProgressionBinding) : RecyclerView.ViewHolder(binding.root) {
        val episodeName: TextView = binding.episodeName
        val episodeSeenButton: ViewBaseMacButtonBinding = binding.episodeSeenButton
        var seenSource: LiveData<*>? = null
    }
}
