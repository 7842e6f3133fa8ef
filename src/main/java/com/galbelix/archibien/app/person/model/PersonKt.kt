@file:JvmName("PersonKt")

package com.galbelix.archibien.app.person.model

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.data.common.extension.slugify

/**
 * Null when the person has no name, so callers skip the name-based GA4 keys.
 */
fun Person.ga4EntityName(): String? =
	fullName()?.let {
		"".join(
			"|",
			*arrayOf(
				internalId,
				it.slugify()
			)
		)
	}

/**
 * person_id is always set. Name keys are added only when fullName() is non-null.
 */
fun Person.ga4Parameters(): Bundle {
	val bundle = bundleOf()
	bundle.putString("person_id", internalId)

	fullName()?.let {
		// "person" and "person_entity" carry the same value.
		bundle.putString("person", ga4EntityName())
		bundle.putString("person_entity", ga4EntityName())
		bundle.putString("person_name", it.slugify())
	}

	return bundle
}

fun Person.smartTargets(): List<String> {
	// The person id comes first, followed by one "country_<id>" entry per country.
	val smartTargets = mutableListOf(internalId)

	countries?.let {
		smartTargets.addAll(it.map { "country_${it.id}" })
	}

	return smartTargets
}
