/*
 * Pages through a fixed sequence of credit categories for one season, draining each category's
 * feed before moving on to the next. The executor lambda shares the current request and a single
 * iterator across calls. When the current feed has no next page, it takes the next wrapper, makes
 * it the feed's params and flags the category as new, so that category's first non-empty page is
 * prefixed with a header. getVM finds the feed that matches a request's type, getHeaderTitle names
 * the category, and hasNextPage reports whether anything remains. Calls must run one after
 * another, because that state is mutable and unsynchronized.
 */
package com.galbelix.archibien.base.list.requester

import android.content.Context

import com.galbelix.archibien.R
import com.galbelix.archibien.app.personlist.request.CastingListQueryWrapper
import com.galbelix.archibien.app.personlist.request.CreditsListQueryWrapper
import com.galbelix.archibien.app.personlist.request.DirectionCreditListQueryWrapper
import com.galbelix.archibien.app.personlist.viewmodel.CastingPageableVM
import com.galbelix.archibien.app.personlist.viewmodel.CreditsPageableVM
import com.galbelix.archibien.app.personlist.viewmodel.DirectionCreditPageableVM
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.base.list.data.Cursor
import com.galbelix.archibien.base.list.viewmodel.DataFeedVM
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.list.viewmodel.MultiPageable
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import com.apollographql.apollo.api.Operation

import io.reactivex.Observable

import request.type.PositionDepartment

class FullCastingRequester(var context: Context, seasonsId: String) : DelegateRequester {

    var currentRequest: BaseGraphQLRequestList? = null
    /**
     * The list order is the order in which the categories appear. The six department entries all
     * reuse the one CreditsPageableVM feed, each taking its turn as that feed's params.
     */
    var request: ArrayList<ApolloListQueryWrapper<out Operation.Data, out Operation.Variables, *>> = arrayListOf(
            DirectionCreditListQueryWrapper(seasonsId),
            CastingListQueryWrapper(seasonsId),
            CreditsListQueryWrapper(seasonsId, PositionDepartment.PRODUCTION_DEPARTMENT),
            CreditsListQueryWrapper(seasonsId, PositionDepartment.MUSIC_DEPARTMENT),
            CreditsListQueryWrapper(seasonsId, PositionDepartment.DISTRIBUTION),
            CreditsListQueryWrapper(seasonsId, PositionDepartment.COMPANIES),
            CreditsListQueryWrapper(seasonsId, PositionDepartment.CREW),
            CreditsListQueryWrapper(seasonsId, PositionDepartment.OTHERS)
    )

    /**
     * Only this iterator is advanced, and nothing here rewinds it, so forceReload does not restart
     * the category sequence.
     */
    var iterator: Iterator<ApolloListQueryWrapper<out Operation.Data, out Operation.Variables, *>> = request.iterator()

    override fun executor(forceReload: Boolean): (MultiPageable) -> Observable<out Cursor<Any>> {
        return { multiPageable: MultiPageable ->

            var isNewCategory = false
            // Move on to the next category once the current feed has no more pages
            if (currentRequest == null || getVM(currentRequest!!)(multiPageable)?.hasNextPage(forceReload) == false) {
                if (iterator.hasNext()) {
                    // Every wrapper in the list must also be a BaseGraphQLRequestList, or this
                    // cast throws.
                    currentRequest = iterator.next() as BaseGraphQLRequestList
                    currentRequest?.let {
                        isNewCategory = true
                        (getVM(currentRequest!!)(multiPageable) as DataFeedVM<BaseGraphQLRequestList, *, *>).params = it
                    }
                }
            }
            (getVM(currentRequest!!)(multiPageable) as GraphPageableVM<*, Any>).request(forceReload)
                    .map { it.let {
                        // For example, a first music page of 5 items with totalCount 12 becomes 6
                        // items with totalCount 13. An empty first page gets no header, so an
                        // empty category shows nothing, and a null totalCount stays null.
                        if (isNewCategory && it.dataList.isNotEmpty()) {
                            val newList = it.dataList.toMutableList()
                            newList.add(0, BlockHeader(getHeaderTitle()))
                            Cursor(newList, it.totalCount?.plus(1))
                        } else {
                            Cursor(it.dataList, it.totalCount)
                        }
                    }}
        }
    }

    fun getHeaderTitle(): String {
        currentRequest?.let {
            // Both department-based wrappers take their title from the query's department
            // variable, translated. When that variable is absent, the elvis return yields an empty
            // title.
            return when (it) {
                is CreditsListQueryWrapper -> {
                    (it.finalQuery.variables().departement()?.value ?: return "").translate()
                }
                is CastingListQueryWrapper -> context.getString(R.string.actors)
                is DirectionCreditListQueryWrapper -> {
                    (it.finalQuery.variables().departement()?.value ?: return "").translate()
                }
                else -> ""
            }
        }
        return ""
    }

    /**
     * Reports whether categories remain to be started or the current feed still has pages.
     */
    override fun hasNextPage(): (MultiPageable) -> Boolean = { multiPageable ->
        iterator.hasNext() || currentRequest?.let { getVM(it)(multiPageable)?.hasNextPage(false) } == true
    }

    /**
     * The feed lookup is deferred into a lambda so it runs against whichever MultiPageable is
     * passed in. It picks the first feed whose class is assignable from the named view model
     * class. It gives null when no feed matches or the request type is unknown.
     */
    fun getVM(request: BaseGraphQLRequestList): (MultiPageable) -> DataFeedVM<*, Any, *>? {
        return { it ->
            when (request) {
                is CreditsListQueryWrapper -> it.feeds.firstOrNull { feed ->
                    feed.javaClass.isAssignableFrom(CreditsPageableVM::class.java)
                }
                is CastingListQueryWrapper -> it.feeds.firstOrNull { feed ->
                    feed.javaClass.isAssignableFrom(CastingPageableVM::class.java)
                }
                is DirectionCreditListQueryWrapper -> it.feeds.firstOrNull { feed ->
                    feed.javaClass.isAssignableFrom(DirectionCreditPageableVM::class.java)
                }
                else -> {
                    null
                }
            }
        }
    }


}
