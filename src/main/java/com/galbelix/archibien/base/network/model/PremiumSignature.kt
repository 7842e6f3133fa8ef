/*
 * Holds a data string together with its signature string, both reassignable.
 */
package com.galbelix.archibien.base.network.model

class PremiumSignature(var data: String, var signature: String)
