/*
 * Casting query wrapper whose type selects the dubbed-voice filtering branch in
 * CreditMultiQueriesListDataSource.
 */
package com.galbelix.archibien.app.personlist.request

class CastingDubbedVoiceActorListQueryWrapper(id: String) : CastingListQueryWrapper(id)
