package com.galbelix.archibien.base.data

import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the List element type at runtime so Gson builds SvodProvider items.
 */
class UserProvidersTypeToken : TypeToken<List<SvodProvider>>()
