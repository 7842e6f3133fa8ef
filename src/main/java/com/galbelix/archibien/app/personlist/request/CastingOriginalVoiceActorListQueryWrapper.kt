/*
 * Casting query wrapper whose type selects the original-voice filtering branch in
 * CreditMultiQueriesListDataSource.
 */
package com.galbelix.archibien.app.personlist.request

class CastingOriginalVoiceActorListQueryWrapper(id: String) : CastingListQueryWrapper(id)
