package paging

import com.galbelix.archibien.base.list.viewmodel.MultiPageable

/** True while a feed of this pageable has a page left to load. */
fun MultiPageable.hasMore(): Boolean = hasNextPage(false)

/** Requests the next page of the feeds. */
fun MultiPageable.loadNextPage() = request(false)
