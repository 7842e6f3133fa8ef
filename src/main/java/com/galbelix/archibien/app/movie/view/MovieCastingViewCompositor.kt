/*
 * Extends the casting list with a horizontal layout and a header whose subtitle names the movie's
 * directors, loaded by a separate DIRECTION credits request. When that request succeeds, the
 * direction credits are kept in movieDirectionList. They then drive three things: the subtitle
 * text, its plural form and which screen a subheader click opens. The header view is built from
 * the recycler's total count. A click on the header always opens the full casting list. A click on
 * the subheader opens the director's own page only when exactly one direction credit exists.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.app.person.activity.StarActivity
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.galbelix.archibien.R
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.personlist.activity.CastingListActivity
import com.galbelix.archibien.app.personlist.model.CreditsList
import com.galbelix.archibien.app.personlist.request.CreditsListQueryWrapper
import com.galbelix.archibien.app.personlist.view.CastingListViewCompositor
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.header.SpannableBlockHeader
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.header.actions.ClickOnSpannableHeader
import com.galbelix.archibien.common.header.actions.ClickOnSpannableSubheader
import com.galbelix.archibien.common.header.viewmodel.SpannableBlockHeaderCommonVM
import com.galbelix.archibien.databinding.ViewBlockHeaderCommonBinding
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.galbelix.archibien.old.OldActivityOpener
import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category

import request.type.PositionDepartment

class MovieCastingViewCompositor(binding: ViewRecyclerCommonBinding) : CastingListViewCompositor(binding) {

    /**
     * Empty until the direction credits request succeeds, and replaced on every success.
     */
    var movieDirectionList: List<Credit> = listOf()

    private fun openDedicatedActivity(context: Context, shouldShowDirectorsPage: Boolean) {
        if (shouldShowDirectorsPage) {
            // `first()` needs a non-empty list, which the subheader handler secures by passing
            // true only for a size of 1. If that credit has no person, nothing opens.
            movieDirectionList.first().person?.let { StarActivity.startActivity(context, it.id) }
        } else {
            CastingListActivity.startActivity(context, params.graphId)
        }
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnSpannableHeader -> {
                { openDedicatedActivity(action.context, false) }
            }
            is ClickOnSpannableSubheader -> {
                {
                    // The size counts credits, not distinct names, so two credits for the same
                    // person still open the casting list.
                    openDedicatedActivity(action.context, movieDirectionList.size == 1)
                    TagManager.ga().event(Category.UX, "Clic").label("Movie_Director").tag()
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun composeRecycler(params: EntityIdentifier) {
        super.composeRecycler(params)

        layoutManager = HorizontalLayoutManager()
        addDecoration(getDefaultDecoration())

        val header = SpannableBlockHeader(SpannableString(ctx.getString(R.string.casting)))

        Requester.creditsList(CreditsListQueryWrapper(params.graphId, PositionDepartment.DIRECTION)).subscribe(object : BaseObserver<CreditsList>() {
            override fun onSuccess(t: CreditsList) {
                movieDirectionList = t.dataList
                // Duplicates are dropped, so names.size selects the plural form. For example,
                // credits for A, A and B give ["A", "B"].
                val names = movieDirectionList.map { it.person?.fullName() }.distinct()
                val dot = ", "
                // Joins the names with ", ", so ["A", "B"] becomes "A, B".
                val distinctDirectorsName = names.joinToString(dot, truncated = "...")
                val subtitleString = ctx.resources.getQuantityString(R.plurals.MOVIE_CASTING_directors, names.size, distinctDirectorsName)

                val subtitleSpannable = SpannableString(subtitleString as CharSequence)
                val color = ContextCompat.getColor(ctx, R.color.grey_88)
                // Greys everything before the names, which assumes the formatted plural ends with
                // them. For a 16-character subtitle ending in "A, B", the span is 0..12.
                subtitleSpannable.setSpan(ForegroundColorSpan(color), 0, subtitleString.length - distinctDirectorsName.length, 0)
                header.setSubtitle(subtitleSpannable)

                // Each step only maps the count Single into a header view; the chain is not
                // subscribed here, and addHeader receives the resulting Single.
                headerDelegate.recyclerView.getTotalCountSingle().map {
                    header.setCount(it)
                    return@map header
                }.map {
                    val headerViewDataBinding = ViewBlockHeaderCommonBinding.inflate(ctx.layoutInflater(), headerDelegate.headerContainer, false)
                    // The base subtitle colour is black, so only the names show black and the span
                    // keeps the prefix grey.
                    headerViewDataBinding.headerSubtitle.setTextColor(ContextCompat.getColor(ctx, R.color.black_text))
                    val headerVM = viewCompoManager.retrieveVM(SpannableBlockHeaderCommonVM::class) as SpannableBlockHeaderCommonVM
                    headerViewDataBinding.autobind(headerVM, this@MovieCastingViewCompositor)
                    // The guard keeps an already started header view model from being started
                    // again with a new config.
                    if (!headerVM.hasBeenStart()) headerVM.start(SingleJustConfig(it))

                    return@map headerViewDataBinding.root
                }.let {
                    headerDelegate.addHeader(it)
                }
            }
        })
    }
}
