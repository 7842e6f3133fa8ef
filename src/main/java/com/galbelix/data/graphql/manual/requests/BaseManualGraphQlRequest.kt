/*
 * Marks a GraphQL request that carries a replaceable variables object of one parameter type.
 */
package com.galbelix.data.graphql.manual.requests

import com.galbelix.data.graphql.requests.BaseGraphQLRequest
import com.galbelix.data.graphql.requests.BaseGraphQLRequestParams

interface BaseManualGraphQlRequest<P : BaseGraphQLRequestParams> : BaseGraphQLRequest {

    var variables: P

}
