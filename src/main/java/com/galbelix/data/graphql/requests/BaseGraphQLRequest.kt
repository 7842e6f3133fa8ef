/*
 * Common base for GraphQL requests, adding nothing beyond what StartConfig declares.
 */
package com.galbelix.data.graphql.requests

import com.galbelix.data.common.config.StartConfig

interface BaseGraphQLRequest : StartConfig
