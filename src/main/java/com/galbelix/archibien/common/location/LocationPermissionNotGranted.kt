/*
 * Exception subclass with no message or fields; only its type matters.
 */
package com.galbelix.archibien.common.location

class LocationPermissionNotGranted : Exception()
