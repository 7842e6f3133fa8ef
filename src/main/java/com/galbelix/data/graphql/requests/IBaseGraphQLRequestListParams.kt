/*
 * Paging parameters: a cursor to start after, plus a page size.
 */
package com.galbelix.data.graphql.requests

interface IBaseGraphQLRequestListParams : BaseGraphQLRequestParams {

    var after: String?

    var count: Int

}
