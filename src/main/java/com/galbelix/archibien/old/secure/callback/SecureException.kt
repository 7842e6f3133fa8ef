/*
 * Emitted by SecureQueryCallback for failed non-404 queries, with the error body as message.
 */
package com.galbelix.archibien.old.secure.callback

class SecureException(message: String) : Exception(message)
