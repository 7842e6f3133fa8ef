/*
 * Builds a GraphQL request whose query text and variables are serialized under the names query and
 * variables. The query fetches an operation's main entity as a movie (French releases, genres,
 * poster, cast, title, direction credits) and its target entity as a video. The secondary
 * constructor fills the variables, so callers pick the operation without touching the query text.
 */
package com.galbelix.archibien.base.ads.request

import com.galbelix.archibien.base.ads.model.graph.OperationCodeParams
import com.galbelix.archibien.base.ads.model.graph.OperationTargetParams
import com.galbelix.archibien.base.extensions.getSerializedName
import com.galbelix.data.graphql.manual.requests.BaseManualGraphQlRequest
import com.galbelix.data.graphql.requests.BaseGraphQLRequestParams
import com.google.gson.annotations.SerializedName

/**
 * Inside the raw string each ${"$"} yields a literal dollar sign, because a bare dollar would
 * start a Kotlin template; the query declares operationCode as required and operationTarget as
 * optional.
 */
class OperationRequest(
        @SerializedName("query")
        var request: String = """query Req(${"$"}operationCode: SpecialOperationCode!, ${"$"}operationTarget: SpecialOperationTargetCode) {  operation(code: ${"$"}operationCode, target: ${"$"}operationTarget) {    main {      movie: entity {        ... on Movie {          id          releases(type: RELEASED, country: FRANCE) {            companyLimitation {              name            }            releaseDate {              date            }          }          genres          poster {            url          }          cast {            edges {              node {                actor {                  id                  firstName                  lastName                }              }            }          }          title          credits(department: DIRECTION) {            edges {              node {                person {                  firstName                  lastName                }              }            }          }        }      }    }    target {      video: entity {        ... on Video {          id          internalId        }      }    }  }}""",
        @SerializedName("variables")
        override var variables: EmergenceRequestParams = EmergenceRequestParams()
): BaseManualGraphQlRequest<OperationRequest.EmergenceRequestParams> {

    @JvmOverloads
    constructor(operationCodeParams: OperationCodeParams, operationTargetParams: OperationTargetParams? = null) : this() {
        variables.operationCode = getSerializedName(operationCodeParams)
        // Without target params, operationTarget keeps its null default.
        operationTargetParams?.let {
            variables.operationTarget = getSerializedName(operationTargetParams)
        }
    }

    /**
     * Both fields hold the strings returned by getSerializedName and are sent under the variable
     * names the query declares.
     */
    class EmergenceRequestParams(
            @SerializedName("operationCode")
            var operationCode: String? = null,
            @SerializedName("operationTarget")
            var operationTarget: String? = null
    ) : BaseGraphQLRequestParams
}
