/*
 * Runtime error for a parsing failure that fits no more specific case.
 */
package com.galbelix.archibien.base.network.store.error.throwable

class GraphQLUnknownParsingException : RuntimeException("unknown exception, debug GraphQLSourceParser for more information")
