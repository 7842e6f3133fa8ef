/*
 * Wraps a single mutable value of any type in an action field.
 */
package com.galbelix.data.graphql.manual.model

data class ActionEntity<T>(
    var action: T,
)
