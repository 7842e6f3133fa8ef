/*
 * Declares an empty interface, with no members, for types to implement.
 */
package com.galbelix.data.common.config

interface StartConfig
