/*
 * Adds nothing to BaseGraphModelObject, but its own class keeps its instances unequal to base
 * instances.
 */
package com.galbelix.archibien.base.network.model

class MultipleTypesBaseGraphModelObject : BaseGraphModelObject()
