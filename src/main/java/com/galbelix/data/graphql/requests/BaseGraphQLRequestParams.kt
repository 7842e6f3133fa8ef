/*
 * Marker type for any GraphQL request parameters; it declares no members.
 */
package com.galbelix.data.graphql.requests

interface BaseGraphQLRequestParams
