/*
 * Gives GraphQLListContainer of Product a concrete class of its own.
 */
package com.galbelix.archibien.app.productlist.model

import com.galbelix.archibien.app.product.model.Product
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class ProductList : GraphQLListContainer<Product>()
