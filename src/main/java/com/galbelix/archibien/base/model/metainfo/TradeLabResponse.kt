/*
 * Parsed track response; each entry in urls is pinged afterwards.
 */
package com.galbelix.archibien.base.model.metainfo

class TradeLabResponse {
    var urls: List<String>? = null
}
