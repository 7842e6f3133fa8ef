/*
 * Root path that every PathBuilder.build starts from.
 */
package com.galbelix.archibien.base.tagging.warner

const val BASE_PATH = "/thirdparty/galbelix/"
