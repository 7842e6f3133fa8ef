/*
 * Declares an empty singleton object with no members.
 */
package com.galbelix.archibien.base.network.secure

object SecureConverter
