/*
 * Runtime error signalling that reading the response stream failed.
 */
package com.galbelix.archibien.base.network.store.error.throwable

class GraphQLStreamError : RuntimeException("Stream read exception, debug GraphQLSourceParser for more information")
