/*
 * Final class that declares no fields or methods and holds no state.
 */
package com.galbelix.archibien.base.util;

public final class NetworkUtils {
}
