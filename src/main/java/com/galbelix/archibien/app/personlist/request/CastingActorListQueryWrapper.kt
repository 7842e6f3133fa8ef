/*
 * Casting query wrapper whose type selects the actor-only filtering branch in
 * CreditMultiQueriesListDataSource.
 */
package com.galbelix.archibien.app.personlist.request

class CastingActorListQueryWrapper(id: String) : CastingListQueryWrapper(id)
