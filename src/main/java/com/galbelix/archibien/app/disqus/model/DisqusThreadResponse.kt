/*
 * Response envelope whose response field deserializes as a single DisqusThread.
 */
package com.galbelix.archibien.app.disqus.model

class DisqusThreadResponse : DisqusResponse<DisqusThread>() {
}
