package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject

/**
 * A "placeholder" representation of a "UserEntityLeaf" node of a GraphQL API response.
 */
class UserEntityLeaf : BaseGraphModelObject() {
}
