package com.gardenor.core.helper.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * Annotation to tell which feature class should be implemented (at least the implementation is valid).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Helper(val implementedClass: KClass<*> = Void::class)
