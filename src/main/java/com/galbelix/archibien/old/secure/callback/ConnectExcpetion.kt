/*
 * Failure signalled by VolleyCallback, with the query's error body as its message.
 */
package com.galbelix.archibien.old.secure.callback

class ConnectExcpetion(message: String) : Exception(message)
