/*
 * Runtime error thrown when a response carries no content that can be parsed.
 */
package com.galbelix.archibien.base.network.store.error.throwable

class GraphQLContentErrorException : RuntimeException("no content to parse, maybe a generic request (using node) is not defining node content for that type of data ?")
