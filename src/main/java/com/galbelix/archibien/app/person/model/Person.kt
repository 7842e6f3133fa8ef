/*
 * Holds a person record whose fields Gson fills from the serialized names, each nullable and null
 * by default, and derives display and tracking data from it. The display helpers build the full
 * name, the position list, a gendered country adjective and a picture URL, and getLink picks a
 * site URL from the running app. metaInfo combines a GA4 "personpage" tag, whose parameters come
 * from the ga4Parameters and ga4EntityName extensions, with the ad units and targeting from
 * getDfpAdInfo.
 */
package com.galbelix.archibien.app.person.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.personlist.model.PersonActivity
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.deeplink.isFilmstarts
import com.galbelix.archibien.base.deeplink.isSensa
import com.galbelix.archibien.base.model.Country
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.metainfo.DfpAdInfo
import com.galbelix.archibien.base.model.metainfo.GA4TaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.model.metainfo.TaggingMetaInfo
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.common.model.text.BodyJson
import com.galbelix.data.common.AppHolder
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName
import request.type.Gender
import java.util.Locale
import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.data.common.extension.slugify

@Suppress("NewApi")
@StabilityInferred(parameters = 0)
open class Person : BaseGraphModelObject() {
	@SerializedName("appearanceStats")
	var appearanceStats: PersonAppearanceStats? = null

	@SerializedName("biography")
	var biography: String? = null

	@SerializedName("biography_json")
	var biographyJson: BodyJson? = null

	@SerializedName("birthDate")
	var birthDate: CalendarDate? = null

	@SerializedName("birthPlace")
	var birthPlace: String? = null

	@SerializedName("countries")
	var countries: NullSafeList<Country>? = null

	@SerializedName("deathDate")
	var deathDate: CalendarDate? = null

	@SerializedName("deathPlace")
	var deathPlace: String? = null

	@SerializedName("filmographyPaginated")
	var filmographyPaginatedList: FilmographyPaginatedList? = null

	@SerializedName("firstName")
	var firstName: String? = null

	@SerializedName("gender")
	var gender: Gender? = null

	@SerializedName("images")
	var images: List<Image?>? = null

	@SerializedName("lastName")
	var lastName: String? = null

	@SerializedName("metadata")
	var metadata: PersonMetadata? = null

	@SerializedName("movies")
	var movies: GraphQLListContainer<Any>? = null

	@SerializedName("newsCount")
	var newsCount: Int? = null

	@SerializedName("nominations")
	var nominations: GraphQLListContainer<Any>? = null

	@SerializedName("picture")
	var picture: Image? = null

	@SerializedName("positions")
	var positions: NullSafeList<Position>? = null

	@SerializedName("prices")
	var prices: GraphQLListContainer<Any>? = null

	@SerializedName("selection")
	var selectionList: GraphQLListContainer<Selection>? = null

	@SerializedName("series")
	var series: GraphQLListContainer<Any>? = null

	@SerializedName("videosCount")
	var videosCount: Int? = null

	/**
	 * Takes at most the first max positions and labels each one with autoCompleteName, or else
	 * with its name translated for the person's gender (male when gender is null); positions with
	 * neither are dropped. coerceAtMost keeps subList in range, so max 5 over 3 positions yields
	 * all three, e.g. "A, B, C". Returns null when positions is null and "" when the list is
	 * empty.
	 */
	fun allPositions(max: Int = Int.MAX_VALUE): String? {
		return positions?.let { positionList ->
			positionList.subList(0, max.coerceAtMost(positionList.size)).mapNotNull { position ->
				position.autoCompleteName ?: position.name?.let {
					PersonActivity.translateWithGenre(it, this.gender ?: Gender.MALE)
				}
			}.joinToString(", ")
		}
	}

	/**
	 * Gives "first last" when both parts are set, otherwise whichever part exists, and null when
	 * both are missing.
	 */
	fun fullName(): String? {
		return firstName?.let { value: String ->
			this.lastName?.let { "$value $it" } ?: value
		} ?: this.lastName
	}

	/**
	 * Uses only the first country: it picks the female adjective form for FEMALE and the male form
	 * for any other or null gender, then uppercases the first character, so "français" becomes
	 * "Français". Returns "" when there is no country, adjective or matching form.
	 */
	fun getCountryAdjective(): String {
		return this.countries?.firstOrNull()?.data?.adjective?.let {
			return (if (this.gender == Gender.FEMALE) it.female else it.male)?.let { adjective ->
				"${adjective.substring(0, 1).uppercase(Locale.getDefault())}${adjective.substring(1)}"
			} ?: ""
		} ?: ""
	}

	/**
	 * Maps page keys to ad-unit string resource ids and adds targeting by person_id and by
	 * nationality; nationality is a list of country ids, or null when countries is null.
	 */
	fun getDfpAdInfo(): DfpAdInfo {
		return DfpAdInfo(
			mutableMapOf<String, Int>(
				"main_page" to R.string.dfp_ad_unit_person_page,
				"photos" to R.string.dfp_ad_unit_person_shots,
				"videos" to R.string.dfp_ad_unit_person_videos,
				"news" to R.string.dfp_ad_unit_person_news,
				"biography" to R.string.dfp_ad_unit_person_biography,
				"rewards" to R.string.dfp_ad_unit_person_rewards
			),
			mapOf("person_id" to internalId),
			mapOf("nationality" to countries?.map { it.id })
		)
	}

	fun getLink(): String {
		// The running app's name picks the site domain. Any app not matched below falls through to
		// the galbelix.fr link.
		val appName = AppHolder.APP
		return if (appName.isAdoro) {
			"https://www.adorocinema.com/personalidades/personalidade-$internalId/"
		} else {
			if (appName.isFilmstarts
			) {
				return "https://www.filmstarts.de/personen/$internalId.html"
			}
			if (appName.isSensa) {
				return "https://www.sensacine.com/actores/actor-$internalId/"
			}
			"http://www.galbelix.fr/personne/fichepersonne_gen_cpersonne=$internalId.html"
		}
	}

	/**
	 * Pairs a GA4 "personpage" tag carrying ga4Parameters with the ad info from getDfpAdInfo.
	 */
	override fun metaInfo(): MetaInfo {
		return MetaInfo(
			TaggingMetaInfo(
				ga4 = GA4TaggingMetaInfo(
					"personpage",
					ga4Parameters()
				)
			),
			getDfpAdInfo()
		)
	}

	/**
	 * Prefers the dedicated picture URL and falls back to the first entry of images, giving null
	 * if that entry is null.
	 */
	fun pictureOrFirstImage(): String? {
		return this.picture?.url ?: this.images?.firstOrNull()?.url
	}

	/**
	 * Returns null when countries is null; otherwise one alpha3 value per country, possibly null.
	 */
	fun countryAlpha3List(): List<String?>? {
		return this.countries?.map { it.alpha3 }
	}
}

/**
 * Built with the project's join extension from internalId and the slugified full name, using "|";
 * null when the person has no name.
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
 * person_id is always set; the three name keys are added only when fullName is non-null, and
 * person and person_entity hold the same value.
 */
fun Person.ga4Parameters(): Bundle {
	val bundle = bundleOf()
	bundle.putString("person_id", internalId)

	fullName()?.let {
		bundle.putString("person", ga4EntityName())
		bundle.putString("person_entity", ga4EntityName())
		bundle.putString("person_name", it.slugify())
	}

	return bundle
}

/**
 * Starts with internalId, then adds one "country_<id>" per country, so id "123" with country id 33
 * gives ["123", "country_33"].
 */
fun Person.smartTargets(): List<String> {
	val smartTargets = mutableListOf(internalId)

	countries?.let {
		smartTargets.addAll(it.map { "country_${it.id}" })
	}

	return smartTargets
}
