package com.galbelix.archibien.base.data

import com.galbelix.archibien.app.theater.model.Theater
import com.google.gson.reflect.TypeToken

/**
 * Captures List<Theater> through the subclass so Gson decoding gets Theater elements.
 */
class UserTheatersTypeToken : TypeToken<List<Theater>>()
