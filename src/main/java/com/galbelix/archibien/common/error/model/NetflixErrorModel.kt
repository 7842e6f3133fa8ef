package com.galbelix.archibien.common.error.model

/**
 * Model used for Netflix error elements (mostly for habillages)
 */
abstract class NetflixErrorModel {
    /**
     * image holds a remote URL; defaultImage is a bundled drawable resource id.
     */
    abstract val image: String?

    abstract val defaultImage: Int?

    abstract val header: String

    abstract val title: String

    abstract val subtitle: String?

    abstract val entityName: String
}
