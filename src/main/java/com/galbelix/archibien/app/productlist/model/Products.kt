/*
 * Holds Gson-mapped products and related products and derives two flattened views of their offers.
 * productByCompany regroups the related products' offers per company, and getFlatOffers pairs each
 * given product with each of its offers while stamping parentId onto it.
 */
package com.galbelix.archibien.app.productlist.model

import com.galbelix.archibien.app.product.model.Offer
import com.galbelix.archibien.app.product.model.Product
import com.galbelix.archibien.app.product.model.ProductByCompany
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.common.model.Company
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.google.gson.annotations.SerializedName

class Products {

    /**
     * Copied by getFlatOffers into every product it is given.
     */
    var parentId : String? = null

    @SerializedName("products")
    var products : List<Product>? = null

    @SerializedName("relatedProducts")
    var relatedProducts : GraphQLListContainer<Product>? = null

    /**
     * Computed once on first access, so later changes to relatedProducts or products don't show
     * up.
     */
    val productByCompany: List<ProductByCompany> by lazy {
        createProductsByCompany()
    }

    private fun createProductsByCompany(): List<ProductByCompany> {
        val result = mutableListOf<ProductByCompany>()

        relatedProducts?.run {
            dataList
                ?.run {
                    // list of all offers
                    flatMap<Product, Offer> { it.offers.orEmpty() }
                }
                ?.run {
                    // all offers grouped by company
                    groupBy<Offer, Company?> { it.company }
                }
                ?.run {
                    // one entry per company with that company's offers
                    for (company in keys.filterNotNull()) {
                        // Offers from companies A, A, B and one with no company give two entries,
                        // A with two offers and B with one; the null-company offer is dropped, and
                        // each entry takes its name from the first of products, not
                        // relatedProducts.
                        result.add(
                            ProductByCompany(
                                productName = products?.getOrNull(0)?.name,
                                company = company,
                                offers = get(company)
                            )
                        )
                    }
                }
        }

        return result
    }

    fun getFlatOffers(products : List<Product>?) : List<ProductOffer> {
        val result = mutableListOf<ProductOffer>()
        products.orEmpty().forEach {
            // Mutates the caller's products; two products with three and zero offers yield three
            // ProductOffer pairs.
            it.parentId = parentId
            it.offers.orEmpty().forEach { offer ->
                result.add(
                    ProductOffer(it, offer)
                )
            }
        }
        return result
    }

}
